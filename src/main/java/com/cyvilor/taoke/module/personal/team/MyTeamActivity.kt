/*
 * Shows the current user's team statistics: a referrer card, seven clickable counters and a
 * five-page pager with a graph and four text pages. initVariables sets up the pager, then
 * subscribes to model.statistics and wires click listeners, and only then calls
 * model.loadStatistics(), so the loaded result reaches updateUI. updateUI writes into the
 * fragments held in the fragments list, so it depends on that list's order: the graph comes first,
 * then four TeamTextChildFragment pages. Each counter click opens the member list with a type
 * taken from typeMap, and the order text opens the team orders instead.
 */
package com.cyvilor.taoke.module.personal.team

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.cyvilor.taoke.R
import com.cyvilor.taoke.binding.MyRecommendBinding
import com.cyvilor.taoke.data.entity.captian.RespTeamStatistical
import com.cyvilor.taoke.utilities.ActivityNavigator
import io.github.evnevan.android.annotation.StatusColor
import io.github.evnevan.android.core.AbstractSwipeBackActivity

@StatusColor(R.color.ui_colorWhite, isFitSystem = true, isTrans = true, isDarkMode = true)
class MyTeamActivity :
    AbstractSwipeBackActivity<MyRecommendBinding>(),
    View.OnClickListener {

    override fun getResId(): Int = R.layout.activity_my_team

    val model by lazy {
        MyTeamModelProvider(this)()
    }

    /**
     * All five fragments are created up front and kept in this list. updateUI casts index 0 to
     * MyTeamGraphFragment and indices 1 to 4 to TeamTextChildFragment, so reordering this list
     * breaks those casts.
     */
    val fragments: List<Fragment> = listOf(
        MyTeamGraphFragment(),
        TeamTextChildFragment(),
        TeamTextChildFragment(),
        TeamTextChildFragment(),
        TeamTextChildFragment()
    )

    /**
     * Has five entries, the same count and order as fragments.
     */
    val titles = listOf("新增\n会员","有登陆\n会员", "未登录\n会员", "有出单\n会员","未出单\n会员")

    // Member list type opened for each statistic view
    val typeMap = mapOf(
        R.id.vlvUserTotalCount to 0,
        R.id.vlvInvitedBusinessmanTotalCount to 1,
        R.id.vlvInvitedTodayTotalCount to 3,
        R.id.vlvInvitedYesterdayTotalCount to 4,
        R.id.vlvInvitedMemberTotalCount to 5,
        R.id.vlvNotInvitedMemberTotalCount to 6,
        R.id.vlvInvitedPartnerTotalCount to 2
    )

    override fun onClick(v: View) {
        when (v.id) {
            dataBinding.tvTeamOrder.id -> {
                ActivityNavigator.openMyTeamOrdersAsTeam()
            }
            else -> {
                // Any view id missing from typeMap falls back to type 0.
                ActivityNavigator.openMyTeamMembers(typeMap[v.id] ?: 0)
            }
        }
    }

    private fun initView() {
        dataBinding.apply {
            // The limit equals the page count, so no page is destroyed while off screen, and every
            // fragment in the list stays attached to receive updateUI data.
            viewPager.offscreenPageLimit = fragments.size
            viewPager.adapter = MyTeamPagerAdapter(
                this@MyTeamActivity, supportFragmentManager
            )
        }
        // Runs after the adapter is set, so the tabs are built from a populated pager.
        dataBinding.tabLayout.setupWithViewPager(dataBinding.viewPager)
    }

    private fun subscribeOnUi() {
        model.statistics.observe(this){
            updateUI(it)
        }
        dataBinding.tvRankList.setOnClickListener {
            ActivityNavigator.startActivity2(MyTeamRankActivity::class.java, *emptyArray())
        }

        dataBinding.vlvUserTotalCount.setOnClickListener(this)
        dataBinding.vlvInvitedBusinessmanTotalCount.setOnClickListener(this)
        dataBinding.vlvInvitedTodayTotalCount.setOnClickListener(this)
        dataBinding.vlvInvitedYesterdayTotalCount.setOnClickListener(this)
        dataBinding.vlvInvitedMemberTotalCount.setOnClickListener(this)
        dataBinding.vlvNotInvitedMemberTotalCount.setOnClickListener(this)
        dataBinding.vlvInvitedPartnerTotalCount.setOnClickListener(this)
        dataBinding.tvTeamOrder.setOnClickListener(this)
    }

    override fun initVariables(savedInstanceState: Bundle?) {
        initView()
        subscribeOnUi()

        // Called last so the observer registered in subscribeOnUi is already in place when
        // statistics arrive.
        model.loadStatistics()
    }

    fun updateUI(statistical: RespTeamStatistical) {
        with(dataBinding) {
            // With no referrer, both the heading and the card are hidden; otherwise both are shown
            // and filled in.
            if (statistical.referrer == null) {
                tvMyRecommend.isGone = true
                consRecommendUser.isGone = true
            } else {
                tvMyRecommend.isVisible = true
                consRecommendUser.isVisible = true
                tvUsername.text = statistical.referrer.nickname
                io.github.evnevan.pineapple.l.b.a().a(imageView, statistical.referrer.photo) { }
                tvUserLevelLabel.text = statistical.referrer.levelName
                // Masks the middle digits of an 11-digit phone number
                tvUserPhone.text = if (statistical.referrer.mobile.length == 11) {
                    "${statistical.referrer.mobile.substring(0, 3)}*****${statistical.referrer.mobile.subSequence(8, 11)}"
                } else {
                    // Any length other than 11 is shown unmasked.
                    statistical.referrer.mobile
                }
            }

            vlvUserTotalCount.firstTextView.text = statistical.totalMembers.toString()
            vlvInvitedBusinessmanTotalCount.firstTextView.text = statistical.directOperators.toString()
            vlvInvitedPartnerTotalCount.firstTextView.text = statistical.directPartners.toString()
            vlvInvitedTodayTotalCount.firstTextView.text = statistical.todayNewMembers.toString()
            vlvInvitedYesterdayTotalCount.firstTextView.text = statistical.yesterdayNewMembers.toString()
            vlvInvitedMemberTotalCount.firstTextView.text = statistical.directVips.toString()
            vlvNotInvitedMemberTotalCount.firstTextView.text = statistical.notDirectVips.toString()

            val data = statistical.withinDaysRegisteredMembers
            // The graph is redrawn only when exactly seven day entries arrive; any other size
            // leaves the previous graph unchanged.
            if (!data.isNullOrEmpty() && data.size == 7) {
                val graph = fragments[0] as MyTeamGraphFragment
                graph.updateGraph(data.map {
                    it!!.time to it.members.toString()
                })
            }

            // These labels line up index by index with texts and with the four text fragments.
            val labels = listOf("7日内有登陆会员","7日内未登录会员","7日内有出单会员","7日内未出单会员")
            val texts = listOf(
                statistical.withinDaysLoginMembers,
                statistical.withinDaysNotLoginMembers,
                statistical.withinDaysOrderMembers,
                statistical.withinDaysNotOrderMembers
            )

            // subList(1, size) yields the four text fragments, so index 0 to 3 picks the matching
            // count and label, for example index 0 gets withinDaysLoginMembers.
            fragments.subList(1,fragments.size).forEachIndexed { index, fragment ->
                (fragment as TeamTextChildFragment).setDataAndLabel(texts[index].toString(), labels[index])
            }
        }
    }
}
