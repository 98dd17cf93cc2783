/*
 * Shows system notifications in a swipe-back list. initVariables sets up the title bar, fixes the
 * message type, binds the page-state layout to the model and configures creator with the adapter
 * and refresh listener. Unlike the fragment, it starts loading at once instead of waiting for
 * visibility. creator is lateinit and is assigned before the load call that reads it.
 */
package com.cyvilor.taoke.module.message

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.cyvilor.taoke.R
import com.cyvilor.taoke.module.vlayout.SystemMessageAdapter
import com.cyvilor.taoke.utilities.adjustTitleBarPadding
import com.cyvilor.taoke.utilities.bindPageLayoutRefreshAction
import com.cyvilor.taoke.widget.UITitleBar
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import io.github.evnevan.android.adapter.i_2
import io.github.evnevan.android.adapter.j
import io.github.evnevan.android.core.AbstractSwipeBackActivity
import io.github.evnevan.android.ext.b_2
import io.github.evnevan.android.widget.PageStateLayout

class SystemMessageActivity: AbstractSwipeBackActivity<ViewDataBinding>() {

    lateinit var creator: i_2

    /**
     * The model is created through MessageModelProvider on first access, and that first access
     * happens inside initVariables.
     */
    val model by lazy { MessageModelProvider(this)() }

    private val titleBar: UITitleBar by b_2(R.id.titleBar)
    private val refreshLayout: SmartRefreshLayout by b_2(2131297004)
    private val recyclerView: RecyclerView by b_2(2131297001)
    private val pageStateLayout: PageStateLayout by b_2(2131296967)

    private lateinit var adapter: SystemMessageAdapter

    override fun getResId(): Int = R.layout.activity_message_details

    private fun initView(){
        titleBar.adjustTitleBarPadding()
        setStateTextColor(true)

        titleBar.setTitle("系统通知")
    }

    override fun initVariables(savedInstanceState: Bundle?) {
        initView()

        // MessageLoader sends pageIndex as the request's type field, so this 1 picks the listed
        // message type and is not a page number.
        model.pageIndex = 1
        model.bindPageState(pageStateLayout)
        pageStateLayout.bindPageLayoutRefreshAction(model.pageStateObservable, LoadMessagesAction(this))
        adapter = SystemMessageAdapter(this, model.messages)

        creator = j.b
            .a(applicationContext)
            .apply {
                a(adapter)
                b(model.refreshListener)
                e()
                a(276, 10)
                a(10001, 1)
            }

        creator.a(recyclerView, refreshLayout)

        // Loads immediately with creator.b() and creator.b().b(), the same arguments the fragment
        // passes on first visibility.
        model.refreshListener.onLoad(creator.b(), creator.b().b())

        recyclerView.addItemDecoration(MessageItemDecoration())
    }

}
