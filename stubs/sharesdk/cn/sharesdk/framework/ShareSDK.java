// Stand-in for ShareSDK (Mob), which Maven Central does not serve: platforms by name and their settings.
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.favorite.WechatFavorite;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

/**
 * An unknown name gives a Wechat platform here, where ShareSDK returns null.
 */
public final class ShareSDK {
    private static final Map<String, HashMap<String, Object>> devInfo = new HashMap<>();

    private ShareSDK() {
    }

    public static Platform getPlatform(String name) {
        switch (name) {
            case QQ.NAME: return new QQ();
            case QZone.NAME: return new QZone();
            case WechatMoments.NAME: return new WechatMoments();
            case WechatFavorite.NAME: return new WechatFavorite();
            default: return new Wechat();
        }
    }

    public static void setPlatformDevInfo(String platform, HashMap<String, Object> info) {
        devInfo.put(platform, info);
    }
}
