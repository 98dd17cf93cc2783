/*
 * Fragment that shows the brand shop list for one typeId, which newInstance passes in through
 * arguments. initView sets the page-state layouts, gives typeId to the model, builds creator
 * around BrandShopAdapter, a shared view pool and the recyclerView/refreshLayout pair, and then
 * styles the list. Loading waits until onFirstVisible calls model.onLoad with creator.b() and
 * creator.b().b(). The refresh action bound to pageStateLayout calls creator.b().b().c() and then
 * repeats that same onLoad call.
 */
package com.cyvilor.taoke.module.brand

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.cyvilor.taoke.R
import com.cyvilor.taoke.module.vlayout.BrandShopAdapter
import com.cyvilor.taoke.utilities.bindPageLayoutRefreshAction
import com.cyvilor.taoke.utilities.setLoadErrorLayout
import com.cyvilor.taoke.utilities.setLoadingLayout
import com.cyvilor.taoke.utilities.setNoDataLayout
import com.cyvilor.taoke.utilities.setNoNetworkLayout
import com.cyvilor.taoke.widget.BaseBindingFragment
import io.github.evnevan.android.adapter.j
import kotlinx.android.synthetic.main.fragment_brand_shop_list.*

class BrandShopFragment : BaseBindingFragment<ViewDataBinding>() {

    // Built on first access by BrandShopModelLazy, which scopes the model to this fragment.
    val model by lazy(BrandShopModelLazy(this))

    // Assigned only in initView when arguments exist, and onFirstVisible and the refresh action
    // both read it, so the fragment must come from newInstance.
    private lateinit var creator: j

    override fun initView(container: View, savedInstanceState: Bundle?) {
        // The no-data and load-error states both show include_empty_data.
        pageStateLayout.setNoDataLayout(requireContext(), R.layout.include_empty_data)
        pageStateLayout.setLoadErrorLayout(requireContext(), R.layout.include_empty_data)
        pageStateLayout.setNoNetworkLayout(requireContext(), R.layout.include_network_error)
        pageStateLayout.setLoadingLayout(requireContext(), R.layout.include_loading_layout)

        arguments?.apply {
            // A missing typeId falls back to an empty string.
            model.initPageState(pageStateLayout, getString("typeId") ?: "")

            // One pool is shared by BrandShopAdapter and recyclerView: view type 1024 keeps up to
            // 20 recycled views and type 100 keeps up to 10.
            val pool = RecyclerView.RecycledViewPool()
            pool.setMaxRecycledViews(1024, 20)
            pool.setMaxRecycledViews(100, 10)
            //generator adapter creator
            creator = j.a(applicationContext).apply {
                a(BrandShopAdapter(requireContext(), model.brandShopAdapter, pool))
                b(model)
                e()
                a(290, 10)
                a(10001, 1)
                a(recyclerView, refreshLayout)
            }

            //set cache pool
            recyclerView.setRecycledViewPool(pool)

            //setup Recycler View
            setupRecyclerView()
        }
    }

    override fun onFirstVisible(rootView: View?) {
        super.onFirstVisible(rootView)
        // The first load happens here rather than in initView, so it starts only after the
        // fragment is first shown.
        model.onLoad(creator.b(), creator.b().b())
    }

    /**
     * setup Recycler View
     */
    private fun setupRecyclerView() {
        pageStateLayout.bindPageLayoutRefreshAction(model.pageStateObservable) {
            // Runs creator.b().b().c() before passing the same argument pair as onFirstVisible to
            // onLoad again.
            creator.b().b().c()
            model.onLoad(creator.b(), creator.b().b())
        }
        // The list and its refresh container use the same background color.
        recyclerView.setBackgroundColor(Color.parseColor("#F7F7FA"))
        refreshLayout.setBackgroundColor(Color.parseColor("#F7F7FA"))
        recyclerView.addItemDecoration(BrandItemDecoration())
    }

    companion object Factory {
        /**
         * The typeId stored here under "typeId" is the key that initView reads back.
         */
        fun newInstance(typeId: String): BrandShopFragment {
            return BrandShopFragment().apply {
                arguments = Bundle().apply {
                    putString("typeId", typeId)
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_brand_shop_list
    }

    // Adds no cleanup beyond the superclass.
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
