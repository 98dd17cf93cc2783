// Stand-in for the AMap search SDK (the served one asks AMap's servers, which can't be reached here): the small set of places that the searches answer from, in place of AMap's servers.
package com.amap.api.services.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class Places {
    private static final Object[][] DATA = {
            {"天安门广场", "东城区东长安街", "北京市", 39.9055, 116.3976},
            {"王府井百货大楼", "东城区王府井大街255号", "北京市", 39.9149, 116.4103},
            {"西单大悦城", "西城区西单北大街131号", "北京市", 39.9106, 116.3736},
            {"国贸商城", "朝阳区建国门外大街1号", "北京市", 39.9092, 116.4601},
            {"人民广场", "黄浦区人民大道", "上海市", 31.2317, 121.4752},
            {"南京路步行街", "黄浦区南京东路", "上海市", 31.2356, 121.4810},
            {"陆家嘴中心绿地", "浦东新区陆家嘴环路", "上海市", 31.2385, 121.5029},
            {"天河城", "天河区天河路208号", "广州市", 23.1338, 113.3227},
            {"广州塔", "海珠区阅江西路222号", "广州市", 23.1064, 113.3245},
            {"北京路步行街", "越秀区北京路", "广州市", 23.1248, 113.2694},
            {"深圳湾公园", "南山区滨海大道", "深圳市", 22.5171, 113.9526},
            {"华强北商业街", "福田区华强北路", "深圳市", 22.5445, 114.0853},
            {"西湖", "西湖区龙井路1号", "杭州市", 30.2467, 120.1482},
            {"武林广场", "下城区武林广场", "杭州市", 30.2748, 120.1659},
    };

    private Places() {
    }

    public static List<PoiItem> all() {
        List<PoiItem> list = new ArrayList<>();
        for (Object[] d : DATA) {
            list.add(new PoiItem((String) d[0], (String) d[1], (String) d[2], new LatLonPoint((Double) d[3], (Double) d[4])));
        }
        return list;
    }

    /** Places within radius metres of the point, nearest first. */
    public static List<PoiItem> near(LatLonPoint point, int radius) {
        List<PoiItem> list = new ArrayList<>();
        for (PoiItem p : all()) {
            if (p.getLatLonPoint().distanceTo(point) <= radius) list.add(p);
        }
        Collections.sort(list, Comparator.comparingDouble(p -> p.getLatLonPoint().distanceTo(point)));
        return list;
    }

    /** Places whose name or address holds the keyword, in the city when one is given. */
    public static List<PoiItem> matching(String keyword, String city) {
        List<PoiItem> list = new ArrayList<>();
        for (PoiItem p : all()) {
            boolean inCity = city == null || city.isEmpty() || p.getCityName().startsWith(city) || city.startsWith(p.getCityName());
            if (inCity && (p.getTitle().contains(keyword) || p.getSnippet().contains(keyword))) list.add(p);
        }
        return list;
    }
}
