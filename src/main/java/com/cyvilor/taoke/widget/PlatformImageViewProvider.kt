/*
 * Supplies the platform ImageView of a UIWithPlatformSearchBar, found by id each time it is
 * invoked.
 */
package com.cyvilor.taoke.widget

import android.widget.ImageView
import com.triumen.libui.R

internal class PlatformImageViewProvider(private val searchBar: UIWithPlatformSearchBar) :
    () -> ImageView {

    override fun invoke(): ImageView {
        return searchBar.findViewById(R.id.ivPlatform)
    }

}
