/*
 * Shows a paged, pull-to-refresh list of fans for the fans type passed in the fragment arguments.
 * newInstance stores the type. initView passes it to the model and builds a FansAdapter over the
 * model's pager. It then hands the adapter, the paging helper, the RecyclerView and the refresh
 * layout to the builder kept in creator. The page-state layout is bound to the model's state
 * observable, with InitialLoadAction as its refresh action. The first load waits for
 * onFirstVisible, which reads creator, so initView must run before the fragment is first shown.
 */
package com.cyvilor.taoke.module.personal

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.cyvilor.taoke.R
import com.cyvilor.taoke.module.vlayout.FansAdapter
import com.cyvilor.taoke.utilities.bindPageLayoutRefreshAction
import com.cyvilor.taoke.widget.BaseBindingFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import io.github.evnevan.android.adapter.j
import io.github.evnevan.android.ext.b_2
import io.github.evnevan.android.widget.PageStateLayout

class FansFragment : BaseBindingFragment<ViewDataBinding>() {

    companion object {

        /**
         * The "fansType" key written here must match the key read in initRecyclerView.
         */
        fun newInstance(fansType: Int): FansFragment {
            val fragment = FansFragment()
            val bundle = Bundle()
            bundle.putInt("fansType", fansType)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val recyclerView: RecyclerView by b_2(R.id.recyclerView)
    private val pageStateLayout: PageStateLayout by b_2(R.id.pageStateLayout)
    private val refreshLayout: SmartRefreshLayout by b_2(R.id.refreshLayout)

    /**
     * Created on first access, which is the setFansType call in initRecyclerView.
     */
    val model by lazy {
        FansModelLazy(this)()
    }

    /**
     * Assigned in initRecyclerView and read in onFirstVisible; reading it before initView has run
     * throws, because it is lateinit.
     */
    lateinit var creator: j
    private lateinit var adapter: FansAdapter

    private fun initRecyclerView() {
        // A bundle without the key yields type 0.
        val fansType = arguments!!.getInt("fansType", 0)
        // The type is set before the pager is fetched from the model for the adapter.
        model.setFansType(fansType)

        adapter = FansAdapter(requireContext(), model.getFansPager())

        val builder = j.b.a(applicationContext)
        builder.a(adapter)
        builder.b(model.pagingHelper)
        builder.e()
        builder.a(258, 10)
        builder.a(10001, 1)
        creator = builder
        creator.a(recyclerView, refreshLayout)

        adapter.itemClickListener = { _, _ -> }
    }

    override fun initView(container: View, bundle: Bundle?) {
        initRecyclerView()

        model.initPageState(pageStateLayout)

        pageStateLayout.bindPageLayoutRefreshAction(
            model.pageStateObservable,
            InitialLoadAction(this)
        )
    }

    override fun onFirstVisible(view: View?) {
        // Starts the first load through the paging helper, using values taken from creator.
        model.pagingHelper.onLoad(creator.b(), creator.b().b())
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_fans
    }
}
