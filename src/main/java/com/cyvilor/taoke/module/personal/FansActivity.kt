package com.cyvilor.taoke.module.personal

import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.cyvilor.taoke.R
import com.cyvilor.taoke.utilities.adjustTitleBarPadding
import com.cyvilor.taoke.widget.UITitleBar
import io.github.evnevan.android.core.AbstractSwipeBackActivity
import io.github.evnevan.android.ext.b_2
import io.github.evnevan.android.widget.NoScrollViewPager

class FansActivity : AbstractSwipeBackActivity<ViewDataBinding>() {

    private val model by lazy { FansModel(this) }
    private val titleBar by b_2<UITitleBar>(R.id.titleBar)

    private val tvLine by b_2<TextView>(R.id.tvLine)
    private val tvTypeAll by b_2<TextView>(R.id.tvShopCommission)
    val tvTypeDirect by b_2<TextView>(R.id.tvPromotionReward)
    val tvTypeIndirect by b_2<TextView>(R.id.tvStatueExpired)
    private val viewPager by b_2<NoScrollViewPager>(R.id.viewPager)

    override fun getResId(): Int {
        return R.layout.activity_fans
    }

    private fun moveIndicatorTo(view: View) {
        val from = IntArray(2)
        tvLine.getLocationOnScreen(from)

        val to = IntArray(2)
        view.getLocationOnScreen(to)

        // Centers the indicator under the target. Example: target at x=300 with width 100 and line
        // at x=150 with width 40 gives dx = 300+50-20-150 = 180. The move is relative, so it
        // starts from wherever earlier animations left the line.
        val dx = to[0] + view.width / 2 - tvLine.width / 2 - from[0]

        tvLine
            .animate()
            .translationXBy(dx.toFloat())
            .setInterpolator(AccelerateDecelerateInterpolator())
            .setDuration(200)
            .start()
    }

    /**
     * All three flags are cleared first so at most one tab stays selected. An unknown id leaves
     * none selected and the indicator where it is.
     */
    fun bindSelector(view: View) {
        tvTypeAll.isSelected = false
        tvTypeDirect.isSelected = false
        tvTypeIndirect.isSelected = false
        when (view.id) {
            R.id.tvShopCommission -> {
                tvTypeAll.isSelected = true
                moveIndicatorTo(tvTypeAll)
            }
            R.id.tvPromotionReward -> {
                tvTypeDirect.isSelected = true
                moveIndicatorTo(tvTypeDirect)
            }
            R.id.tvStatueExpired -> {
                tvTypeIndirect.isSelected = true
                moveIndicatorTo(tvTypeIndirect)
            }
        }
    }

    private fun initView() {
        titleBar.adjustTitleBarPadding()
        setStateTextColor(true)
        bindSelector(tvTypeAll)

        // The type passed to each fragment matches its page index and the index set by its tab's
        // click handler.
        allFansFragment = FansFragment.newInstance(0)
        directFansFragment = FansFragment.newInstance(1)
        indirectFansFragment = FansFragment.newInstance(2)
        fragments.add(allFansFragment)
        fragments.add(directFansFragment)
        fragments.add(indirectFansFragment)

        // This is set after the list is filled so it counts all three pages and none of them is
        // dropped when off screen.
        viewPager.offscreenPageLimit = fragments.size

        tvTypeAll.setOnClickListener {
            bindSelector(it)
            viewPager.currentItem = 0
        }
        tvTypeDirect.setOnClickListener {
            bindSelector(it)
            viewPager.currentItem = 1
        }
        tvTypeIndirect.setOnClickListener {
            bindSelector(it)
            viewPager.currentItem = 2
        }

        viewPager.adapter =
            FansPagerAdapter(this, supportFragmentManager)
        viewPager.currentItem = 0
    }

    private lateinit var allFansFragment: FansFragment
    private lateinit var directFansFragment: FansFragment
    private lateinit var indirectFansFragment: FansFragment

    val fragments = arrayListOf<FansFragment>()

    private fun subscribeOnUI() {
        model.requestAllFans()
            .subscribe(AllFansCallback(this))
    }

    /**
     * The views and pages are set up before the request starts.
     */
    override fun initVariables(savedInstanceState: Bundle?) {
        initView()

        subscribeOnUI()
    }
}
