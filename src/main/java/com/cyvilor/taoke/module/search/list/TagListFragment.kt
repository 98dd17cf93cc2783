/*
 * Sets up a search list for one tag, with the adapter picked from a list type in its arguments.
 * newInstance writes a tag id, a list type and a Boolean into the arguments. initArguments copies
 * them into the TagListModel, which comes from ViewModelProviders, and getAdapterClass reads the
 * list type again.
 */
package com.cyvilor.taoke.module.search.list

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.cyvilor.taoke.R
import com.cyvilor.taoke.module.vlayout.CategoryRecommendGoodAdapter
import com.cyvilor.taoke.module.vlayout.SelfGoodListAdapter
import com.alibaba.android.vlayout.DelegateAdapter

class TagListFragment : BaseSearchListFragment<TagListModel>() {
    private val sortLayoutId = R.layout.include_layout_common_sort

    override fun getAdapterClass(): Class<out DelegateAdapter.Adapter<*>> {
        // Only "good_list" and "self_good_list" are accepted here. Arguments must be set, so a
        // fragment built without newInstance throws at the first check.
        return when {
            arguments!!.getString(LIST_TYPE) == "good_list" -> {
                CategoryRecommendGoodAdapter::class.java
            }
            arguments!!.getString(LIST_TYPE) == "self_good_list" -> {
                SelfGoodListAdapter::class.java
            }
            else -> {
                // Any other list type, including a missing one, throws.
                throw IllegalArgumentException("不支持TagList列表显示其他类型Adapter")
            }
        }
    }

    override fun getSortLayoutId(): Int {
        return sortLayoutId
    }

    override fun initArguments() {
        model.tagId = arguments?.getInt(FRAGMENT_TAG_ARGS_TAG_ID) ?: 0
        // getString returns null for a missing key, so the list type falls back to "good_list".
        // Likewise, tagId and vipList fall back to 0 and false.
        model.listType = arguments?.getString(LIST_TYPE) ?: "good_list"
        model.vipList = arguments?.getBoolean(IS_RIGHT_GOOD) ?: false
        recyclerView.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.ui_undefined_F7F7F7))
    }

    override fun createModel(): TagListModel {
        return ViewModelProviders.of(this, io.github.evnevan.android.ext.d_2(this)).get(TagListModel::class.java)
    }

    companion object {

        private const val FRAGMENT_TAG_ARGS_TAG_ID = "tagId"
        private const val LIST_TYPE = "list_type"
        private const val IS_RIGHT_GOOD = "is_right_good"

        @JvmStatic
        fun newInstance(tagId: Int, listType: String, isRightGood: Boolean): TagListFragment {
            return TagListFragment().apply {
                this.arguments = Bundle().apply {
                    putInt(FRAGMENT_TAG_ARGS_TAG_ID, tagId)
                    putString(LIST_TYPE, listType)
                    putBoolean(IS_RIGHT_GOOD, isRightGood)
                }
            }
        }
    }
}
