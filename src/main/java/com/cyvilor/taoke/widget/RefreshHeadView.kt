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
import com.scwang.smartrefresh.layout.a.g_2
import com.scwang.smartrefresh.layout.a.i_2
import com.scwang.smartrefresh.layout.a.j
import com.scwang.smartrefresh.layout.b.b_2
import com.scwang.smartrefresh.layout.b.c_2
import io.github.evnevan.pineapple.MiddlewareView

@SuppressLint("RestrictedApi")
class RefreshHeadView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), g_2 {
    private lateinit var refreshView: MiddlewareView
    private lateinit var tipTextView: TextView

    /**
     * attachToRoot is true, so the layout's views become children of this header and the lookups
     * below can find them.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_view_refresh, this, true)

        refreshView = findViewById<MiddlewareView>(R.id.refresh)
        tipTextView = findViewById(R.id.tvExp)

        // The GIF comes from the app's assets; the animation is only started in the state callback
        // below.
        val uri: Uri = Uri.parse("asset:///refreshgif.gif")

        refreshView.controller = com.facebook.drawee.backends.pipeline.c_2.c().a(uri).apply {
            a(false)
        }.a_6(refreshView.controller).build()
    }

    override fun getView(): View {
        return this
    }

    override fun getSpinnerStyle(): c_2 {
        return c_2.Translate
    }

    /**
     * These empty overrides are required by g_2 and do nothing here.
     */
    override fun setPrimaryColors(vararg colors: Int) {
    }

    override fun a(kernel: i_2, offset: Int, height: Int) {
    }

    override fun a(percent: Float, offset: Int, height: Int) {

    }

    override fun a(percent: Float, offset: Int, height: Int, extendHeight: Int) {
    }

    override fun b(percent: Float, offset: Int, headerHeight: Int, extendHeight: Int) {
    }

    /**
     * Stops the animation whether or not success is true, and always returns 500.
     */
    override fun a(refreshLayout: j, success: Boolean): Int {
        refreshView.controller?.e()?.stop()
        return 500
    }

    override fun a(refreshLayout: j, offset: Int, height: Int) {
    }

    override fun a(): Boolean {
        return false
    }

    /**
     * Pull-down, refreshing and release states set the tip text and start the animation;
     * LoadFinish and all other states stop it and keep the last text. With a null controller only
     * the text changes.
     */
    override fun a(refreshLayout: j, oldState: b_2, newState: b_2) {
        val load = findViewById<MiddlewareView>(R.id.refresh)
        val animatable: Animatable? = load.controller?.e()
        when (newState) {
            b_2.PullDownToRefresh -> {
                refreshView.controller?.e()?.start()
                tipTextView.text = "下拉开始刷新"
                animatable?.start()
            }
            b_2.Refreshing -> {
                tipTextView.text = "正在刷新"
                animatable?.start()
            }
            b_2.LoadFinish -> {
                animatable?.stop()
            }
            b_2.ReleaseToRefresh -> {
                tipTextView.text = "释放立即刷新"
                animatable?.start()
            }
            else -> {
                animatable?.stop()
            }
        }
    }

    override fun b(refreshLayout: j?, offset: Int, height: Int) {

    }
}
