/*
 * Shows one order type as three status pages with a tab row and a sliding indicator line. initView
 * reads the shop name and type from the arguments and builds three OrderFragments. It puts them in
 * fragments, which OrderPagerAdapter reads, and then attaches the pager. Tab clicks and page
 * swipes both end in updateTabSelection. That method clears every tab, selects the one matching
 * the view id and animates tvLine under it.
 */
package com.cyvilor.taoke.module.personal.order

import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.ViewPager
import com.cyvilor.taoke.R
import com.cyvilor.taoke.widget.BaseBindingFragment
import io.github.evnevan.android.ext.b_2

class OrderTypeFragment : BaseBindingFragment<ViewDataBinding>() {


    companion object {

        /**
         * initView reads both values back with arguments!!, so this fragment must be created here
         * and not with a bare constructor.
         */
        fun newInstance(orderShopName: Int, orderType: Int): OrderTypeFragment =
            OrderTypeFragment().apply {
                arguments = Bundle().apply {
                    putInt("orderShopName", orderShopName)
                    putInt("orderType", orderType)
                }
            }

    }

    override fun getLayoutId(): Int = R.layout.fragment_order_type

    /**
     * 订单
     */
    private val viewPagerOrderStatue by b_2<ViewPager>(R.id.viewPagerOrderStatue)
    private val tvStatueAll by b_2<TextView>(R.id.tvShopCommission)
    private val tvStatuePaid by b_2<TextView>(R.id.tvPromotionReward)
    private val tvStatueExpired by b_2<TextView>(R.id.tvStatueExpired)
    /**
     * Used only as the indicator, moved by horizontal translation.
     */
    private val tvLine by b_2<TextView>(R.id.tvLine)

    private lateinit var orderAllFragment: OrderFragment
    private lateinit var orderPaidFragment: OrderFragment
    private lateinit var orderExpiredFragment: OrderFragment
    /**
     * Internal so OrderPagerAdapter in the same module can read it as its page source.
     */
    internal val fragments = arrayListOf<OrderFragment>()

    override fun initView(
        container: View,
        bundle: Bundle?
    ) {

        val orderShopName = arguments!!.getInt("orderShopName")
        // getInt returns 0 for a missing key.
        val orderType = arguments!!.getInt("orderType")

        // Pages 0, 1 and 2 hold status 0, 1 and 3, in that order.
        orderAllFragment = OrderFragment.newInstance(orderShopName, orderType, 0)
        orderPaidFragment = OrderFragment.newInstance(orderShopName, orderType,1)
        orderExpiredFragment = OrderFragment.newInstance(orderShopName, orderType,3)

        // Clearing first stops a recreated view from adding a second set of pages to the list the
        // adapter counts.
        fragments.clear()
        fragments.add(orderAllFragment)
        fragments.add(orderPaidFragment)
        fragments.add(orderExpiredFragment)

        // Runs after the list is filled, because setting the adapter makes the pager read getCount
        // and getItem.
        initViews()
        updateTabSelection(tvStatueAll)

        viewPagerOrderStatue.currentItem = 0
        // A limit equal to the page count (3) keeps every page alive after it is created, so
        // switching tabs does not rebuild the lists.
        viewPagerOrderStatue.offscreenPageLimit = fragments.size
    }

    private fun initViews() {
        viewPagerOrderStatue.adapter = OrderPagerAdapter(this, childFragmentManager)
        viewPagerOrderStatue.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Positions outside 0..2 leave the tabs unchanged.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> updateTabSelection(tvStatueAll)
                    1 -> updateTabSelection(tvStatuePaid)
                    2 -> updateTabSelection(tvStatueExpired)
                }
            }
        })

        // Changing currentItem also fires onPageSelected when the page really changes, so
        // updateTabSelection may run twice; both calls give the same state.
        tvStatueAll.setOnClickListener {
            viewPagerOrderStatue.currentItem = 0
            updateTabSelection(tvStatueAll)
        }
        tvStatuePaid.setOnClickListener {
            viewPagerOrderStatue.currentItem = 1
            updateTabSelection(tvStatuePaid)
        }
        tvStatueExpired.setOnClickListener {
            viewPagerOrderStatue.currentItem = 2
            updateTabSelection(tvStatueExpired)
        }
    }

    /**
     * Matches by view id: tvStatueAll uses R.id.tvShopCommission and tvStatuePaid uses
     * R.id.tvPromotionReward. A view with any other id leaves every tab unselected and the line
     * where it is.
     */
    private fun updateTabSelection(view: View) {
        tvStatueAll.isSelected = false
        tvStatuePaid.isSelected = false
        tvStatueExpired.isSelected = false
        when (view.id) {
            R.id.tvShopCommission -> {
                tvStatueAll.isSelected = true
                moveIndicatorTo(tvStatueAll)
            }
            R.id.tvPromotionReward -> {
                tvStatuePaid.isSelected = true
                moveIndicatorTo(tvStatuePaid)
            }
            R.id.tvStatueExpired -> {
                tvStatueExpired.isSelected = true
                moveIndicatorTo(tvStatueExpired)
            }
            else -> {
            }
        }
    }

    private fun moveIndicatorTo(view: View) {
        val lineLocation = intArrayOf(0, 0)
        tvLine.getLocationOnScreen(lineLocation)
        val lineX = lineLocation[0]

        val intArray = intArrayOf(0, 0)
        view.getLocationOnScreen(intArray)

        // This is the screen x that centres the line under the tab. Example: the line is at x 100
        // with width 40, and the tab is at x 300 with width 120. Then to is 300 + 60 - 20 = 340
        // and the line moves by 240. Screen positions already include the current translation, so
        // a relative move lands correctly after earlier moves.
        val to = intArray[0] + view.width / 2 - tvLine.width / 2

        tvLine.animate()
            .translationXBy((to - lineX).toFloat())
            .setInterpolator(AccelerateDecelerateInterpolator())
            .setDuration(200)
            .start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
