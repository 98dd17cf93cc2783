/*
 * Shows a paged list of team members from MyTeamMemberModel, with a search by phone number.
 * initVariables binds the model and sets up the search input. It then sets the member type filter,
 * wires the list adapter to the recycler and refresh views, and configures the page-state layouts
 * before autoRefresh starts the first load. A valid phone number entered with the IME search
 * action becomes the model's keyword and triggers a refresh.
 */
package com.cyvilor.taoke.module.vip

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.cyvilor.taoke.R
import com.cyvilor.taoke.binding.MyTeamMemberBinding
import com.cyvilor.taoke.module.personal.team.MyTeamMemberModel
import com.cyvilor.taoke.module.vlayout.FriendListAdapter
import com.cyvilor.taoke.utilities.CommonUtil
import com.cyvilor.taoke.utilities.bindPageLayoutRefreshAction
import com.cyvilor.taoke.utilities.hideKeyboard
import com.cyvilor.taoke.utilities.setLoadErrorLayout
import com.cyvilor.taoke.utilities.setLoadingLayout
import com.cyvilor.taoke.utilities.setNoDataLayout
import com.cyvilor.taoke.utilities.setNoNetworkLayout
import io.github.evnevan.android.core.AbstractActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import io.github.evnevan.android.adapter.j
import io.github.evnevan.android.ext.b_2
import io.github.evnevan.android.utilities.ToastUtils
import io.github.evnevan.android.widget.PageStateLayout

/**
 * 邀请好友列表
 */
class FriendListActivity : AbstractActivity<MyTeamMemberBinding>() {

    private val inputLayout by b_2<FrameLayout>(R.id.inputLayout)
    val inputSearchPhone by b_2<EditText>(R.id.inputSearchPhone)
    private val tvSearchLabel by b_2<TextView>(R.id.tvSearchLabel)
    private val pageStateLayout by b_2<PageStateLayout>(R.id.pageStateLayout)
    private val refreshLayout by b_2<SmartRefreshLayout>(R.id.refreshLayout)
    private val recyclerView by b_2<RecyclerView>(R.id.recyclerView)

    /**
     * Created on first access and kept by the ViewModelProviders store for this activity, so every
     * later lookup for this activity returns the same instance.
     */
    val model by lazy {
        ViewModelProviders.of(this, io.github.evnevan.android.ext.ViewModelFactory(this)).get(MyTeamMemberModel::class.java)
    }

    val commonUtil by lazy(LazyThreadSafetyMode.NONE) {
        CommonUtil(this)
    }

    override fun initVariables(savedInstanceState: Bundle?) {
        dataBinding.model = model

        initView()

        // Set before the autoRefresh at the end of this method, so the first load already carries
        // this type value.
        model.type = "1,2,5"

        val adapter = j.b.a(applicationContext).apply {
            a(FriendListAdapter(this@FriendListActivity, model.memberAdapter))
            b(model)
            a(recyclerView, refreshLayout)
        }

        pageStateLayout.apply {
            setLoadErrorLayout(this@FriendListActivity, R.layout.include_empty_data)
            setNoDataLayout(this@FriendListActivity, R.layout.include_empty_data)
            setNoNetworkLayout(this@FriendListActivity, R.layout.include_network_error)
            setLoadingLayout(this@FriendListActivity, R.layout.include_loading_layout)

            model.setPageStateLayout(this)
            // ReloadAction receives this activity and the adapter built above, so the adapter must
            // exist before this call.
            bindPageLayoutRefreshAction(model.pageStateObservable, ReloadAction(this@FriendListActivity, adapter))
        }

        // Runs last, so the model, adapter and page-state layouts are all wired before the first
        // request.
        refreshLayout.autoRefresh()
    }

    override fun getResId(): Int = R.layout.activity_friend_list


    private fun initView() {

        inputLayout.setOnClickListener {
            tvSearchLabel.visibility = View.GONE
            inputSearchPhone.visibility = View.VISIBLE
            // Focus is requested in a posted runnable, after the visibility change has been
            // handled, because a view that is still GONE cannot take focus.
            inputSearchPhone.post {
                inputSearchPhone.requestFocus()
            }
        }

        inputSearchPhone.setOnEditorActionListener({ v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //搜索功能
                v.text.apply {
                    val number = FormValidator.getNumber(v.text.toString())
                    // Only a number that passes isUserPhoneRegular becomes the keyword; otherwise
                    // the keyword and list stay unchanged and a toast is shown.
                    if (FormValidator.isUserPhoneRegular(number)) {   //说明处于用户手机号
                        model.keyword.set(number)
                        hideKeyboard()
                        model.refresh()
                    } else {
                        ToastUtils.apply {
                            showShort("不正确的手机号")
                        }
                    }
                }
                // Returning true consumes the search action; any other action returns false and
                // keeps the editor's default handling.
                true
            } else {
                false
            }
        })

        setStateTextColor(true)
    }

    override fun finish() {
        // The keyboard is hidden before finishing so it does not stay on screen after this
        // activity closes.
        hideKeyboard()
        super.finish()
    }
}
