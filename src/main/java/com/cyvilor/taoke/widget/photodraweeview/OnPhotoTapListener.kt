package com.cyvilor.taoke.widget.photodraweeview

import android.view.View

/**
 * Told of a tap on a [PhotoDraweeView]: [x] and [y] are where, as fractions (0 to 1) of the photo's width
 * and height.
 */
interface OnPhotoTapListener {
    fun onPhotoTap(view: View?, x: Float, y: Float)
}
