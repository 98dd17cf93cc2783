/*
 * A non-empty keyword is saved to history, a keyword search opens on the search bar's platform,
 * and the activity closes. An empty keyword only shows a toast.
 */
package com.cyvilor.taoke.module.search

import android.widget.EditText
import com.cyvilor.taoke.R
import com.cyvilor.taoke.utilities.ActivityNavigator
import io.github.evnevan.android.utilities.ToastUtils

/**
 * Description: 提交搜索
 */
class SearchSubmitAction(
    private val activity: SearchActivity
) : (String) -> Unit {
    override fun invoke(keyword: String) {
        if (keyword.isNotEmpty()) {
            activity.model.saveSearchRecord(keyword)
            ActivityNavigator.openKeywordSearch(activity.searchBar.platform, keyword)
            // The cursor is moved to the end of the input before the keyboard is closed.
            val inputView = activity.searchBar.findViewById<EditText>(R.id.etInput)!!
            inputView.setSelection(inputView.text.length)

            activity.closeKeyboard()
            activity.finish()
        } else {
            ToastUtils.show("请输入关键字")
        }
    }
}
