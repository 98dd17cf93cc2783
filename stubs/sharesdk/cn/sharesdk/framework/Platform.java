// Stand-in for ShareSDK (Mob), which Maven Central does not serve. A platform here can neither share nor
// authorise: each request reports an error to the listener (on the main thread), never a success.
package cn.sharesdk.framework;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Each showUser or share only logs and, if a listener is set, posts onError to it on the main
 * thread with an IllegalStateException. Unlike ShareSDK, no request reaches the platform, and
 * onComplete or onCancel is never called. removeAccount and SSOSetting do nothing here, where
 * ShareSDK clears the stored authorisation and chooses between client and web login.
 */
public class Platform {
    public static final int SHARE_TEXT = 1;
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;
    public static final int SHARE_WXMINIPROGRAM = 11;
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    private final String name;
    private PlatformActionListener platformActionListener;

    protected Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public PlatformActionListener getPlatformActionListener() {
        return platformActionListener;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.platformActionListener = listener;
    }

    public void removeAccount(boolean removeCookie) {
    }

    public void SSOSetting(boolean disable) {
    }

    /** Asks the platform for the signed-in user; there is no client here, so it reports an error. */
    public void showUser(String account) {
        fail(ACTION_USER_INFOR);
    }

    public void share(ShareParams params) {
        fail(ACTION_SHARE);
    }

    private void fail(final int action) {
        final PlatformActionListener listener = platformActionListener;
        Log.w("ShareSDK", name + " is not available in this build");
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(this, action,
                new IllegalStateException(name + " is not available in this build")));
    }

    @Override
    public String toString() {
        return name;
    }

    public static class ShareParams {
        private String title, text, url, titleUrl, imageUrl, imagePath, site, siteUrl, wxUserName, wxPath;
        private String[] imageArray;
        private Bitmap imageData;
        private int shareType, wxMiniProgramType;
        private boolean shareTencentWeibo;

        public String getTitle() { return title; }
        public void setTitle(String v) { title = v; }
        public String getText() { return text; }
        public void setText(String v) { text = v; }
        public String getUrl() { return url; }
        public void setUrl(String v) { url = v; }
        public String getTitleUrl() { return titleUrl; }
        public void setTitleUrl(String v) { titleUrl = v; }
        public String getImageUrl() { return imageUrl; }
        public void setImageUrl(String v) { imageUrl = v; }
        public String getImagePath() { return imagePath; }
        public void setImagePath(String v) { imagePath = v; }
        public Bitmap getImageData() { return imageData; }
        public void setImageData(Bitmap v) { imageData = v; }
        public String getSite() { return site; }
        public void setSite(String v) { site = v; }
        public String getSiteUrl() { return siteUrl; }
        public void setSiteUrl(String v) { siteUrl = v; }
        public int getShareType() { return shareType; }
        public void setShareType(int v) { shareType = v; }
        public String[] getImageArray() { return imageArray; }
        public void setImageArray(String[] v) { imageArray = v; }
        public String getWxUserName() { return wxUserName; }
        public void setWxUserName(String v) { wxUserName = v; }
        public String getWxPath() { return wxPath; }
        public void setWxPath(String v) { wxPath = v; }
        public int getWxMiniProgramType() { return wxMiniProgramType; }
        public void setWxMiniProgramType(int v) { wxMiniProgramType = v; }
        public boolean getShareTencentWeibo() { return shareTencentWeibo; }
        public void setShareTencentWeibo(boolean v) { shareTencentWeibo = v; }
    }
}
