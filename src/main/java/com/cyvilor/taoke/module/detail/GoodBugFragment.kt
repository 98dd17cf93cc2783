/*
 * Shows a bottom dialog for choosing quantities per SKU of the good held in the activity's
 * GoodDetailModel, with one tab and one GoodSpecificationCountFragment page per SKU. initViews
 * reads the detail once and fills skuInfos and tabs in the same order, so a tab index, a page
 * index and a SKU index match. It also attaches a TabBadgeCallback to each page's totalCount. The
 * buy button gathers every child whose count is above zero across all tabs and opens the order
 * screen, or shows a toast when nothing was picked.
 */
package com.cyvilor.taoke.module.detail

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.good.Child
import com.cyvilor.taoke.data.entity.good.ReceiverChild
import com.cyvilor.taoke.data.entity.good.SkuInfo
import com.cyvilor.taoke.utilities.ActivityNavigator
import com.cyvilor.taoke.utilities.buildGiftText
import com.cyvilor.taoke.utilities.getScreenHeight
import com.cyvilor.taoke.widget.BaseDialogFragment
import com.google.android.material.tabs.TabLayout
import io.github.evnevan.android.ext.px
import io.github.evnevan.android.utilities.ToastUtils
import io.github.evnevan.pineapple.MiddlewareView
import io.github.evnevan.pineapple.Pineapple

class GoodBugFragment : BaseDialogFragment<ViewDataBinding>() {

    companion object {
        fun newInstance(selectedID: String): GoodBugFragment {
            val goodBug = GoodBugFragment()
            val args = Bundle().apply {
                putString("selectedID", selectedID)
            }
            goodBug.arguments = args
            return goodBug
        }

        /**
         * If an instance already exists under the class-name tag, that instance is only shown
         * again. The newly built fragment and its selectedID are then not used.
         */
        fun show(fragmentManager: FragmentManager, selectedID: String) {
            val fragment = newInstance(selectedID)
            if (fragmentManager.findFragmentByTag(GoodBugFragment::class.java.simpleName) == null) {
                fragmentManager.beginTransaction().apply {
                    add(fragment, GoodBugFragment::class.java.simpleName)
                    commit()
                }
            } else {
                fragmentManager.beginTransaction().apply {
                    show(fragmentManager.findFragmentByTag(GoodBugFragment::class.java.simpleName)!!)
                    commit()
                }
            }
        }
    }

    internal lateinit var goodImage: MiddlewareView

    private lateinit var giftText: TextView
    private lateinit var closeButton: AppCompatImageView

    internal lateinit var tabLayout: TabLayout
    private lateinit var viewPager: ViewPager

    private lateinit var shareTipView: TextView
    private lateinit var buyTipView: TextView
    private lateinit var titleView: TextView

    private var selectedId: String = "-1"
    internal val skuInfos = ArrayList<SkuInfo>()
    internal val tabs = ArrayList<GoodSpecificationCountFragment>()

    override fun initViews(container: View) {
        goodImage = container.findViewById(R.id.ivGoodImg)

        giftText = container.findViewById(R.id.tvGift)
        closeButton = container.findViewById(R.id.ivClose)

        tabLayout = container.findViewById(R.id.tabLayout)
        viewPager = container.findViewById(R.id.viewPager)

        shareTipView = container.findViewById(R.id.tvShareTip)
        buyTipView = container.findViewById(R.id.tvBuyTip)

        titleView = container.findViewById(R.id.tvTitle)

        closeButton.setOnClickListener { dismiss() }

        val adapter = DetailPagerAdapter(this, childFragmentManager)
        viewPager.adapter = adapter

        // Falls back to "-1" when the argument is absent, matching the field's default.
        selectedId = arguments!!.getString("selectedID") ?: "-1"

        val model = ViewModelProviders.of(requireActivity()).get(GoodDetailModel::class.java)
        // When the model holds no detail yet, the whole block below is skipped: no tabs, no title
        // and no buy handler are set.
        val goodDetail = model.aliGoodDetail.get()
        goodDetail?.let { aliGoodDetail ->
            giftText.text = buildGiftText(
                aliGoodDetail.giftUIntegral,
                aliGoodDetail.giftUCoupon
            )

            buyTipView.setOnClickListener {
                val router = ArrayList<Child>()
                // Scans the children of every tab, not only the visible one, so quantities chosen
                // on other SKUs are included in the order.
                tabs.forEach { item ->
                    item.children.forEach { child ->
                        if (child.observableCount.get() > 0) {
                            router.add(child)
                        }
                    }
                }
                if (router.isNotEmpty()) {
                    // Passes the model's selectedId, not this fragment's selectedId.
                    ActivityNavigator.openProductionOrder(ReceiverChild(aliGoodDetail, router), model.selectedId)
                    dismiss()
                } else {
                    ToastUtils.showToast("请选购商品")
                }
            }

            titleView.text = aliGoodDetail.title

            skuInfos.clear()
            skuInfos.addAll(aliGoodDetail.skuInfos)

            tabLayout.removeAllTabs()
            // Each tab starts with its badge hidden. The TabBadgeCallback registered with this
            // same index later finds the tab at that position to update its badge.
            skuInfos.forEachIndexed { index, skuInfo ->
                val fragment = GoodSpecificationCountFragment.newInstance(skuInfo.child)
                tabs.add(fragment)
                val tab = tabLayout.newTab()
                tab.setCustomView(R.layout.view_tab_icon)
                tab.getCustomView()?.findViewById<TextView>(R.id.tvRedView)?.visibility = View.INVISIBLE
                tab.getCustomView()?.findViewById<TextView>(R.id.tvTab)?.text = skuInfo.attributeValue
                tabLayout.addTab(tab)
                fragment.totalCount.addOnPropertyChangedCallback(TabBadgeCallback(index, fragment, this, model, adapter))
            }

            // Called only after tabs has been filled for every SKU.
            adapter.notifyDataSetChanged()

            // Shows the first SKU's image, or the good's own image when there are no SKUs.
            if (skuInfos.isNotEmpty()) {
                Pineapple.getLoader().displayImage(goodImage, skuInfos[0].skuImageUrl)
            } else {
                Pineapple.getLoader().displayImage(goodImage, aliGoodDetail.imgUrl)
            }
        }

        // Set after the loop so it equals the number of SKU pages, which keeps every page alive
        // while swiping between tabs.
        viewPager.offscreenPageLimit = tabs.size
        viewPager.addOnPageChangeListener(SkuImagePageListener(this))
        // Together with the next line, this keeps the pager and the tab strip in sync in both
        // directions.
        viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
        tabLayout.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(viewPager))
    }

    override fun getDialogSize(): Array<Int> {
        // Full width; the height is the screen height minus 90.px, and getGravity pins the dialog
        // to the bottom.
        return arrayOf(ViewGroup.LayoutParams.MATCH_PARENT, getScreenHeight() - 90.px)
    }

    override fun getLayoutRes(): Int = R.layout.fragment_ali_good_bug

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
