// Stand-in for ShareSDK's WeChat message (Mob, not served by Maven Central).
package cn.sharesdk.wechat.utils;

public class WXMediaMessage {
    public Object mediaObject;
}
