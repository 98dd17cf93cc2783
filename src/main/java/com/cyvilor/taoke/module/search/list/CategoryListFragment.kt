/*
 * Sets up a search list screen for one category. It fixes the adapter class and sort layout for
 * the base fragment, reads the category id from its arguments into the model, and gets its
 * CategoryListModel through ViewModelProviders. newInstance writes the categoryId argument that
 * initArguments reads.
 */
package com.cyvilor.taoke.module.search.list

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.cyvilor.taoke.R
import com.cyvilor.taoke.module.vlayout.CategoryRecommendGoodAdapter
import com.alibaba.android.vlayout.DelegateAdapter

class CategoryListFragment : BaseSearchListFragment<CategoryListModel>() {
    private val sortLayoutId = R.layout.include_layout_common_sort

    override fun getAdapterClass(): Class<out DelegateAdapter.Adapter<*>> {
        return CategoryRecommendGoodAdapter::class.java
    }

    override fun getSortLayoutId(): Int {
        return sortLayoutId
    }

    override fun initArguments() {
        // Falls back to 0 when there are no arguments, and getInt also gives 0 when the key is
        // absent.
        model.categoryId = arguments?.getInt("categoryId") ?: 0
        recyclerView.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.ui_undefined_F7F7F7))
    }

    override fun createModel(): CategoryListModel {
        return ViewModelProviders.of(this, io.github.evnevan.android.ext.d_2(this)).get(CategoryListModel::class.java)
    }

    companion object {

        @JvmStatic
        fun newInstance(categoryId: Int): CategoryListFragment {
            return CategoryListFragment().apply {
                this.arguments = Bundle().apply {
                    putInt("categoryId", categoryId)
                }
            }
        }
    }
}
