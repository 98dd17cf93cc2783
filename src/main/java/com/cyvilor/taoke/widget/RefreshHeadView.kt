/*
 * A pull-to-refresh header for SmartRefreshLayout that shows an animated GIF from assets and a tip
 * text matching the refresh state. The init block inflates the layout and gives the image a Fresco
 * controller with autoplay off, so the GIF moves only when onStateChanged starts it.
 * onStateChanged sets the tip and starts or stops the animation for each state. onFinish stops the
 * animation and returns a 500 ms delay before the header closes. The header translates with the
 * content and does not support horizontal drag; the other callbacks do nothing.
 */
package com.cyvilor.taoke.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Animatable
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvilor.taoke.R
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshKernel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import io.github.evnevan.pineapple.MiddlewareView

@SuppressLint("RestrictedApi")
class RefreshHeadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), RefreshHeader {
    private lateinit var refreshView: MiddlewareView
    private lateinit var tipTextView: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_view_refresh, this, true)

        refreshView = findViewById<MiddlewareView>(R.id.refresh)
        tipTextView = findViewById(R.id.tvExp)

        val uri: Uri = Uri.parse("asset:///refreshgif.gif")

        // setOldController hands Fresco the current controller to reuse. With autoplay off, the
        // GIF stays still until a state change starts it.
        refreshView.controller = com.facebook.drawee.backends.pipeline.Fresco.newDraweeControllerBuilder().setUri(uri).apply {
            setAutoPlayAnimations(false)
        }.setOldController(refreshView.controller).build()
    }

    override fun getView(): View {
        return this
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        // Translate moves the header together with the content as it is pulled.
        return SpinnerStyle.Translate
    }

    /**
     * These empty overrides are required by RefreshHeader and do nothing here.
     */
    override fun setPrimaryColors(vararg colors: Int) {
    }

    override fun onInitialized(kernel: RefreshKernel, offset: Int, height: Int) {
    }

    override fun onHorizontalDrag(percent: Float, offset: Int, height: Int) {

    }

    override fun onPulling(percent: Float, offset: Int, height: Int, extendHeight: Int) {
    }

    override fun onReleasing(percent: Float, offset: Int, headerHeight: Int, extendHeight: Int) {
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        refreshView.controller?.getAnimatable()?.stop()
        // Milliseconds the refresh layout waits after finishing before it closes the header.
        return 500
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, offset: Int, height: Int) {
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        // Looks up the same view as refreshView, so this animatable belongs to the same
        // controller.
        val load = findViewById<MiddlewareView>(R.id.refresh)
        // Can be null, for example before the GIF has loaded, so every use below is null-safe.
        val animatable: Animatable? = load.controller?.getAnimatable()
        // For example, pulling down sets the pull tip and runs the GIF. Passing the threshold
        // moves to ReleaseToRefresh, which changes the tip and keeps the GIF running. Any state
        // not listed, such as None, stops the animation.
        when (newState) {
            RefreshState.PullDownToRefresh -> {
                refreshView.controller?.getAnimatable()?.start()
                tipTextView.text = "下拉开始刷新"
                animatable?.start()
            }
            RefreshState.Refreshing -> {
                tipTextView.text = "正在刷新"
                animatable?.start()
            }
            RefreshState.LoadFinish -> {
                animatable?.stop()
            }
            RefreshState.ReleaseToRefresh -> {
                tipTextView.text = "释放立即刷新"
                animatable?.start()
            }
            else -> {
                animatable?.stop()
            }
        }
    }

    override fun onReleased(refreshLayout: RefreshLayout?, offset: Int, height: Int) {

    }
}
