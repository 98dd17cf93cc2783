/*
 * Shows the search list for a platform code. The chosen list is stored in the shared reference,
 * and every fragment is hidden in one transaction before that list is shown. The list then gets
 * the search bar's current text if it is already attached.
 */
package com.cyvilor.taoke.module.search

import androidx.fragment.app.Fragment
import com.cyvilor.taoke.module.search.list.AliTagListFragment
import com.cyvilor.taoke.module.search.list.BaseSearchListFragment
import com.cyvilor.taoke.module.search.list.JDTagListFragment
import com.cyvilor.taoke.module.search.list.KeywordListFragment
import com.cyvilor.taoke.module.search.list.OnSearchTextListener
import com.cyvilor.taoke.module.search.list.PDDTagListFragment
import com.cyvilor.taoke.widget.UIWithPlatformSearchBar
import kotlin.jvm.internal.Ref

internal class PlatformTabSwitcher(
    private val activity: SearchListActivity,
    private val searchBar: UIWithPlatformSearchBar,
    private val currentListRef: Ref.ObjectRef<BaseSearchListFragment<*>?>,
    private val searchModel: SearchModel,
    private val listForPlatform2: KeywordListFragment,
    private val listForPlatform4: PDDTagListFragment,
    private val listForPlatform8: JDTagListFragment,
    private val listForPlatform18: AliTagListFragment,
    private val fragments: Array<Fragment>
) :
        Function1<Int, Unit> {
    override fun invoke(it: Int) {
        // Only codes 2, 4, 8 and 18 map to a list. Any other value, such as 3, throws before the
        // reference or any fragment changes.
        val list = when (it) {
            2 -> listForPlatform2
            4 -> listForPlatform4
            8 -> listForPlatform8
            18 -> listForPlatform18
            else -> throw IllegalArgumentException("platform is not support")
        }
        currentListRef.element = list
        val beginTransaction = activity.supportFragmentManager.beginTransaction()

        // The chosen list is hidden along with the rest, then shown again by the same transaction.
        fragments.forEach {
            beginTransaction.hide(it)
        }

        beginTransaction.show(list)
        beginTransaction.commit()

        // commit() runs later, so a list being added by this call may not be attached yet. It gets
        // no text here.
        if (list.isAdded) {
            (list as OnSearchTextListener).onTextChanged(searchBar.inputText)
        }
    }
}
