/*
 * Shows one category's goods in a RecyclerView with pull-to-refresh, a tag row, a sort header, a
 * goods list and a load-more footer. initView reads the category id from the arguments, fills
 * creator with the adapters and the model, and then attaches it to the list and the refresh
 * layout. Loading starts on first visibility, and the sort header and the page-state refresh both
 * run the same reset-and-load step. While the model is loading, the list is scrolled back to its
 * top.
 */
package com.cyvilor.taoke.module.self

import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.cyvilor.taoke.R
import com.cyvilor.taoke.module.vlayout.BeeLoadMoreAdapter
import com.cyvilor.taoke.module.vlayout.SelfGoodListAdapter
import com.cyvilor.taoke.module.vlayout.SelfTagAdapter
import com.cyvilor.taoke.module.vlayout.SortHeaderAdapter
import com.cyvilor.taoke.utilities.bindPageLayoutRefreshAction
import com.cyvilor.taoke.widget.AnalyticsFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import io.github.evnevan.android.adapter.i_2
import io.github.evnevan.android.adapter.j
import io.github.evnevan.android.c_2
import io.github.evnevan.android.ext.b_2
import io.github.evnevan.android.widget.PageStateLayout
import io.github.evnevan.android.widget.e_2

class SelfContainerItemFragment : AnalyticsFragment<ViewDataBinding>() {

	override fun getLayoutId(): Int
		= R.layout.fragment_item_self_container

	internal val recyclerView: RecyclerView by b_2(R.id.recyclerView)

	private val refreshLayout: SmartRefreshLayout by b_2(R.id.refreshLayout)

	private val pageStateLayout: PageStateLayout by b_2(R.id.pageStateLayout)

	/**
	 * Set only in initView, and onFirstVisible and both callbacks read it, so they must not run
	 * before initView.
	 */
	lateinit var creator: i_2

	internal val model: SelfViewModel by lazy {
		val application = c_2.a() as Application
		ViewModelProviders.of(this, ViewModelProvider.AndroidViewModelFactory(application))
				.get(SelfViewModel::class.java)
	}

	override fun initView(container: View, savedInstanceState: Bundle?) {
		// The page begins in the LOADING state until the model reports otherwise.
		model.bindPageState(pageStateLayout, e_2.LOADING)

		val sortHeaderAdapter = SortHeaderAdapter(model.sortHelper, RefreshChangeCallback(this))

		// With no arguments the id falls back to 0; newInstance always stores it.
		val categoryId = arguments?.getInt("categoryId") ?: 0
		model.setCategoryId(categoryId)

		creator = j.b.a(applicationContext)

		recyclerView.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.ui_colorDivider))

		creator.a(SelfTagAdapter(requireContext(), model.categories))

		creator.a(sortHeaderAdapter)

		creator.a(SelfGoodListAdapter(requireContext(), model.goods))

		creator.b(BeeLoadMoreAdapter::class.java)

		creator.a(533, 20)
		creator.a(16, 1)

		creator.a(532, 20)
		creator.a(10001, 1)


		// These calls run after all adapters and sizes are registered and before creator is
		// attached to the views.
		creator.d()
		creator.b(model)
		creator.e()

		creator.a(recyclerView, refreshLayout)
		/* 关闭item变化动画 */
		(recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

		pageStateLayout.bindPageLayoutRefreshAction(model.pageStateObservable) {
			creator.b().b().c()
			model.onLoad(creator.b(), creator.b().b())
		}

		// Registered last, after creator is set, because TabPageChangeCallback scrolls
		// recyclerView.
		model.loading.addOnPropertyChangedCallback(TabPageChangeCallback(this))
	}

	override fun onFirstVisible(view: View?) {
		model.onLoad(creator.b(), creator.b().b())
	}

	companion object Factory {
		@JvmStatic
		fun newInstance(categoryId: Int): SelfContainerItemFragment {
			val fragment = SelfContainerItemFragment()
			val bundle = Bundle()
			bundle.putInt("categoryId", categoryId)
			fragment.arguments = bundle
			return fragment
		}
	}


}
