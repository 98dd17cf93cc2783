/*
 * Fragment that shows one type of withdrawal record as a paged, pull-to-refresh list. The type
 * comes from the arguments that newInstance writes and is handed to a fragment-scoped
 * CashFlowModel. initView binds the page-state layout to the model's page state, with
 * LoadPageAction as its refresh action, and builds a WithdrawRecordAdapter over model.records. It
 * then sets up the list through j and the creator and starts the first load through
 * model.pagingDelegate.
 */
package com.cyvilor.taoke.module.personal

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.cyvilor.taoke.R
import com.cyvilor.taoke.module.vlayout.WithdrawRecordAdapter
import com.cyvilor.taoke.utilities.bindPageLayoutRefreshAction
import com.cyvilor.taoke.widget.BaseBindingFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import io.github.evnevan.android.adapter.i_2
import io.github.evnevan.android.adapter.j
import io.github.evnevan.android.ext.b_2
import io.github.evnevan.android.ext.d_2
import io.github.evnevan.android.widget.PageStateLayout

class WithdrawRecordFragment : BaseBindingFragment<ViewDataBinding>() {

    private val pageStateLayoutDelegate = b_2<PageStateLayout>(R.id.page_state_layout)

    private val refreshLayoutDelegate = b_2<SmartRefreshLayout>(R.id.refresh_layout)

    private val recyclerViewDelegate = b_2<RecyclerView>(R.id.recycler_view)

    private val pageStateLayout by pageStateLayoutDelegate
    private val refreshLayout by refreshLayoutDelegate
    private val recyclerView by recyclerViewDelegate

    /**
     * Scoped to this fragment rather than the activity, so each record-type fragment gets its own
     * CashFlowModel, unlike the activity-scoped one from CashFlowModelLazy.
     */
    private val modelLazy = lazy { ViewModelProviders.of(this, d_2(this)).get(CashFlowModel::class.java) }
    val model by modelLazy

    private lateinit var adapter: WithdrawRecordAdapter
    lateinit var creator: i_2

    /**
     * Holds 1 only until initView reads the real value from the arguments.
     */
    private var withdrawRecordType = 1

    override fun getLayoutId(): Int = R.layout.framgent_withdraw_record

    override fun initView(container: View, savedInstanceState: Bundle?) {
        // The key must match the one newInstance writes; arguments is dereferenced with !!, so a
        // fragment created without arguments throws here.
        withdrawRecordType = arguments!!.getInt("withdraw_record_type")
        model.initPageState(pageStateLayout)
        pageStateLayout.bindPageLayoutRefreshAction(
            model.pageStateObservable,
            LoadPageAction(this)
        )

        // Set before the paging setup so the model has the type before pagingDelegate.onLoad runs.
        model.setListType(withdrawRecordType)

        adapter = WithdrawRecordAdapter(requireContext(), model.records)

        creator = j.a(applicationContext)
            .apply {
                a(adapter)
                b(model.pagingDelegate)
                e()
                a(256, 20)
                a(10001, 1)
            }
        // Runs after the adapter and paging delegate are set on the creator, so the views are
        // attached to a fully configured list.
        creator.a(recyclerView, refreshLayout)

        // Starts the first page right away, passing the same creator.b() and creator.b().b() pair
        // that InitialLoadAction uses for the fans list.
        model.pagingDelegate.onLoad(creator.b(), creator.b().b())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Stores the type under "withdraw_record_type", the key initView reads, so fragments
         * should be created this way rather than with the bare constructor.
         */
        fun newInstance(type: Int): WithdrawRecordFragment {
            val args = Bundle()
            args.putInt("withdraw_record_type", type)
            val fragment = WithdrawRecordFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
