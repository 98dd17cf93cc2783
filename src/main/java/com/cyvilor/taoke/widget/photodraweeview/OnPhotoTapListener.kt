package com.cyvilor.taoke.widget.photodraweeview

import android.view.View

/** Told of a single tap on a [PhotoDraweeView], with the tap's place in the view. */
interface OnPhotoTapListener {
    fun onPhotoTap(view: View?, x: Float, y: Float)
}
