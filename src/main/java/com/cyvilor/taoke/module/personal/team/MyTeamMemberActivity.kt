package com.cyvilor.taoke.module.personal.team

import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.cyvilor.taoke.R
import com.cyvilor.taoke.binding.MyTeamMemberTitleBarBinding as MyTeamMemberTitleBinding
import com.cyvilor.taoke.utilities.CommonUtil
import com.cyvilor.taoke.utilities.bindPageLayoutRefreshAction
import com.cyvilor.taoke.utilities.hideKeyboard
import com.cyvilor.taoke.utilities.setLoadErrorLayout
import com.cyvilor.taoke.utilities.setLoadingLayout
import com.cyvilor.taoke.utilities.setNoDataLayout
import com.cyvilor.taoke.utilities.setNoNetworkLayout
import io.github.evnevan.android.annotation.StatusColor
import io.github.evnevan.android.core.AbstractSwipeBackActivity
import io.github.evnevan.android.ext.b_2
import io.github.evnevan.android.widget.PageStateLayout

@StatusColor(R.color.ui_colorWhite, isDarkMode = true, isFitSystem = true, isTrans = true)
class MyTeamMemberActivity : AbstractSwipeBackActivity<MyTeamMemberTitleBinding>() {

    override fun getResId(): Int = R.layout.activity_my_team_member

    private val inputLayout: FrameLayout by b_2(R.id.inputLayout)
    val inputSearchPhone: EditText by b_2(R.id.inputSearchPhone)
    private val tvSearchLabel: TextView by b_2(R.id.tvSearchLabel)
    private val pageStateLayout: PageStateLayout by b_2(R.id.pageStateLayout)

    val model: MyTeamMemberModel by lazy {
        MyTeamMemberModelProvider(this).get(MyTeamMemberModel::class.java)
    }

    val commonUtil: CommonUtil by lazy(LazyThreadSafetyMode.NONE) {
        CommonUtil(this)
    }

    /**
     * Closes the soft keyboard first, since the search field may still hold focus when leaving.
     */
    override fun finish() {
        hideKeyboard(this)
        super.finish()
    }

    override fun initVariables(savedInstanceState: Bundle?) {
        dataBinding.model = model

        // A missing extra falls back to type "1". The type is set before the list is wired and
        // refreshed below, so the first load uses it.
        val type = intent.getStringExtra("type_search") ?: "1"
        model.setType(type)
        initView()

        val adapter = io.github.evnevan.android.adapter.j.b.a(applicationContext).apply {
            a(MyTeamMemberAdapter(
                this@MyTeamMemberActivity,
                model.memberAdapter
            ))
            b(model)
        }
        adapter.a(dataBinding.recyclerView, dataBinding.refreshLayout)

        pageStateLayout.apply {
            setLoadErrorLayout(this@MyTeamMemberActivity, R.layout.include_empty_data)
            setNoDataLayout(this@MyTeamMemberActivity, R.layout.include_empty_data)
            setNoNetworkLayout(this@MyTeamMemberActivity, R.layout.include_network_error)
            setLoadingLayout(this@MyTeamMemberActivity, R.layout.include_loading_layout)
        }
        model.setPageStateLayout(pageStateLayout)
        pageStateLayout.bindPageLayoutRefreshAction(model.pageStateObservable, ReloadAction(this, adapter))
        dataBinding.refreshLayout.autoRefresh()
    }

    private fun initView() {
        inputLayout.setOnClickListener {
            tvSearchLabel.isGone = true
            inputSearchPhone.isVisible = true
            // Posted so focus is requested on a later message-loop pass, after the field has just
            // been made visible.
            inputSearchPhone.post {
                inputSearchPhone.requestFocus()
            }
        }

        inputSearchPhone.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                // Only the search action is consumed. Other actions return false so the editor's
                // default handling still runs. The keyword is stored before refresh so the reload
                // uses it, and empty input stores an empty keyword.
                return if (actionId == IME_ACTION_SEARCH) {
                    model.keyword.set(inputSearchPhone.text.toString())
                    model.refresh()
                    hideKeyboard(this@MyTeamMemberActivity)
                    true
                } else {
                    false
                }
            }
        })
    }
}
