/*
 * Course tab of the community section, which adds a search bar above the shared list built by
 * CommunityBaseFragment. Search submission and text changes are handed to SearchSubmitAction and
 * SearchTextWatcher, each given this fragment.
 */
package com.cyvilor.taoke.module.community

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.cyvilor.taoke.R
import com.cyvilor.taoke.widget.UISearchBar
import io.github.evnevan.android.c_2
import io.github.evnevan.android.ext.a_2
import io.github.evnevan.android.ext.b_2

class CommunityCourseFragment : CommunityBaseFragment() {

    val searchBar: UISearchBar by b_2(R.id.searchBar)

    override fun getLayoutId(): Int = R.layout.fragment_community_course

    override fun initView(container: View, bundle: Bundle?) {
        // The base setup runs first, so the model and creator exist before the search listeners
        // receive this fragment.
        super.initView(container, bundle)
        searchBar.apply {
            setHintText("请输入文章标题", a_2.b(14))
            setInputHintTextColor(ContextCompat.getColor(c_2.a(), R.color.ui_undefined_B2B2B2))
            tvCancel.visibility = View.GONE
            setOnEditTextSearchListener(false, SearchSubmitAction(this@CommunityCourseFragment))
            etInput.addTextChangedListener(
                SearchTextWatcher(searchBar, this@CommunityCourseFragment)
            )
        }
    }

    override fun onFirstVisible(view: View?) {
        // Zones are requested before super.onFirstVisible starts the list load.
        model.loadZones()
        super.onFirstVisible(view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
