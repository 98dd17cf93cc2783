/*
 * Builds the personal centre screen. initView pads for the status bar, styles the labels and
 * banner pager, then wires click listeners, model observers and broadcast receivers. All data
 * lives in a PersonalModel scoped to this fragment. Callbacks registered in observeData receive
 * its changes, and the click listeners read its current values when tapped. Data is loaded on
 * first visibility and partly reloaded each time the fragment is unhidden. Avatar changes run a
 * picker, encoding and upload chain ending in HeadUploadSubscriber.
 */
package com.cyvilor.taoke.module.personal

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.cyvilor.taoke.R
import com.cyvilor.taoke.binding.MineBinding
import com.cyvilor.taoke.data.entity.CommonConfig
import com.cyvilor.taoke.module.helper.SimpleDialogHelper
import com.cyvilor.taoke.utilities.SpanUtils
import com.cyvilor.taoke.utilities.isLoggedIn
import com.cyvilor.taoke.utilities.isPackageInstalled
import com.cyvilor.taoke.utilities.launchPackage
import com.cyvilor.taoke.utilities.openBrowser
import com.cyvilor.taoke.widget.banner.BannerPagerAdapter
import com.cyvilor.taoke.widget.AnalyticsFragment
import com.gyf.barlibrary.ImmersionBar
import io.github.evnevan.android.c_2
import io.github.evnevan.android.ext.a_2
import io.github.evnevan.pejoy.MimeType
import evnevan.github.io.compress.a
import java.util.EnumSet

/**
 * 个人中心
 */
class PersonalFragment : AnalyticsFragment<MineBinding>() {

    private val layoutId: Int = R.layout.fragment_mine

    /**
     * The model is created on first access through the custom ViewModelFactory. Every listener and
     * callback holding this fragment therefore shares one instance. Within initView, initTextViews
     * is the first step to touch it.
     */
    val model: PersonalModel by lazy {
        ViewModelProviders.of(this, io.github.evnevan.android.ext.ViewModelFactory(this)).get(PersonalModel::class.java)
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    private fun initClick() {
        // One MenuClickListener serves all login-gated entries and tells them apart by view id.
        // tvUserTutorial and tvTeacherWx get their own listeners, which do not call checkLoggedIn.
        val isLoginClickListener = MenuClickListener(this)
        dataBinding.tvWithdrawalsRecord.setOnClickListener(isLoginClickListener)
        dataBinding.tvCustomerService.setOnClickListener(isLoginClickListener)
        dataBinding.ivSetting.setOnClickListener(isLoginClickListener)
        dataBinding.tvTeamOrder.setOnClickListener(isLoginClickListener)
        dataBinding.tvMyOrder.setOnClickListener(isLoginClickListener)
        dataBinding.tvMyTeam.setOnClickListener(isLoginClickListener)
        dataBinding.tvFootprint.setOnClickListener(isLoginClickListener)
        dataBinding.tvInvitationFriend.setOnClickListener(isLoginClickListener)
        dataBinding.groupVip.setOnClickListener(isLoginClickListener)
        dataBinding.ivJoinPool.setOnClickListener(isLoginClickListener)
        dataBinding.tvUIntegral.setOnClickListener(isLoginClickListener)
        dataBinding.tvUCoupon.setOnClickListener(isLoginClickListener)
        dataBinding.tvUserTutorial.setOnClickListener(ShareClickListener)
        dataBinding.ivQuestion.setOnClickListener(isLoginClickListener)
        dataBinding.tvProbablyExp.setOnClickListener(isLoginClickListener)
        dataBinding.tvProbably.setOnClickListener(isLoginClickListener)
        dataBinding.tvLeader.setOnClickListener(isLoginClickListener)
        dataBinding.imgHead.setOnClickListener(isLoginClickListener)
        dataBinding.tvUpgrade.setOnClickListener(isLoginClickListener)
        dataBinding.ivQuestion.setOnClickListener(isLoginClickListener)
        dataBinding.tvCopyCode.setOnClickListener(isLoginClickListener)
        dataBinding.tvTeacherWx.setOnClickListener(TutorWxClickListener(this))
    }

    /**
     * Every listed action is delivered to UserActionReceiver. An action missing from this list
     * will not update this screen.
     */
    private fun registerReceivers() {
        val actionBroadcast = BroadcastEventBus(this)
        actionBroadcast.register(
            "modify_name",
            "login_out",
            "com.cyvilor.taoke.refresh_user_type",
            "modify_head_url",
            "login_finish",
            "action_refresh_user_info",
            "action_withdraw",
            "action_token_invalid",
            "action_modify_wx_number"
        ).subscribe(UserActionReceiver(this@PersonalFragment))
    }

    private fun initStatusBarPadding() {
        // Top padding equals the status bar height so the content starts below the bar.
        // setStatusTextColor(false) is applied again whenever the fragment is unhidden.
        dataBinding.statusBarView.setPadding(0, ImmersionBar.getStatusBarHeight(requireActivity()), 0, 0)
        setStatusTextColor(false)
    }

    private fun initTextViews() {
        // These three views start hidden each time the view is created.
        dataBinding.groupVip.visibility = View.GONE
        dataBinding.viewRedBag.visibility = View.GONE
        dataBinding.conMonthReward.visibility = View.GONE

        // Each label has two lines: a bold size-12 title and a grey size-11 subtitle. The sizes
        // pass through a_2.b and are truncated to Int for setFontSize.
        val invitationFriendText = SpanUtils(requireContext()).apply {
            append("邀请好友").setFontSize(a_2.b(12).toInt()).setForegroundColor(
                ContextCompat.getColor(c_2.a(), R.color.ui_undefined_333333)
            ).setBold()
                .appendLine()
                .append("自购省钱分享赚钱")
                .setFontSize(a_2.b(11).toInt())
                .setForegroundColor(Color.parseColor("#999999"))
        }.create()
        dataBinding.tvInvitationFriend.text = invitationFriendText

        val userTutorialText = SpanUtils(requireContext()).apply {
            append("新手教程").setFontSize(a_2.b(12).toInt()).setForegroundColor(Color.parseColor("#333333")).setBold()
                .appendLine()
                .append("快速成长指南")
                .setFontSize(a_2.b(11).toInt())
                .setForegroundColor(Color.parseColor("#999999"))
        }.create()
        dataBinding.tvUserTutorial.text = userTutorialText

        // The subtitle starts as the placeholder 暂无, which TutorWxClickListener treats as no
        // number.
        val teacherWxText = SpanUtils(requireContext()).apply {
            append("导师微信").setFontSize(a_2.b(12).toInt()).setForegroundColor(Color.parseColor("#333333")).setBold()
                .appendLine()
                .append("暂无")
                .setFontSize(a_2.b(11).toInt())
                .setForegroundColor(Color.parseColor("#999999"))
        }.create()
        dataBinding.tvTeacherWx.text = teacherWxText

        dataBinding.viewPager.setAutoMeasureHeight(true)
        dataBinding.viewPager.setInfiniteLoop(false)
        dataBinding.viewPager.setAutoScroll(3000)
        dataBinding.viewPager.setRatio(4.6f)
        // The adapter gets the model's sections list. BannerSectionsCallback is registered on that same
        // list in observeData.
        dataBinding.viewPager.adapter = BannerPagerAdapter(
            requireContext(),
            model.sections
        )
    }

    /**
     * Accepts JPEG, PNG, BMP and WEBP only. ImagePickCallback and CompressResultCallback hold this
     * fragment, and the chain uses ImageFileEncoder for the compression step.
     */
    internal fun chooseAvatar() {
        val creator = io.github.evnevan.pejoy.b_2.a.a(this)
            .a(
                EnumSet.of(
                    MimeType.JPEG,
                    MimeType.PNG,
                    MimeType.BMP,
                    MimeType.WEBP
                ),
                false
            )
        creator.a(1)
        creator.a(true)
        creator.a(true, false)
        creator.b(R.style.Pejoy_Light)
        creator.a(true, true)
        // The picked image flows through ImageFileEncoder, with subscription requested on the IO
        // scheduler. ImageUploadMapper, which holds this fragment, then flatMaps it into the
        // upload. HeadUploadSubscriber finally receives the result along with the activity and a
        // new SimpleDialogHelper.
        creator.a()
            .a(requireContext())
            .map(ImageFileEncoder)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .flatMap(ImageUploadMapper(this))
            .subscribe(HeadUploadSubscriber(this, requireActivity(), SimpleDialogHelper()))
    }

    internal fun openAppOrDownload() {
        // Used by the integral and coupon entries, and does nothing while commonConfig is still
        // null. If packageName is installed it is launched; otherwise downUrl opens in the
        // browser.
        val commonConfig: CommonConfig? = model.commonConfig.value
        if (commonConfig != null) {
            if (isPackageInstalled(commonConfig.packageName)) {
                launchPackage(commonConfig.packageName)
            } else {
                openBrowser(commonConfig.downUrl)
            }
        }
    }

    /**
     * The callbacks all hold this fragment. Only commonConfig is LiveData tied to this fragment's
     * lifecycle, and it goes to BonusPoolVisibilityObserver.
     */
    private fun observeData() {
        model.userInfo.addOnPropertyChangedCallback(PersonalInfoBindingCallback(this))
        model.vipUserInfo.addOnPropertyChangedCallback(VipInfoBindingCallback(this))
        model.sections.addOnListChangedCallback(BannerSectionsCallback(this))
        model.commonConfig.observe(this, BonusPoolVisibilityObserver(this))
        model.vipBonus.addOnPropertyChangedCallback(VipRewardBindingCallback(this))
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // This runs only when the fragment is shown again. Sections and VIP info reload every
        // time, but user info reloads only when logged in. onFirstVisible instead loads user info
        // unconditionally and also fetches commonConfig.
        if (!hidden) {
            setStatusTextColor(false)
            model.loadHomeSections()
            model.loadVipInfo()
            if (isLoggedIn()) {
                model.loadUserInfo()
            }
        }
    }

    override fun initView(container: View, savedInstanceState: Bundle?) {
        initStatusBarPadding()
        initTextViews()
        initClick()
        observeData()
        registerReceivers()
        // This must follow observeData. Firing the callback here makes PersonalInfoBindingCallback
        // run once for the userInfo the model already holds, without waiting for a load.
        model.userInfo.notifyChange()
    }

    /**
     * This is the first load. Many menu branches and openAppOrDownload stay inactive until
     * commonConfig arrives.
     */
    override fun onFirstVisible(contentView: View?) {
        model.loadUserInfo()
        model.loadHomeSections()
        model.loadCommonConfig()
    }
}
