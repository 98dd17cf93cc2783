/*
 * Hosts the community section as a ViewPager with three CommunityBaseFragment tabs and a TabLayout
 * labelled from titles. The root view is pushed below the status bar. The status bar text colour
 * is set again whenever this fragment resumes, is shown again or becomes visible to the user.
 */
package com.cyvilor.taoke.module.community

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.ViewPager
import com.cyvilor.taoke.R
import com.cyvilor.taoke.widget.BaseBindingFragment
import com.google.android.material.tabs.TabLayout
import com.gyf.barlibrary.ImmersionBar
import io.github.evnevan.android.ext.b_2

class CommunityMainFragment : BaseBindingFragment<ViewDataBinding>() {

    val viewPager: ViewPager by b_2(R.id.viewPager)
    val tabLayout:TabLayout by b_2(R.id.tabLayout)

    override fun getLayoutId(): Int = R.layout.fragment_community

    /**
     * The order must match fragments, because titles[i] labels fragments[i] through
     * CommunityPagerAdapter.
     */
    val titles = arrayListOf("爆款推荐", "宣传素材", "商学院")
    /**
     * Created once per instance, when this fragment is constructed, and served to the pager
     * adapter by index.
     */
    val fragments = arrayListOf<CommunityBaseFragment>(
        CommunityBaseFragment.createHotStyleFragment(),
        CommunityBaseFragment.createMaterialFragment(),
        CommunityBaseFragment.createCourseFragment()
    )

    override fun initView(container: View, bundle: Bundle?) {
        val parentParams = findView<View>(R.id.rootView).layoutParams as ViewGroup.MarginLayoutParams
        parentParams.topMargin = ImmersionBar.getStatusBarHeight(requireActivity())

        viewPager.adapter = CommunityPagerAdapter(this, childFragmentManager)
        // A limit of 3 covers all three pages, so switching tabs does not destroy any of them.
        viewPager.offscreenPageLimit = 3
        tabLayout.setupWithViewPager(viewPager)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            setStatusTextColor(true)
        }
    }

    override fun onResume() {
        super.onResume()
        setStatusTextColor(true)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            setStatusTextColor(true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
