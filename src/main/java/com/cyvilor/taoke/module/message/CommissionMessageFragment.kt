/*
 * Shows one message type in a refreshable list, where the type comes from the arguments that
 * newInstance sets. initView sets up the page-state layouts, the adapter over model.messages and
 * the creator, and onFirstVisible starts the first load through the model's refresh listener.
 * creator is a lateinit field that only initView assigns, so onFirstVisible and ReloadAction must
 * run after initView.
 */
package com.cyvilor.taoke.module.message

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.cyvilor.taoke.R
import com.cyvilor.taoke.module.vlayout.CommonMessageAdapter
import com.cyvilor.taoke.utilities.bindPageLayoutRefreshAction
import com.cyvilor.taoke.utilities.setLoadingLayout
import com.cyvilor.taoke.utilities.setLoadErrorLayout
import com.cyvilor.taoke.utilities.setNoDataLayout
import com.cyvilor.taoke.utilities.setNoNetworkLayout
import com.cyvilor.taoke.widget.BaseBindingFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import io.github.evnevan.android.adapter.i_2
import io.github.evnevan.android.adapter.j
import io.github.evnevan.android.ext.b_2
import io.github.evnevan.android.widget.PageStateLayout

class CommissionMessageFragment : BaseBindingFragment<ViewDataBinding>() {

    private val recyclerView: RecyclerView by b_2(2131297001)
    private val refreshLayout: SmartRefreshLayout by b_2(2131297004)
    private val pageStateLayout: PageStateLayout by b_2(2131296967)

    /**
     * The model is created through ModelInitializer on first access, and that first access happens
     * in initView.
     */
    val model by lazy { ModelInitializer(this)() }
    lateinit var creator: i_2

    override fun getLayoutId(): Int = R.layout.fragment_commission_message

    override fun initView(container: View, savedInstanceState: Bundle?) {
        container.setBackgroundColor(Color.parseColor("#FFF7F7FA"))
        // Reads the value stored by newInstance, and arguments!! throws if the fragment was built
        // any other way. MessageLoader later sends this value as the request's type field.
        model.pageIndex = arguments!!.getInt("message_type")

        pageStateLayout.setNoDataLayout(requireContext(), R.layout.include_empty_message)
        pageStateLayout.setLoadErrorLayout(requireContext(), R.layout.include_empty_message)
        pageStateLayout.setNoNetworkLayout(requireContext(), R.layout.include_network_error)
        pageStateLayout.setLoadingLayout(requireContext(), R.layout.include_loading_layout)

        model.bindPageState(pageStateLayout)
        // ReloadAction is the refresh action for this layout, and it reloads through the same
        // refresh listener that was bound above.
        pageStateLayout.bindPageLayoutRefreshAction(model.pageStateObservable, ReloadAction(this))

        val adapter = CommonMessageAdapter(requireContext(), model.messages)

        creator = j.b
            .a(applicationContext)
            .apply {
                a(adapter)
                b(model.refreshListener)
                e()
                d()
                a(275, 10)
                a(277, 10)
                a(10001, 1)
            }

        creator.a(recyclerView, refreshLayout)

        recyclerView.addItemDecoration(MessageItemDecoration())
    }

    override fun onFirstVisible(view: View?) {
        // The first load happens here rather than in initView, and it passes the same creator.b()
        // and creator.b().b() arguments that ReloadAction uses.
        model.refreshListener.onLoad(creator.b(), creator.b().b())
    }

    companion object MessageFragmentFactory{

        /**
         * Stores type under the key that initView reads back into model.pageIndex.
         */
        fun newInstance(type: Int): CommissionMessageFragment{
            return CommissionMessageFragment().apply {
                arguments = Bundle().apply {
                    putInt("message_type", type)
                }
            }
        }

    }
}
