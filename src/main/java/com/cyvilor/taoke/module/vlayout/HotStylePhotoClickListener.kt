/*
 * Handles a click on one photo cell of a single-good hot-style grid, keeping the adapter and the
 * cell position. onClick builds a join point from the companion's static part. It hands an
 * AspectInvoker holding the listener, the view and that join point to ClickAspect.
 * showPhotoPreview logs "event13" through MobclickAgent and launches PreviewPhotoActivity on the
 * first good's pics at the stored position.
 */
package com.cyvilor.taoke.module.vlayout

import android.view.View
import com.cyvilor.libaspect.ClickAspect
import com.cyvilor.taoke.module.common.ui.PreviewPhotoActivity
import com.umeng.analytics.MobclickAgent
import io.github.evnevan.android.c_2
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class HotStylePhotoClickListener(
    private val adapter: HotStyleGirdMultipleAdapter,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(p1: View?) {
        val pjp = Factory.makeJP(
            joinPoint,
            this, this, p1
        )
        ClickAspect.aspectOf().onClickLitener(
            AspectInvoker(
                arrayOf(
                    this,
                    p1, pjp
                )
            ).linkClosureAndJoinPoint(69648)
        )
    }

    companion object {

        init {
            // This assigns joinPoint during class initialization, before any onClick can read it.
            initJoinPoint()
        }

        private lateinit var joinPoint: JoinPoint.StaticPart
        private fun initJoinPoint() {
            val factory = Factory(
                "HotStyleGirdMultipleAdapter.kt",
                HotStylePhotoClickListener::class.java
            )
            joinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "11",
                    "onClick",
                    "com.cyvilor.taoke.module.vlayout.HotStylePhotoClickListener",
                    "android.view.View",
                    "it",
                    "",
                    "void"
                ), 56
            )
        }

        @JvmStatic
        internal fun showPhotoPreview(p: HotStylePhotoClickListener, p1: View?, p2: JoinPoint) {
            MobclickAgent.onEvent(c_2.a(), "event13")
            PreviewPhotoActivity.launch(
                data = p.adapter.data.goodList[0].pics,
                position = p.position,
                type = 101
            )
        }
    }
}
