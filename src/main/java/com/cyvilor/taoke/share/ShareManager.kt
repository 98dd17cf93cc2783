/*
 * Wraps ShareSDK so callers can send web pages, text, images and mini-program cards to WeChat,
 * WeChat Moments, WeChat Favorites, QQ and Qzone, and can launch the WeChat or QQ apps. Most share
 * methods follow one pattern: build a Platform.ShareParams, look up the platform by name, attach
 * the caller's PlatformActionListener, then call share. Multi-image WeChat shares take another
 * path: prepareImageUris runs ImagePrefetcher through an Observable, buffers every result into one
 * list and hands it to a callback such as WechatShareCallback, which is built from this manager.
 * saveBitmapToFile defers its work to the RxJava IO scheduler, and one shared instance is exposed
 * through the companion's lazy getInstance.
 */
package com.cyvilor.taoke.share

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.tencent.qzone.QZone
import cn.sharesdk.wechat.favorite.WechatFavorite
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments
import com.cyvilor.taoke.utilities.StorageDirectories
import com.cyvilor.taoke.utilities.isPackageInstalled
import com.cyvilor.taoke.utilities.setupQQShare
import io.github.evnevan.android.c_2
import io.github.evnevan.android.utilities.f_2
import io.github.evnevan.android.utilities.g_2
import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable
import java.io.File
import kotlin.jvm.JvmStatic

/**
 * 所有的分享请从这个类传递
 *
 * 目前只实现了微信、QQ的分享
 */
class ShareManager {

    /**
     * Shares a web-page card to a WeChat chat; the listener defaults to null and the thumbnail to
     * a fixed image URL, so callers need only title, text and link.
     */
    fun shareToWechat(
        title: String, text: String, url: String, platformActionListener: PlatformActionListener? = null,
        imageUrl: String = "https://cdn.example/resource/156749958744.png"
    ) {
        shareToPlatform(title, text, url, Wechat.NAME, platformActionListener, imageUrl)
    }

    /**
     * Common web-page share: every field comes straight from the arguments, so shareToWechat and
     * shareToWechatMoments differ only in the platformName they pass.
     */
    private fun shareToPlatform(
        title: String,
        text: String,
        url: String,
        platformName: String,
        platformActionListener: PlatformActionListener?,
        imageUrl: String
    ) {
        val wechat = ShareSDK.getPlatform(platformName)
        val sp = Platform.ShareParams()
        sp.shareType = Platform.SHARE_WEBPAGE
        sp.url = url
        sp.title = title
        sp.text = text
        sp.imageUrl = imageUrl
        // The listener is assigned before share() so this share's callbacks reach it; a null
        // listener is assigned as is.
        wechat.platformActionListener = platformActionListener
        wechat.share(sp)
    }

    /**
     * 分享图片到微信
     */
    fun shareImageToWechat(image: Bitmap, listener: PlatformActionListener?) {
        // Sends the bitmap itself as image data, not as a URL or path, so nothing is written to
        // disk first.
        shareBitmapToPlatform(image, Wechat.NAME, listener)
    }

    fun shareImageToWechatMoments(image: Bitmap, listener: PlatformActionListener?) {
        shareBitmapToPlatform(image, WechatMoments.NAME, listener)
    }

    /**
     * Same as shareToWechat, with the same defaults, but targets WeChat Moments.
     */
    fun shareToWechatMoments(
        title: String, text: String, url: String, platformActionListener: PlatformActionListener? = null,
        imageUrl: String = "https://cdn.example/resource/156749958744.png"
    ) {
        shareToPlatform(title, text, url, WechatMoments.NAME, platformActionListener, imageUrl)
    }

    /**
     * 分享小程序
     * [title] 小程序名字
     * [url] 跳转网页的链接
     * [text] 小程序内容
     * [listener] 分享回调
     * [path] 跳转的路径 (要可用的）
     */
    fun shareToWechatMiniProgramLink(
        title: String, url: String,
        text: String, listener: PlatformActionListener?,
        path: String
    ) {
        val platform = ShareSDK.getPlatform(Wechat.NAME)
        val sp = Platform.ShareParams()
        // Uses the SDK's named mini-program share type; the image URL is filled from the same url
        // argument that serves as the web link.
        sp.shareType = Platform.SHARE_WXMINIPROGRAM
        sp.title = title
        sp.url = url
        sp.text = text
        sp.imageUrl = url
        // The mini-program account id is fixed here, while shareWechatMiniProgramWithId takes it
        // as a parameter.
        sp.setWxUserName("YOUR_MINI_PROGRAM_ID")
        // path picks the page opened inside the mini program, and the doc comment requires that it
        // exist there.
        sp.setWxPath(path)
        platform.platformActionListener = listener
        platform.share(sp)
    }

    /**
     * 分享小程序
     * [title] 小程序名字
     * [url] 跳转网页的链接
     * [text] 小程序内容
     * [listener] 分享回调
     * [path] 跳转的路径 (要可用的）
     */
    fun shareWechatMiniProgramPage(
        title: String, url: String,
        text: String, listener: PlatformActionListener?,
        path: String
    ) {
        val platform = ShareSDK.getPlatform(Wechat.NAME)
        val sp = Platform.ShareParams()
        // Differs from shareToWechatMiniProgramLink only here: it sets a numeric mini-program type
        // and a numeric share type instead of Platform.SHARE_WXMINIPROGRAM; both values go to the
        // SDK unchanged.
        sp.setWxMiniProgramType(0)
        sp.shareType = 12
        sp.title = title
        sp.url = url
        sp.text = text
        sp.imageUrl = url
        sp.setWxUserName("YOUR_MINI_PROGRAM_ID")
        sp.setWxPath(path)
        platform.platformActionListener = listener
        platform.share(sp)
    }

    /**
     * Uses the same numeric share type as shareWechatMiniProgramPage, but every argument has a
     * default, so a caller names only the fields it needs; id defaults to the same account id the
     * other mini-program methods use.
     */
    fun shareWechatMiniProgramWithId(
        title: String = "",
        url: String = "",
        text: String = "",
        id: String = "YOUR_MINI_PROGRAM_ID",
        listener: PlatformActionListener? = null,
        path: String = "/pages/team/team"
    ) {
        //结构体
        val sp = Platform.ShareParams().apply {
            this.shareType = 12    //分享小程序类型
            this.title = title    //小程序名字
            this.url = url    //小程序链接
            this.text = text    //小程序内容
            this.imageUrl = url
            this.setWxUserName(id)  //分享的小程序 id

            this.setWxPath(path)
        }

        //获取微信包名的对象

        val platform = ShareSDK.getPlatform(Wechat.NAME)
        //发送结构体到微信客户端(在微信客户端执行分享操作)
        platform.platformActionListener = listener
        platform.share(sp)
    }

    //打开微信
    fun openWechat() {
        // Starts WeChat's launcher activity by explicit component, as a home-screen launch would;
        // only ActivityNotFoundException is caught, and that case ends in a message passed to
        // g_2.b instead of a crash.
        try {
            val intent = Intent()
            val cmp = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
            intent.action = Intent.ACTION_MAIN
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
            // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a context
            // that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.component = cmp
            c_2.a().startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            g_2.b("打开微信失败 请检查微信是否安装")
        }
    }

    //打开QQ
    fun openQQ() {
        // Same steps as openWechat, but targets QQ's splash activity.
        try {
            val intent = Intent()
            val cmp = ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.SplashActivity")
            intent.action = Intent.ACTION_MAIN
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.component = cmp
            c_2.a().startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            g_2.b("打开QQ失败 请检查QQ是否安装")
        }
    }

    /**
     * Shared by shareImageToWechat and shareImageToWechatMoments; the in-memory bitmap goes into
     * imageData.
     */
    private fun shareBitmapToPlatform(bitmap: Bitmap, platformName: String, listener: PlatformActionListener?) {
        val sp = Platform.ShareParams().apply {
            shareType = Platform.SHARE_IMAGE
            imageData = bitmap
        }

        ShareSDK.getPlatform(platformName).apply {
            platformActionListener = listener
            share(sp)
        }
    }

    /**
     * Like shareBitmapToPlatform, but it passes a local file path, such as one built by
     * createCacheFile, to whatever platform the caller names.
     */
    fun sharePathToPlatform(path: String, platformName: String, listener: PlatformActionListener?) {
        val sp = Platform.ShareParams().apply {
            shareType = Platform.SHARE_IMAGE
            imagePath = path
        }

        ShareSDK.getPlatform(platformName).apply {
            platformActionListener = listener
            share(sp)
        }
    }

    /**
     * 分享图片给微信
     */
    fun shareToWechatWithImages(title: String, text: String, images: List<String>, listener: PlatformActionListener?) {
        // Branches on image count: none sends text only, one sends that image by URL, and two or
        // more go through prepareImageUris, whose list is handed to a WechatShareCallback built
        // from this manager and the listener.
        when {
            images.isEmpty() -> {
                val wechat = ShareSDK.getPlatform(Wechat.NAME)
                val sp = Platform.ShareParams().apply {
                    this@apply.text = text
                    this@apply.title = title
                    this.shareType = Platform.SHARE_TEXT
                }
                wechat.platformActionListener = listener
                wechat.share(sp)
            }
            images.size == 1 -> {
                val wechat = ShareSDK.getPlatform(Wechat.NAME)
                val sp = Platform.ShareParams()
                sp.title = title
                sp.text = text
                // The single entry is used as a remote image URL.
                sp.imageUrl = images[0]
                sp.shareType = Platform.SHARE_IMAGE
                wechat.platformActionListener = listener
                wechat.share(sp)
            }
            images.size > 1 -> {
                prepareImageUris(images, WechatShareCallback(this, listener))
            }
        }
    }

    /**
     * QQ分享网页给好友
     */
    fun shareToQQ(title: String, titleUrl: String, text: String, imageUrl: String, listener: PlatformActionListener?) {
        val sp = Platform.ShareParams().apply {
            // The link goes in titleUrl and url stays unset, unlike the WeChat web-page shares.
            shareType = Platform.SHARE_WEBPAGE
            this.title = title
            this.titleUrl = titleUrl
            this.text = text
            this.imageUrl = imageUrl
        }
        val qq = ShareSDK.getPlatform(QQ.NAME)
        qq.platformActionListener = listener
        qq.share(sp)
    }


    /**
     * 分享多张图片到QQ空间
     */
    fun shareImagesToQZone(images: List<String>, listener: PlatformActionListener?) {
        val sp = Platform.ShareParams()
        val spaceEmptyText = ""
        val qz = ShareSDK.getPlatform(QZone.NAME)
        sp.shareType = Platform.SHARE_IMAGE
        // Each list entry becomes one element of the image array, in order.
        sp.setImageArray(images.toTypedArray())
        // All text fields share the single spaceEmptyText value, so only the images carry content.
        sp.title = spaceEmptyText // 标题
        sp.titleUrl = spaceEmptyText // 标题网页链接
        sp.text = spaceEmptyText
        sp.site = spaceEmptyText // 网页名
        sp.siteUrl = spaceEmptyText // 网页名称对应的网页链接
        qz.platformActionListener = listener // 设置分享事件回调
        // 执行分享
        qz.share(sp)
    }

    /**
     * QQ分享图片给空间
     *
     * @param images 已经下载好的图片地址
     */
    fun shareImageToQZone(images: String, listener: PlatformActionListener?) {
        val sp = Platform.ShareParams()
        val spaceEmptyText = ""
        val qz = ShareSDK.getPlatform(QZone.NAME)
        sp.shareType = Platform.SHARE_IMAGE
        // Single-image variant: the one path goes into imageUrl rather than the image array, and
        // the doc comment expects an already downloaded image.
        sp.imageUrl = images
        sp.title = spaceEmptyText // 标题
        sp.titleUrl = spaceEmptyText // 标题网页链接
        sp.text = spaceEmptyText
        sp.site = spaceEmptyText // 网页名
        sp.siteUrl = spaceEmptyText // 网页名称对应的网页链接
        qz.platformActionListener = listener // 设置分享事件回调
        // 执行分享
        qz.share(sp)
    }

    /**
     * QQ分享web到QZone
     *
     */
    fun shareToQZone(
        title: String, titleUrl: String, text: String, site: String,
        siteUrl: String, listener: PlatformActionListener? = null,
        imageUrl: String = "https://cdn.example/resource/156749958744.png"
    ) {
        // Unlike the Qzone image shares, site and siteUrl come from the caller, and the thumbnail
        // defaults as in shareToWechat.
        val sp = Platform.ShareParams().apply {
            this.shareType = Platform.SHARE_WEBPAGE
            this.title = title // 标题
            this.titleUrl = titleUrl // 标题网页链接
            this.text = text
            this.site = site // 网页名
            this.siteUrl = siteUrl // 网页名称对应的网页链接
            this.imageUrl = imageUrl
        }
        val qz = ShareSDK.getPlatform(QZone.NAME)
        qz.platformActionListener = listener // 设置分享事件回调
        // 执行分享
        qz.share(sp)
    }

    /**
     * 收藏图片/文本到微信
     *
     */
    fun shareToWechatFavorite(
        title: String, text: String, imageUrl: String?,
        platformActionListener: PlatformActionListener?
    ) {
        val wechat: Platform
        // A null or empty imageUrl falls back to a text-only favorite, and any other value is sent
        // as an image URL; for example, imageUrl = null gives SHARE_TEXT with only title and text.
        if (imageUrl == null || imageUrl.isEmpty()) {
            wechat = ShareSDK.getPlatform(WechatFavorite.NAME)
            val sp = Platform.ShareParams().apply {
                this@apply.text = text
                this@apply.title = title
                this.shareType = Platform.SHARE_TEXT
            }
            wechat.platformActionListener = platformActionListener
            wechat.share(sp)
        } else {
            wechat = ShareSDK.getPlatform(WechatFavorite.NAME)
            val sp = Platform.ShareParams().apply {
                this.title = title
                this.text = text
                this.imageUrl = imageUrl
                this.shareType = Platform.SHARE_IMAGE
            }
            wechat.platformActionListener = platformActionListener
            wechat.share(sp)
        }
    }

    /**
     * 分享图片到微信朋友圈
     */
    private fun shareToWechatMomentsWithImages(
        title: String, text: String, images: List<String>, listener: PlatformActionListener?
    ) {
        // Mirrors shareToWechatWithImages for Moments, but the multi-image branch passes title,
        // text and listener to WechatMomentsShare. Its only caller here passes a one-element list,
        // so that call takes the single-image branch.
        when {
            images.isEmpty() -> {
                val sp = Platform.ShareParams().apply {
                    this.text = text
                    this.title = title
                    this.shareType = Platform.SHARE_TEXT
                }
                val wechatMoments = ShareSDK.getPlatform(WechatMoments.NAME)
                wechatMoments.platformActionListener = listener
                wechatMoments.share(sp)
            }
            images.size == 1 -> {
                val sp = Platform.ShareParams()
                sp.title = title
                sp.text = text
                sp.imageUrl = images[0]
                sp.shareType = Platform.SHARE_IMAGE
                val wechatMoments = ShareSDK.getPlatform(WechatMoments.NAME)
                wechatMoments.platformActionListener = listener
                wechatMoments.share(sp)
            }
            images.size > 1 -> {
                prepareImageUris(images, WechatMomentsShare(title, text, listener))
            }
        }
    }

    fun shareToQQWithImages(title: String, text: String, images: List<String>, listener: PlatformActionListener?) {
        // setupQQShare is called with false first and with true again only on the image branch, so
        // the last setting before share() is false for text and true for images.
        setupQQShare(false)
        when {
            images.isEmpty() -> {
                val sp = Platform.ShareParams().apply {
                    this.title = title
                    this.text = text
                    this.shareType = Platform.SHARE_TEXT
                }
                val qq = ShareSDK.getPlatform(QQ.NAME)
                qq.platformActionListener = listener
                qq.share(sp)
            }
            else -> {
                setupQQShare(true)
                val sp = Platform.ShareParams().apply {
                    this.title = title
                    this.text = text
                }
                // Copies the list entry by entry, keeping its order, before it becomes the image
                // array.
                val imageList = ArrayList<String>()
                images.forEach {
                    imageList.add(it)
                }
                sp.setImageArray(imageList.toTypedArray())
                sp.shareType = Platform.SHARE_IMAGE
                val qq = ShareSDK.getPlatform(QQ.NAME)
                qq.platformActionListener = listener
                qq.share(sp)
            }
        }
    }

    fun shareToWechatWithImageUrl(title: String, text: String, images: String, listener: PlatformActionListener?) {
        // Sends the single image URL to WeChat Moments by wrapping it in a one-element list.
        shareToWechatMomentsWithImages(title, text, listOf(images), listener)
    }

    fun shareBitmap(image: Bitmap, listener: PlatformActionListener?) {
        // Writes the bitmap to a file through saveBitmapToFile and hands the result to a
        // QqShareCallback built from this manager and the listener.
        saveBitmapToFile("", image, QqShareCallback(this, listener))
    }

    /**
     * Builds a .png File in the pictures directory but does not create the file itself; mkdir
     * creates only the last directory level.
     */
    fun createCacheFile(path: String): File {
        val dir = StorageDirectories.picturesDir
        if (!dir.exists()) {
            dir.mkdir()
        }

        val ss = path.split("/")
        // The name joins the current time in milliseconds with the List.hashCode of the path split
        // on "/"; for example, "a/b.png" splits to [a, b.png], so two calls with the same path in
        // the same millisecond give the same name.
        return File(dir, "bee_${System.currentTimeMillis()}_${ss.hashCode()}.png")
    }

    private fun prepareImageUris(images: List<String>, callback: (ArrayList<Uri>?) -> Unit) {

        // ImagePrefetcher emits one item per image and the f_2.c.a() transformer is applied.
        // buffer(images.size) gathers the items into one list, so the callback runs once with
        // every Uri, and a shorter list is emitted if the source completes early. Errors go to
        // ErrorLogConsumer, which gets the same callback.
        Observable.create(ImagePrefetcher(images))
            .compose(f_2.c.a())
            .buffer(images.size)
            .subscribe(UriListConsumer(callback), ErrorLogConsumer(callback))
    }

    fun isWechatInstalled(): Boolean {
        // Checks WeChat's package name, the same package openWechat and sendImagesToWechat target.
        return isPackageInstalled("com.tencent.mm")
    }

    /**
     * 从服务器获取图片，然后保存到本地文件系统中
     * @param images
     * @param callback
     */
    public fun downloadImages(
        images: List<String>,
        callback: ((List<File>?) -> Unit)? = null
    ) {
        // Buffers like prepareImageUris but delivers Files through FileListConsumer; with no
        // subscribeOn or transformer, ImageListPrefetcher runs on the calling thread unless it
        // switches threads itself.
        Observable.create(ImageListPrefetcher(this,images))
            .buffer(images.size)
            .subscribe(FileListConsumer(callback), ErrorConsumer(callback))
    }

    fun saveBitmapToFile(picUrl: String, bitmap: Bitmap, callback: (File?) -> Unit) {
        // scheduleDirect queues the writer on RxJava's IO scheduler and returns before the file is
        // written.
        Schedulers.io().scheduleDirect(BitmapFileWriter(this,picUrl, bitmap, callback));
    }

    /**
     * 发送微信多张图片
     *
     * @param imageUris
     */
    fun sendImagesToWechat(imageUris: ArrayList<Uri>) {
        // Bypasses ShareSDK and sends every Uri in one ACTION_SEND_MULTIPLE intent to WeChat's
        // image-share screen.
        val intent = Intent()
        val comp = ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI")
        intent.component = comp
        intent.type = "image/*"
        intent.action = Intent.ACTION_SEND_MULTIPLE
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        // Assigning flags replaces any earlier ones; FLAG_GRANT_READ_URI_PERMISSION lets the
        // receiving app read the content Uris in EXTRA_STREAM.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris)

        // No exception is caught here, so a missing target activity propagates to the caller,
        // unlike openWechat.
        c_2.a().startActivity(intent)
    }

    companion object {

        @JvmStatic
        fun getInstance() = lazyInstance

        /**
         * Created once on first access under a lock, with ShareManagerFactory supplying the
         * object; every later access returns that same instance.
         */
        val lazyInstance: ShareManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ShareManagerFactory)

    }
}
