/*
 * Turns a finished AMap input-tips query into a dropdown of tip names on the local activity's
 * keyWord field and makes a tap on a name run a keyword search. Any code other than success only
 * shows a toast.
 */
package com.cyvilor.taoke.module.personal.captain

import android.widget.ArrayAdapter
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.Tip
import com.cyvilor.taoke.R
import io.github.evnevan.android.utilities.ToastUtils

class InputtipsResultListener(internal val owner: KeywordTextWatcher) : Inputtips.InputtipsListener {
    override fun onGetInputtips(
        list: MutableList<Tip>,
        rCode: Int
    ) {
        if (rCode == com.amap.api.services.core.AMapException.CODE_AMAP_SUCCESS) {
            val keywords = ArrayList<String>()
            list.forEach {
                keywords.add(it.name)
            }
            val adapter = ArrayAdapter<String>(
                owner.activity.applicationContext,
                R.layout.item_map_key_word_search, keywords
            )
            owner.activity.keyWord.setAdapter(adapter)
            // The click listener gets the same keywords list the adapter shows, so a tapped
            // position maps to the name displayed there.
            owner.activity.keyWord.setOnItemClickListener(KeywordItemClickListener(this, keywords))
            adapter.notifyDataSetChanged()
        } else {
            ToastUtils.show("搜索失败")
        }
    }
}
