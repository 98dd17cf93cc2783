/*
 * A full-screen pop-up that starts hidden and fully transparent, with a mask background behind a
 * content container taken from ui_layout_pop. Any children declared inside it in XML are moved
 * into the container once inflation ends. Tapping the mask calls hide(), which fades the whole
 * view out while sliding the container up, then sets it to GONE. The first init block must run
 * before the second, because the second reads the lazy background view, which exists only after
 * inflation.
 */
package com.cyvilor.taoke.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.triumen.libui.R

class UIPopLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.ui_layout_pop, this, true)
    }

    val background: View by lazy {
        findViewById<View>(R.id.vMaskBackground)
    }

    val layoutContainer by lazy {
        findViewById<FrameLayout>(R.id.fLayoutContainer)
    }

    fun hide() {
        val alphaAnimator = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f).setDuration(500L)

        // 115dp converted to pixels for the current screen; at density 2.0 this is 230px, so the
        // container ends 230px above its start.
        val additionMoveSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 115f, resources.displayMetrics)

        val translationYAnimator = ObjectAnimator.ofFloat(layoutContainer, "translationY", 0f, -additionMoveSize).setDuration(500L)

        showAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // GONE is set only once the fade finishes, so the fade-out stays visible while it
                // runs.
                visibility = View.GONE
            }
        })
        showAnimator.apply {
            duration = 500L
            playTogether(alphaAnimator, translationYAnimator)
        }.start()

        // The flag is cleared as soon as the animation starts, not when it ends.
        showing = false
    }

    var showing = false

    private val showAnimator by lazy {
        AnimatorSet()
    }

    init {
        visibility = View.GONE
        alpha = 0f

        background.setOnClickListener {
            hide()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Children are collected first and moved afterwards, because removing views while walking
        // by index would shift the remaining indices.
        val list = ArrayList<View>()

        for (index in 0..(childCount - 1)) {
            val child = getChildAt(index)

            // Skips the mask and the container that the layout itself supplies, so only
            // XML-declared content is moved.
            if (child == background || child == layoutContainer) {
                continue
            }

            list.add(child)
        }

        list.forEach {
            removeView(it)

            layoutContainer.addView(it)
        }
    }
}
