/*
 * Runs a goods-sharing screen whose state all lives in one ShareGoodModel, while the activity
 * wires views to that model's observables and forwards clicks. initVariables reads the goods id
 * and platform from the intent, builds the page-state observable, sets up both lists and their
 * subscriptions, and then starts loadComments. The picture list drives the selected-count label,
 * statusText fills the template text, commentInfo fills the copy text, and incomeEnabled and its
 * checkbox mirror each other. All six share buttons use one listener that passes the clicked view
 * to a new ShareGoodPresenter.
 */
package com.cyvilor.taoke.module.detail

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import com.cyvilor.taoke.R
import com.cyvilor.taoke.module.common.ui.ShareGoodLoadDialogFragment
import com.cyvilor.taoke.module.share.ShareGoodPresenter
import com.cyvilor.taoke.share.ShareManager
import com.cyvilor.taoke.utilities.ActivityNavigator
import com.cyvilor.taoke.utilities.AppBootstrap
import com.cyvilor.taoke.utilities.bindPageLayoutRefreshAction
import com.cyvilor.taoke.utilities.copyToClipboard
import com.cyvilor.taoke.widget.CompatScrollTextView
import io.github.evnevan.android.annotation.StatusColor
import io.github.evnevan.android.core.AbstractSwipeBackActivity
import io.github.evnevan.android.ext.b_2
import io.github.evnevan.android.widget.PageStateLayout
import io.github.evnevan.android.widget.TextViewPlus
import io.github.evnevan.android.widget.e_2

@StatusColor(
    isDarkMode = true,
    isFitSystem = true,
    isTrans = true,
    value = R.color.ui_colorWhite
)
class ShareGoodActivity : AbstractSwipeBackActivity<ViewDataBinding>() {

    /**
     * 分享教程入口
     */
    val tvShareTip by b_2<TextView>(R.id.tvShareTip)
    /**
     * 分享文本模板
     */
    val tvTemplate by b_2<CompatScrollTextView>(R.id.tvTemplate)
    /**
     * 选择图片提示文本
     */
    val tvSelectedPicCountTip by b_2<TextView>(R.id.tvSelectedPicCountTip)
    /**
     * 分享图片列表
     */
    val recyclerView by b_2<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)

    /**
     * Tapping it copies the model's copyText to the clipboard and then opens WeChat.
     */
    val tvCopyComment by b_2<TextView>(R.id.tvCopyComment)

    /**
     * 添加淘口令开关
     */
    val checkBoxTaoBaoPassword by b_2<CheckBox>(R.id.checkBoxTaoBaoPassword)
    /**
     * 显示收益开关
     */
    val checkBoxIncome by b_2<CheckBox>(R.id.checkBoxIncome)
    /**
     * 页面状态布局
     */
    val pageStateLayout by b_2<PageStateLayout>(R.id.pageStateLayout)

    /**
     * 文本复制
     */
    val tvCopy by b_2<TextViewPlus>(R.id.tvCopy)

    /**
     * 文案列表
     */
    val rvComment by b_2<androidx.recyclerview.widget.RecyclerView>(R.id.rvComment)

    /**
     * Created on first access, with this activity as lifecycle owner. The adapters, subscriptions
     * and share clicks all read this one instance, so its observable fields are the screen's
     * shared state.
     */
    val model by lazy {
        ShareGoodModel(this)
    }

    override fun getResId(): Int = R.layout.activity_share_good

    /**
     * Order matters here. parseIntent must run before loadComments so the request carries the
     * goods id and platform. initPageState must run before the next line reads the lateinit
     * pageStateObservable, which would throw otherwise.
     */
    override fun initVariables(savedInstanceState: Bundle?) {
        model.parseIntent(intent)
        model.initPageState(pageStateLayout)
        pageStateLayout.bindPageLayoutRefreshAction(model.pageStateObservable) { model.loadComments() }
        //隐藏文本复制
        tvCopy.visibility = View.GONE

        // The image adapter receives the model's live selectedPics list and selectedIndex objects
        // themselves, the same ones saveSelectedPics later reads.
        recyclerView.addItemDecoration(ItemOffsetDecoration(this@ShareGoodActivity))
        recyclerView.adapter = ShareImageAdapter(
            model.selectedPics,
            model.selectedIndex
        )

        recyclerView.layoutManager =
            androidx.recyclerview.widget.LinearLayoutManager(this, androidx.recyclerview.widget.RecyclerView.HORIZONTAL, false)

        rvComment.adapter = ShareCommentAdapter(model.picUrls)
        val gridLayoutManager =
            androidx.recyclerview.widget.LinearLayoutManager(this, androidx.recyclerview.widget.RecyclerView.VERTICAL, false)
        // Auto-measure, together with nested scrolling turned off, lets this vertical list size to
        // its content and not take part in nested scrolling with an enclosing scrolling parent.
        gridLayoutManager.isAutoMeasureEnabled = true
        rvComment.isNestedScrollingEnabled = false
        rvComment.layoutManager = gridLayoutManager
        rvComment.addItemDecoration(BottomSpaceDecoration())

        subscribeOnUI()
        // Lets the template text scroll inside its own bounds when it is longer than the view.
        tvTemplate.movementMethod = ScrollingMovementMethod.getInstance()
        model.loadComments()
    }

    private fun subscribeOnUI() {
        tvCopyComment.setOnClickListener {
            AppBootstrap.prepareCopy()

            // A null copyText becomes an empty string, so the clipboard always receives a string.
            val copyText = model.copyText.get().orEmpty()
            copyToClipboard(copyText)
            ShareManager.getInstance().openWechat()
        }

        // Retry handler for the no-network and load-error views: it passes LOADING to the
        // page-state observable first and then reloads.
        val onClickListener = View.OnClickListener {
            model.pageStateObservable.a(e_2.LOADING)
            model.loadComments()
        }
        pageStateLayout.mNoNetwork?.setOnClickListener(onClickListener)
        pageStateLayout.mLoadError?.setOnClickListener(onClickListener)

        // Shows a count of zero until the picture list first reports an insert or a change.
        tvSelectedPicCountTip.text = "(已选择${0}张图片)"
        model.selectedPics.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<Pair<String, Boolean>>>() {
            override fun onChanged(sender: ObservableList<Pair<String, Boolean>>) {
            }

            override fun onItemRangeRemoved(
                sender: ObservableList<Pair<String, Boolean>>?,
                positionStart: Int,
                itemCount: Int
            ) {
            }

            override fun onItemRangeMoved(
                sender: ObservableList<Pair<String, Boolean>>?,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
            }

            override fun onItemRangeInserted(
                sender: ObservableList<Pair<String, Boolean>>,
                positionStart: Int,
                itemCount: Int
            ) {
                // Counts the entries whose second value is true; for [(a, true), (b, false), (c,
                // true)] the label reads (已选择2张图片).
                tvSelectedPicCountTip.text = "(已选择${sender.count { it.second }}张图片)"
            }

            override fun onItemRangeChanged(
                sender: ObservableList<Pair<String, Boolean>>,
                positionStart: Int,
                itemCount: Int
            ) {
                tvSelectedPicCountTip.text = "(已选择${sender.count { it.second }}张图片)"
            }
        })

        model.statusText.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Any statusText change is copied straight into the template view.
                tvTemplate.text = model.statusText.get()
            }
        })

        model.commentInfo.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // A null commentInfo or a null goodinfo shows an empty string.
                tvCopy.text = model.commentInfo.get()?.goodinfo ?: ""
            }
        })

        // The checkbox and incomeEnabled mirror each other without looping, because
        // ObservableBoolean.set notifies only when the value changes and setting isChecked to its
        // current value fires no listener.
        checkBoxIncome.setOnCheckedChangeListener { buttonView, isChecked ->
            model.incomeEnabled.set(isChecked)
        }

        model.incomeEnabled.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                if (sender is ObservableBoolean) {
                    checkBoxIncome.isChecked = sender.get()
                }
            }
        })

        tvShareTip.setOnClickListener {
            ActivityNavigator.openAbroad("分享教程", "file:///android_asset/www/share_tutorial/index.html")
        }

        // A new presenter is built for each click and given the model; the clicked view is passed
        // on, and it is the only thing that tells the six buttons apart.
        val clickListener = View.OnClickListener { view ->
            val presenter = ShareGoodPresenter()
            presenter.setModel(model)
            presenter.requestPermissionAndShow(
                this,
                view,
                ShareGoodLoadDialogFragment.newInstance()
            )
        }

        // All six share targets must exist in activity_share_good, because the !! below throws
        // NullPointerException for any id findViewById cannot find.
        val views = arrayOfNulls<View>(6)
        views[0] = findViewById(R.id.tvWechatFriend)
        views[1] = findViewById(R.id.tvWechatFriendGroup)
        views[2] = findViewById(R.id.tvOneKeySaveBitmap)
        views[3] = findViewById(R.id.tvWechatCollection)
        views[4] = findViewById(R.id.tvQQFriend)
        views[5] = findViewById(R.id.tvQQSpace)
        // 分享
        views.forEach {
            it!!.setOnClickListener(clickListener)
        }
    }
}
