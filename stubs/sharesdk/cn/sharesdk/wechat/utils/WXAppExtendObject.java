// Stand-in for ShareSDK's WeChat app-extend payload (Mob, not served by Maven Central).
package cn.sharesdk.wechat.utils;

public class WXAppExtendObject {
}
