/*
 * Builds a search screen with a search bar and platform picker popup, plus two keyword lists laid
 * out in flowing rows: hot searches and search history. One SearchModel is shared by both keyword
 * adapters and drives loading, restoring and clearing of their data. initVariables wires the
 * search bar first, then the lists, and only then asks the model for suggestions. History is
 * reloaded on every resume and after a "login_finish" broadcast. Closing the screen always hides
 * the keyboard first.
 */
package com.cyvilor.taoke.module.search

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.cyvilor.taoke.R
import com.cyvilor.taoke.module.personal.BroadcastEventBus
import com.cyvilor.taoke.module.vlayout.manager.FlowLayoutManager
import com.cyvilor.taoke.utilities.ActivityNavigator
import com.cyvilor.taoke.utilities.CommonUtil
import com.cyvilor.taoke.widget.UIPlatformPopView
import com.cyvilor.taoke.widget.UIWithPlatformSearchBar

import io.github.evnevan.android.annotation.StatusColor
import io.github.evnevan.android.core.AbstractSwipeBackActivity

@StatusColor(
    value = R.color.ui_colorWhite,
    isDarkMode = true,
    isFitSystem = true,
    isTrans = true
)
class SearchActivity : AbstractSwipeBackActivity<ViewDataBinding>() {
    private val hotSearchRecyclerView by io.github.evnevan.android.ext.b_2<RecyclerView>(R.id.hotSearchRecyclerView)
    private val historyRecyclerView by io.github.evnevan.android.ext.b_2<RecyclerView>(R.id.historyRecyclerView)
    val searchBar by io.github.evnevan.android.ext.b_2<UIWithPlatformSearchBar>(R.id.searchBar)
    private val ivBack by io.github.evnevan.android.ext.b_2<View>(R.id.ivBack)
    private val searchPlatformPopView by io.github.evnevan.android.ext.b_2<UIPlatformPopView>(R.id.searchPlatformPopView)

    private val tvFindCourse by io.github.evnevan.android.ext.b_2<TextView>(R.id.tvFindCourse)
    private val ivClear by io.github.evnevan.android.ext.b_2<View>(R.id.ivClear)

    /**
     * Lazy, so the model is created on first use in initHotSearch; ViewModelProvider scopes it to
     * this activity, so it outlives configuration changes.
     */
    val model by lazy {
        ViewModelProvider(this, io.github.evnevan.android.ext.ViewModelFactory(this))[SearchModel::class.java]
    }

    override fun getResId(): Int = R.layout.activity_search

    fun closeKeyboard() {
        val urlParamParser = CommonUtil(this)
        urlParamParser.hideKeyboard(searchBar.findViewById(R.id.etInput))
    }

    private fun initHotSearch() {
        // 初始化热搜词
        hotSearchRecyclerView.layoutManager = FlowLayoutManager()
        // Both lists get the same model. The only difference between the two adapters is this last
        // argument: true here, false for history.
        hotSearchRecyclerView.adapter = SearchKeywordAdapter2(model.suggestions, model, true)
        // 搜索历史
        historyRecyclerView.layoutManager = FlowLayoutManager()
        historyRecyclerView.adapter = SearchKeywordAdapter2(model.getHistory(), model, false)
        // A single decoration instance is added to both lists, so they always share the same item
        // spacing.
        val spacingItemDecoration = SpacingItemDecoration()
        hotSearchRecyclerView.addItemDecoration(spacingItemDecoration)
        historyRecyclerView.addItemDecoration(spacingItemDecoration)
    }

    private fun initSearchBar() {
        // One submit action serves both the text-field listener and the relabelled cancel button,
        // so both submit through the same handler.
        val submitAction = SearchSubmitAction(this@SearchActivity)
        searchBar.setHintText("分享能获得更高收益哦~", io.github.evnevan.android.ext.a_2.b(14))
        searchBar.setInputHintTextColor(
            ContextCompat.getColor(io.github.evnevan.android.c_2.a(), R.color.ui_undefined_B2B2B2)
        )

        searchBar.tvCancel.run {
            text = "搜索"
            typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            // Passes the current input text as it is; any handling of blank input is left to
            // SearchSubmitAction.
            setOnClickListener {
                submitAction(searchBar.inputText)
            }
        }
        // 搜索框
        searchBar.setOnEditTextSearchListener(
            false, FocusChangeAction(this@SearchActivity, submitAction)
        )
        searchBar.onPlatformChangeListener = PlatformSelectAction(this@SearchActivity)
        // Tapping the platform area toggles the popup, so a second tap closes it.
        searchBar.llSearchPlatformLayout.setOnClickListener {
            if (!searchPlatformPopView.isShowing()) {
                searchPlatformPopView.show()
            } else {
                searchPlatformPopView.hide()
            }
        }
        // The popup is bound to the same search bar whose platform listener is set above.
        searchPlatformPopView.bindSearchBar(searchBar)
    }

    override fun finish() {
        // Runs on every finish call, including the back button below, while the input view is
        // still attached.
        closeKeyboard()
        super.finish()
    }

    override fun initVariables(savedInstanceState: Bundle?) {
        initSearchBar()
        initHotSearch()
        // Called after the adapters exist, so the loaded suggestions have lists to fill.
        model.loadSuggestions()
        // After a login broadcast, HistoryRestoreConsumer updates the history for this activity.
        BroadcastEventBus(this).register("login_finish").subscribe(HistoryRestoreConsumer(this))

        // Added during setup, so ON_RESUME, including the first one, triggers restoreHistory and
        // keeps the history list current when returning to this screen.
        lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                model.restoreHistory()
            }
        })

        ivBack.setOnClickListener {
            finish()
        }

        tvFindCourse.setOnClickListener {
            ActivityNavigator.openAbroad(
                "返佣教程",
                "file:///android_asset/www/buy_tutorial/index.html"
            )
        }

        ivClear.setOnClickListener {
            // Clearing goes through the model, the same object that feeds the history adapter.
            model.clearSearchRecord()
        }
    }
}
