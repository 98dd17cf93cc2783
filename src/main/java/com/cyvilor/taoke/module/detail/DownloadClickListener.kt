/*
 * Handles taps on the video download icon. onClick passes ClickAspect a DownloadClickInvoker, and
 * that invoker's run calls requestVideoDownload. requestVideoDownload asks for storage read and
 * write permissions and hands the result to DownloadPermissionConsumer, which starts the download.
 */
package com.cyvilor.taoke.module.detail

import android.Manifest
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.cyvilor.libaspect.ClickAspect
import com.tbruyelle.rxpermissions2.RxPermissions
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class DownloadClickListener(val adapter: VideoImageAdapter) : View.OnClickListener {
    companion object {
        /**
         * Static join-point description shared by every instance. The companion init fills it
         * once, before any onClick can build a join point from it.
         */
        private var joinPoint: JoinPoint.StaticPart? = null

        init {
            initJoinPoints()
        }

        private fun initJoinPoints() {
            val factory = Factory("GoodVideoImageAdapter.kt", DownloadClickListener::class.java)
            val m = factory.makeMethodSig("11", "onClick", "com.cyvilor.taoke.module.detail.DownloadClickListener", "android.view.View", "it", "", "void")
            joinPoint = factory.makeSJP("method-execution", m, 190)
        }

        @JvmStatic
        fun requestVideoDownload(listener: DownloadClickListener, v: View, joinPoint: JoinPoint) {
            // Nothing happens when no video URL is set or when the adapter's context is not a
            // FragmentActivity, because RxPermissions is built from that activity.
            val url: String? = listener.adapter.videoUrl.get()
            url?.let {
                if (listener.adapter.context is FragmentActivity) {
                    RxPermissions(listener.adapter.context as FragmentActivity)
                        .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(DownloadPermissionConsumer(it, listener))
                }
            }
        }
    }

    override fun onClick(v: View) {
        // the click runs through ClickAspect as an around-advice join point
        ClickAspect.aspectOf().onClickLitener(DownloadClickInvoker(arrayOf(this, v, Factory.makeJP(joinPoint, this, this, v))).linkClosureAndJoinPoint(69648))
    }
}
