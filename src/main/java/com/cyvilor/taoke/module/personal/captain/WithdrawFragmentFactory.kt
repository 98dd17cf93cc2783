/*
 * Shows one captain flow list, chosen by the flow_type argument, and follows the currentDate of a
 * CaptainWithdrawFlowActivity host when it has one. initView builds a CaptainFlowAdapter over
 * model.flowList, the list CaptainFlowListLoader writes to, and attaches it through the j creator
 * to the RecyclerView and SmartRefreshLayout. The first load runs in onFirstVisible. Later loads
 * follow a change of the host's currentDate, either at once when this fragment is visible or when
 * it next becomes visible with a different year or month. Each reload calls creator.b().b().c()
 * before model.pageController.onLoad.
 */
package com.cyvilor.taoke.module.personal.captain

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.cyvilor.taoke.R
import com.cyvilor.taoke.module.vlayout.CaptainFlowAdapter
import com.cyvilor.taoke.utilities.bindPageLayoutRefreshAction
import com.cyvilor.taoke.widget.BaseBindingFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import io.github.evnevan.android.adapter.j
import io.github.evnevan.android.ext.b_2
import io.github.evnevan.android.widget.PageStateLayout
import java.util.Calendar

internal class WithdrawFragmentFactory : BaseBindingFragment<ViewDataBinding>() {

    private val pageStateLayout: PageStateLayout by b_2(R.id.pageStateLayout)

    private val refreshLayout: SmartRefreshLayout by b_2(R.id.refreshLayout)

    private val recyclerView: RecyclerView by b_2(R.id.recyclerView)

    private val root: ConstraintLayout by b_2(R.id.root)

    /**
     * Resolved on first read through CaptainFlowModelProvider, which needs the fragment to be
     * attached, and then kept for the life of the fragment.
     */
    val model: CaptainFlowListModel by lazy(CaptainFlowModelProvider(this))

    /**
     * Set only in initData; any creator call made before initView has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var creator: j
    private lateinit var adapter: CaptainFlowAdapter

    override fun getLayoutId(): Int = R.layout.fragment_captain_flow

    private fun initData() {
        root.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.ui_undefined_F4F4F4))
        // Throws when arguments are null, and a Bundle without flow_type yields 0; newInstance
        // sets both.
        val flowType = arguments!!.getInt("flow_type")
        // The loader sends model.page as the type parameter of the request.
        model.page = flowType
        model.initPageState(pageStateLayout)

        //获取subAdapter
        val context = requireContext()
        val flowList = model.flowList
        adapter = CaptainFlowAdapter(context, flowList, flowType)
        val creator = j.b
            .a(applicationContext).apply {
                a(adapter)
                b(model.pageController)
                e()
                a(262, 10)
                a(10001, 1)
            }
        this.creator = creator

        creator.a(recyclerView, refreshLayout)

        // The page-state refresh action repeats the same reset-then-load sequence used for date
        // changes.
        pageStateLayout.bindPageLayoutRefreshAction(model.pageStateObservable) {
            creator.b()
                .b()
                .c()
            model.pageController.onLoad(creator.b(), creator.b()
                .b())
        }
    }

    override fun onFirstVisible(view: View?) {
        super.onFirstVisible(view)
        model.pageController.onLoad(creator.b(), creator.b()
            .b())
    }

    private fun observeCurrentDate() {
        val activity = requireActivity()
        if (activity is CaptainWithdrawFlowActivity) {
            activity.currentDate.addOnPropertyChangedCallback(object :
                Observable.OnPropertyChangedCallback() {

                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // Only the visible fragment reloads at once; the others pick up the new date
                    // in setUserVisibleHint.
                    if (userVisibleHint) {
                        model.date = activity.currentDate.get()!!
                        creator.b()
                            .b()
                            .c()
                        model.pageController.onLoad(
                            creator.b(),
                            creator.b()
                                .b()
                        )
                    }
                }
            })
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // isAdded is checked because the hint can arrive before the fragment is added, when
        // requireActivity would throw.
        if (isVisibleToUser && isAdded) {
            val activity = requireActivity()
            if (activity is CaptainWithdrawFlowActivity) {
                val first = Calendar.getInstance()
                first.time = model.date

                val second = Calendar.getInstance()
                second.time = activity.currentDate.get()!!
                // Only year and month are compared, matching the yyyyMM request date, so
                // model.date on day 3 and currentDate on day 20 of the same month cause no reload.
                if (first.get(Calendar.YEAR) == second.get(Calendar.YEAR)
                    && first.get(Calendar.MONTH) == second.get(Calendar.MONTH)
                ) {

                } else {
                    model.date = activity.currentDate.get()!!
                    creator.b().b().c()
                    model.pageController.onLoad(
                        creator.b(),
                        creator.b().b()
                    )
                }
            }
        }
    }

    override fun initView(container: View, bundle: Bundle?) {
        initData()

        observeCurrentDate()
    }

    companion object {
        fun newInstance(flowType: Int): WithdrawFragmentFactory {
            val args = Bundle()
            args.putInt(
                "flow_type",
                flowType
            )
            val fragment = WithdrawFragmentFactory()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
