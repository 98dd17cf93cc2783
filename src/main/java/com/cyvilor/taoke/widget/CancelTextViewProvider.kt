/*
 * Supplies the search bar's cancel TextView, looking it up by id on each call.
 */
package com.cyvilor.taoke.widget

import android.widget.TextView
import com.triumen.libui.R

internal class CancelTextViewProvider(private val searchBar: UISearchBar) :
    () -> TextView {

    override fun invoke(): TextView {
        return searchBar.findViewById(R.id.tvCancel)
    }

}
