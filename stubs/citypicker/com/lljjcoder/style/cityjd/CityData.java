// Stand-in for the city picker of com.lljjcoder (not served by Maven Central): the small set of provinces, cities and districts the picker offers: id, name, and children.
package com.lljjcoder.style.cityjd;

final class CityData {
    /** province name, then for each city: city name followed by its districts. */
    static final String[][][] DATA = {
            {{"北京市"}, {"北京市", "东城区", "西城区", "朝阳区", "海淀区", "丰台区"}},
            {{"上海市"}, {"上海市", "黄浦区", "徐汇区", "静安区", "浦东新区"}},
            {{"广东省"}, {"广州市", "越秀区", "海珠区", "天河区", "白云区", "番禺区"},
                    {"深圳市", "福田区", "罗湖区", "南山区", "宝安区", "龙岗区"},
                    {"东莞市", "莞城街道", "南城街道", "东城街道"}},
            {{"浙江省"}, {"杭州市", "上城区", "西湖区", "滨江区", "余杭区"},
                    {"宁波市", "海曙区", "江北区", "鄞州区"}},
            {{"四川省"}, {"成都市", "锦江区", "青羊区", "武侯区", "成华区"}},
    };

    private CityData() {
    }
}
