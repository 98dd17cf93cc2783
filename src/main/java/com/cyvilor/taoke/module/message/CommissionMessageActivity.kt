/*
 * Screen with four tabs of commission messages. Each tab is a CommissionMessageFragment built with
 * one message-type code, and its label is the entry at the same index in titles. initVariables
 * builds the fragments in tab order, then wires the ViewPager and TabLayout.
 */
package com.cyvilor.taoke.module.message

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.ViewPager
import com.cyvilor.taoke.R
import com.cyvilor.taoke.widget.BaseBindingFragment
import com.google.android.material.tabs.TabLayout
import io.github.evnevan.android.annotation.StatusColor
import io.github.evnevan.android.core.AbstractSwipeBackActivity
import io.github.evnevan.android.ext.b_2

@StatusColor(value = R.color.ui_colorWhite, isDarkMode = true, isTrans = true, isFitSystem = true)
class CommissionMessageActivity : AbstractSwipeBackActivity<ViewDataBinding>() {
    private val tabLayout by b_2<TabLayout>(R.id.tabLayout)
    private val viewPager by b_2<ViewPager>(R.id.viewPager)

    val titles = arrayListOf("普通佣金", "U选佣金", "售后扣除", "活动奖励")
    val fragments = arrayListOf<BaseBindingFragment<ViewDataBinding>>()

    override fun getResId(): Int {
        return R.layout.activity_commission_message
    }

    private fun initView() {
        // The codes 2 to 5 are the commission message types in MessageCenterActivity's companion.
        // They are added in the same order as titles, so index 0 pairs "普通佣金" with type 2.
        fragments.add(CommissionMessageFragment.newInstance(2))
        fragments.add(CommissionMessageFragment.newInstance(3))
        fragments.add(CommissionMessageFragment.newInstance(4))
        fragments.add(CommissionMessageFragment.newInstance(5))

        viewPager.adapter = CommissionPagerAdapter(this, supportFragmentManager)
        // A limit of 4 keeps every other page of the four alive, so no fragment is destroyed and
        // reloaded while swiping between tabs.
        viewPager.offscreenPageLimit = fragments.size
        // setupWithViewPager builds the tabs from the adapter's page titles, so it must run after
        // the adapter is assigned.
        tabLayout.setupWithViewPager(viewPager)
    }

    override fun initVariables(savedInstanceState: Bundle?) {
        initView()
    }
}
