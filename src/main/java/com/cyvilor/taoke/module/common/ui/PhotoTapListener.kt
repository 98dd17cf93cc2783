/*
 * A tap anywhere on a previewed photo acts like pressing back in the activity that owns the pager
 * adapter.
 */
package com.cyvilor.taoke.module.common.ui

import android.view.View
import com.cyvilor.taoke.widget.photodraweeview.OnPhotoTapListener

/**
 * 照片点击监听
 */
internal class PhotoTapListener(private val activityHolder: PreviewPhotoActivity.PhotoPagerAdapter) :
    OnPhotoTapListener {
    override fun onPhotoTap(view: View?, x: Float, y: Float) {
        // The tap coordinates are ignored.
        activityHolder.activity.onBackPressed()
    }
}
