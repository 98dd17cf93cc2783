/*
 * Handles a search-bar submit. Empty input only shows a toast. Otherwise the text goes to the list
 * in currentListRef, the keyboard is hidden, and the text is saved as a search record.
 * currentListRef must already hold a list implementing OnSearchTextListener, or the cast throws.
 */
package com.cyvilor.taoke.module.search

import androidx.fragment.app.Fragment
import com.cyvilor.taoke.module.search.list.AliTagListFragment
import com.cyvilor.taoke.module.search.list.BaseSearchListFragment
import com.cyvilor.taoke.module.search.list.JDTagListFragment
import com.cyvilor.taoke.module.search.list.KeywordListFragment
import com.cyvilor.taoke.module.search.list.OnSearchTextListener
import com.cyvilor.taoke.module.search.list.PDDTagListFragment
import com.cyvilor.taoke.utilities.hideKeyboard
import com.cyvilor.taoke.widget.UIWithPlatformSearchBar
import io.github.evnevan.android.utilities.ToastUtils
import kotlin.jvm.internal.Ref

internal class SearchSubmitAction2(
    private val searchBar: UIWithPlatformSearchBar,
    private val activity: SearchListActivity,
    private val platformSearchBar: UIWithPlatformSearchBar,
    private val currentListRef: Ref.ObjectRef<BaseSearchListFragment<*>?>,
    private val searchModel: SearchModel,
    private val listForPlatform2: KeywordListFragment,
    private val listForPlatform4: PDDTagListFragment,
    private val listForPlatform8: JDTagListFragment,
    private val listForPlatform18: AliTagListFragment,
    private val fragments: Array<Fragment>
) :
        Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        // Only a zero-length string is rejected. Input of spaces, e.g. "  ", passes the check and
        // is searched and saved.
        if (searchBar.inputText.isEmpty()) {
            ToastUtils.show("请输入关键字")
            return
        }

        (currentListRef.element as OnSearchTextListener).onTextChanged(searchBar.inputText)
        // The keyboard is hidden only after the list has been handed the text, so a cast failure
        // there leaves it open.
        hideKeyboard(activity)

        // Runs last, so nothing is recorded when the input is empty or the list cast fails.
        searchModel.saveSearchRecord(searchBar.inputText)
    }

}
