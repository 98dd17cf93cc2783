/*
 * Hosts two withdraw-record pages in a ViewPager, with two text tabs and an underline that slides
 * between them. initView creates the pages for record types 1 and 3 in the shared fragments list.
 * The list must be filled before setupViews installs WithdrawPagerAdapter, which reads its size
 * and items. Tab clicks change the page and call updateSelectedTab. updateSelectedTab marks one
 * tab as selected and animates the underline beneath it. Page changes are passed to
 * TabPageChangeListener, which receives this fragment.
 */
package com.cyvilor.taoke.module.personal

import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.ViewPager
import com.cyvilor.taoke.R
import com.cyvilor.taoke.widget.BaseBindingFragment
import io.github.evnevan.android.ext.b_2

class WithdrawContainerFragment : BaseBindingFragment<ViewDataBinding>() {

    companion object {

        fun newInstance(): WithdrawContainerFragment {
            return WithdrawContainerFragment()
        }
    }

    private val viewPager: ViewPager by b_2(R.id.viewPager)
    val tvShopCommission: TextView by b_2(R.id.tvShopCommission)
    val tvPromotionReward: TextView by b_2(R.id.tvPromotionReward)
    private val tvLine: TextView by b_2(R.id.tvLine)

    private lateinit var shopCommissionFragment: WithdrawRecordFragment
    private lateinit var promotionRewardFragment: WithdrawRecordFragment

    /**
     * Index 0 is shop commission and index 1 is promotion reward, matching the currentItem values
     * set by the tab clicks.
     */
    internal val fragments = ArrayList<WithdrawRecordFragment>()

    private fun setupViews() {
        viewPager.adapter = WithdrawPagerAdapter(this, childFragmentManager)
        viewPager.addOnPageChangeListener(TabPageChangeListener(this))
        tvShopCommission.setOnClickListener {
            viewPager.currentItem = 0
            updateSelectedTab(tvShopCommission)
        }
        tvPromotionReward.setOnClickListener {
            viewPager.currentItem = 1
            updateSelectedTab(tvPromotionReward)
        }
    }

    /**
     * Both tabs are cleared first, so at most one stays selected; a view with any other id leaves
     * neither selected and the underline unmoved.
     */
    fun updateSelectedTab(view: View) {
        tvShopCommission.isSelected = false
        tvPromotionReward.isSelected = false
        when (view.id) {
            R.id.tvShopCommission -> {
                tvShopCommission.isSelected = true
                animateIndicator(tvShopCommission)
            }
            R.id.tvPromotionReward -> {
                tvPromotionReward.isSelected = true
                animateIndicator(tvPromotionReward)
            }
        }
    }

    // Slides the underline so that it is centered below the given tab
    private fun animateIndicator(view: android.view.View) {
        val location1 = IntArray(2)
        tvLine.getLocationOnScreen(location1)
        val translationX = location1[0]
        val location2 = IntArray(2)
        view.getLocationOnScreen(location2)
        // The move is relative: tab left + half the tab width − half the line width − current line
        // left. For example, a line at x=100 that is 40 wide and a tab at x=300 that is 120 wide
        // give 300+60−20−100 = 240. The line moves to x=340, so its centre (360) matches the tab's
        // centre. translationXBy adds this to the current translation.
        val translationX1 = location2[0] + view.width / 2 - tvLine.width / 2 - translationX
        tvLine
            .animate()
            .translationXBy(translationX1.toFloat())
            .setInterpolator(AccelerateDecelerateInterpolator())
            .setDuration(200L)
            .start()
    }

    override fun initView(container: View, bundle: Bundle?) {
        shopCommissionFragment = WithdrawRecordFragment.newInstance(1)
        promotionRewardFragment = WithdrawRecordFragment.newInstance(3)
        // Clearing keeps the list at two pages if initView runs again.
        fragments.clear()
        fragments.add(shopCommissionFragment)
        fragments.add(promotionRewardFragment)

        setupViews()

        updateSelectedTab(tvShopCommission)
        viewPager.currentItem = 0

        // Set to the page count (2), so neither page is released when the user switches between
        // them.
        viewPager.offscreenPageLimit = fragments.size
    }

    override fun getLayoutId(): Int {
        return R.layout.framgent_withdraw_record_container
    }
}
