/*
 * Supplies the search bar's delete ImageButton, looking it up by id on every invocation.
 */
package com.cyvilor.taoke.widget

import android.widget.ImageButton
import com.triumen.libui.R

internal class DeleteButtonProvider(private val searchBar: UISearchBar) :
    () -> ImageButton {

    override fun invoke(): ImageButton {
        return searchBar.findViewById(R.id.ibDelete)
    }

}
