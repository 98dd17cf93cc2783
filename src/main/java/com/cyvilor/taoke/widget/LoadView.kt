/*
 * Inflates a loading layout and plays an animated GIF from the app assets in its MiddlewareView. A
 * Fresco controller does this and starts the animation once the image loads. Fresco must be
 * initialised before this view is created.
 */
package com.cyvilor.taoke.widget

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.cyvilor.taoke.R
import com.facebook.drawee.backends.pipeline.Fresco
import io.github.evnevan.pineapple.MiddlewareView

class LoadView @JvmOverloads constructor(context: Context,
                                         attrs: AttributeSet?
                                         = null, defStyleAttr: Int = 0)
  : ConstraintLayout(context, attrs, defStyleAttr) {

  private val loadView: MiddlewareView

  init {
    LayoutInflater.from(context).inflate(R.layout.layout_view_loading, this, true)
    loadView = findViewById(R.id.load)
    val uri = Uri.parse("asset:///loadgif.gif")
    val controller = Fresco.newDraweeControllerBuilder().setUri(uri).also {
      it.setAutoPlayAnimations(true)
      // Passing the view's current controller lets Fresco reuse it rather than build a new one.
      it.setOldController(loadView.controller)
    }.build()
    loadView.setController(controller)
  }

}
