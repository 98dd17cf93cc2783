/*
 * Searches by the tapped suggestion, reaching the activity through owner.owner and using position
 * as an index into the keywords captured with the adapter.
 */
package com.cyvilor.taoke.module.personal.captain

import android.view.View
import android.widget.AdapterView

class KeywordItemClickListener(private val owner: InputtipsResultListener, private val keywords: ArrayList<String>) :
        AdapterView.OnItemClickListener {
    override fun onItemClick(
        view: AdapterView<*>?,
        view1: View?,
        position: Int,
        id: Long
    ) {
        owner.owner.activity.doSearchByKeyWord(keywords[position])
    }
}
