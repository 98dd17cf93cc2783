/*
 * Abstract data binding that holds fifty-two views of one layout and declares no bindable
 * variables. The constructor hands the binding component, root and local field count to
 * ViewDataBinding, then keeps each view in a final field; MineBindingImpl supplies the views from
 * its mapped view array. The getters add no logic: each returns one field under another name, and
 * two of them return bannerPager. Fields such as the four backgrounds, both dividers and
 * motionLayout have no getter and are reached only through the public field.
 */
package com.cyvilor.taoke.binding;

import androidx.databinding.ViewDataBinding;

public abstract class MineBinding extends ViewDataBinding {
    /**
     * The four backgrounds come from the views with ids bg1 to bg4, which are slots 2 to 5 in
     * MineBindingImpl, and no alias getter returns them.
     */
    @androidx.annotation.NonNull
    public final android.view.View backgroundFirst;
    @androidx.annotation.NonNull
    public final android.view.View backgroundSecond;
    @androidx.annotation.NonNull
    public final android.view.View backgroundThird;
    @androidx.annotation.NonNull
    public final android.view.View backgroundFourth;
    /**
     * Taken from slot 26 (id conMonthReward) and returned by getConMonthReward.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout monthRewardContainer;
    /**
     * A ConstraintLayout Group taken from slot 8 (id groupVip) and returned by getGroupVip.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Group vipGroup;
    /**
     * Filled from slot 45 (id imgHead). getImgHead returns it with its MiddlewareView type intact.
     */
    @androidx.annotation.NonNull
    public final io.github.evnevan.pineapple.MiddlewareView avatarView;
    /**
     * joinPoolIcon, questionIcon and settingIcon come from ivJoinPool, ivQuestion and ivSetting,
     * which are slots 35, 9 and 48.
     */
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView joinPoolIcon;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView questionIcon;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView settingIcon;
    /**
     * dividerFirst is line_1 (slot 17) and dividerSecond is line1 (slot 28). The two ids differ
     * only by the underscore, so keep them apart when editing.
     */
    @androidx.annotation.NonNull
    public final android.view.View dividerFirst;
    @androidx.annotation.NonNull
    public final android.view.View dividerSecond;
    /**
     * infoContainer is the view with id ll (slot 12), and identityContainer is the one with id
     * llIdentity (slot 49).
     */
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout infoContainer;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout identityContainer;
    /**
     * The layout's root view. MineBindingImpl takes it from slot 0 and clears its tag after
     * construction.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.motion.widget.MotionLayout motionLayout;
    /**
     * Slot 1. MineBindingImpl keys this slot by a bare number rather than an R.id constant, and
     * does the same for titleText and bannerPager.
     */
    @androidx.annotation.NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    /**
     * FrameLayout with id statusBar (slot 43). No getter returns it.
     */
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout statusBarView;
    /**
     * Slot 51, also keyed by a bare number. getTvCopyCode returns this view.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView titleText;
    /**
     * The TextViewPlus fields, starting here with tvCustomerService in slot 40, keep their
     * io.github.evnevan widget type in their getters.
     */
    @androidx.annotation.NonNull
    public final io.github.evnevan.android.widget.TextViewPlus customerServiceText;
    /**
     * Each reward value field and its Exp partner come from neighbouring slots, with the Exp view
     * first: director uses 29 and 30, division 31 and 32, and senior division 33 and 34.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView directorRewardText;
    @androidx.annotation.NonNull
    public final android.widget.TextView directorRewardExpText;
    @androidx.annotation.NonNull
    public final android.widget.TextView divisionRewardText;
    @androidx.annotation.NonNull
    public final android.widget.TextView divisionRewardExpText;
    @androidx.annotation.NonNull
    public final io.github.evnevan.android.widget.TextViewPlus footprintText;
    @androidx.annotation.NonNull
    public final android.widget.TextView identityText;
    /**
     * The three income views come from tvIncome1 to tvIncome3 in slots 13 to 15, and getTvIncome1
     * to getTvIncome3 return them in that order.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView incomeFirstText;
    @androidx.annotation.NonNull
    public final android.widget.TextView incomeSecondText;
    @androidx.annotation.NonNull
    public final android.widget.TextView incomeThirdText;
    @androidx.annotation.NonNull
    public final android.widget.TextView invitationCodeText;
    @androidx.annotation.NonNull
    public final io.github.evnevan.android.widget.TextViewPlus invitationFriendText;
    @androidx.annotation.NonNull
    public final io.github.evnevan.android.widget.TextViewPlus leaderText;
    /**
     * Taken from tvMonthReward (slot 27). Unlike the other reward texts, no getter returns it.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView monthRewardText;
    @androidx.annotation.NonNull
    public final io.github.evnevan.android.widget.TextViewPlus myOrderText;
    @androidx.annotation.NonNull
    public final io.github.evnevan.android.widget.TextViewPlus myTeamText;
    @androidx.annotation.NonNull
    public final android.widget.TextView nameText;
    /**
     * probablyText is tvProbably in slot 11. probablyExpText, one slot earlier, is a TextViewPlus
     * from tvProbablyExp.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView probablyText;
    @androidx.annotation.NonNull
    public final io.github.evnevan.android.widget.TextViewPlus probablyExpText;
    @androidx.annotation.NonNull
    public final android.widget.TextView seniorDivisionRewardText;
    @androidx.annotation.NonNull
    public final android.widget.TextView seniorDivisionRewardExpText;
    @androidx.annotation.NonNull
    public final android.widget.TextView tbRewardContentText;
    @androidx.annotation.NonNull
    public final io.github.evnevan.android.widget.TextViewPlus teacherWxText;
    @androidx.annotation.NonNull
    public final io.github.evnevan.android.widget.TextViewPlus teamOrderText;
    @androidx.annotation.NonNull
    public final io.github.evnevan.android.widget.TextViewPlus couponText;
    @androidx.annotation.NonNull
    public final io.github.evnevan.android.widget.TextViewPlus integralText;
    /**
     * upgradeButtonText (tvUpgrade, slot 7) and upgradeText (tvUpgradeText, slot 6) are separate
     * views. getTvUpgrade returns the first and getTvUpgradeText returns the second.
     */
    @androidx.annotation.NonNull
    public final io.github.evnevan.android.widget.TextViewPlus upgradeButtonText;
    @androidx.annotation.NonNull
    public final android.widget.TextView upgradeText;
    /**
     * A Button rather than a TextView, taken from tvUseReward (slot 20). getTvUseReward keeps the
     * Button type.
     */
    @androidx.annotation.NonNull
    public final android.widget.Button useRewardButton;
    @androidx.annotation.NonNull
    public final io.github.evnevan.android.widget.TextViewPlus userTutorialText;
    @androidx.annotation.NonNull
    public final io.github.evnevan.android.widget.TextViewPlus withdrawalsRecordText;
    /**
     * Taken from viewHead (slot 44) and exposed only as this field.
     */
    @androidx.annotation.NonNull
    public final android.view.View headView;
    /**
     * Slot 42, keyed by a bare number. getBanner and getViewPager both return this same pager.
     */
    @androidx.annotation.NonNull
    public final com.tmall.ultraviewpager.UltraViewPager bannerPager;
    /**
     * Taken from viewRedBag (slot 19) and returned by getViewRedBag.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout redBagContainer;
    /**
     * The parameters follow field declaration order, not slot order. MineBindingImpl must pass
     * each view at the matching position, because neighbouring parameters of the same type, such
     * as the four View backgrounds, would still compile if swapped.
     */
    protected MineBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.view.View backgroundFirst, android.view.View backgroundSecond, android.view.View backgroundThird
        , android.view.View backgroundFourth, androidx.constraintlayout.widget.ConstraintLayout monthRewardContainer
        , androidx.constraintlayout.widget.Group vipGroup, io.github.evnevan.pineapple.MiddlewareView avatarView
        , androidx.appcompat.widget.AppCompatImageView joinPoolIcon, androidx.appcompat.widget.AppCompatImageView questionIcon
        , androidx.appcompat.widget.AppCompatImageView settingIcon, android.view.View dividerFirst
        , android.view.View dividerSecond, android.widget.LinearLayout infoContainer
        , android.widget.LinearLayout identityContainer, androidx.constraintlayout.motion.widget.MotionLayout motionLayout
        , androidx.core.widget.NestedScrollView scrollView, android.widget.FrameLayout statusBarView
        , android.widget.TextView titleText, io.github.evnevan.android.widget.TextViewPlus customerServiceText
        , android.widget.TextView directorRewardText, android.widget.TextView directorRewardExpText
        , android.widget.TextView divisionRewardText, android.widget.TextView divisionRewardExpText
        , io.github.evnevan.android.widget.TextViewPlus footprintText, android.widget.TextView identityText
        , android.widget.TextView incomeFirstText, android.widget.TextView incomeSecondText
        , android.widget.TextView incomeThirdText, android.widget.TextView invitationCodeText
        , io.github.evnevan.android.widget.TextViewPlus invitationFriendText, io.github.evnevan.android.widget.TextViewPlus leaderText
        , android.widget.TextView monthRewardText, io.github.evnevan.android.widget.TextViewPlus myOrderText
        , io.github.evnevan.android.widget.TextViewPlus myTeamText, android.widget.TextView nameText
        , android.widget.TextView probablyText, io.github.evnevan.android.widget.TextViewPlus probablyExpText
        , android.widget.TextView seniorDivisionRewardText, android.widget.TextView seniorDivisionRewardExpText
        , android.widget.TextView tbRewardContentText, io.github.evnevan.android.widget.TextViewPlus teacherWxText
        , io.github.evnevan.android.widget.TextViewPlus teamOrderText, io.github.evnevan.android.widget.TextViewPlus couponText
        , io.github.evnevan.android.widget.TextViewPlus integralText, io.github.evnevan.android.widget.TextViewPlus upgradeButtonText
        , android.widget.TextView upgradeText, android.widget.Button useRewardButton
        , io.github.evnevan.android.widget.TextViewPlus userTutorialText, io.github.evnevan.android.widget.TextViewPlus withdrawalsRecordText
        , android.view.View headView, com.tmall.ultraviewpager.UltraViewPager bannerPager
        , androidx.constraintlayout.widget.ConstraintLayout redBagContainer) {
        // The local field count sets how many observable registrations the base class can hold.
        // MineBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundFirst = backgroundFirst;
        this.backgroundSecond = backgroundSecond;
        this.backgroundThird = backgroundThird;
        this.backgroundFourth = backgroundFourth;
        this.monthRewardContainer = monthRewardContainer;
        this.vipGroup = vipGroup;
        this.avatarView = avatarView;
        this.joinPoolIcon = joinPoolIcon;
        this.questionIcon = questionIcon;
        this.settingIcon = settingIcon;
        this.dividerFirst = dividerFirst;
        this.dividerSecond = dividerSecond;
        this.infoContainer = infoContainer;
        this.identityContainer = identityContainer;
        this.motionLayout = motionLayout;
        this.scrollView = scrollView;
        this.statusBarView = statusBarView;
        this.titleText = titleText;
        this.customerServiceText = customerServiceText;
        this.directorRewardText = directorRewardText;
        this.directorRewardExpText = directorRewardExpText;
        this.divisionRewardText = divisionRewardText;
        this.divisionRewardExpText = divisionRewardExpText;
        this.footprintText = footprintText;
        this.identityText = identityText;
        this.incomeFirstText = incomeFirstText;
        this.incomeSecondText = incomeSecondText;
        this.incomeThirdText = incomeThirdText;
        this.invitationCodeText = invitationCodeText;
        this.invitationFriendText = invitationFriendText;
        this.leaderText = leaderText;
        this.monthRewardText = monthRewardText;
        this.myOrderText = myOrderText;
        this.myTeamText = myTeamText;
        this.nameText = nameText;
        this.probablyText = probablyText;
        this.probablyExpText = probablyExpText;
        this.seniorDivisionRewardText = seniorDivisionRewardText;
        this.seniorDivisionRewardExpText = seniorDivisionRewardExpText;
        this.tbRewardContentText = tbRewardContentText;
        this.teacherWxText = teacherWxText;
        this.teamOrderText = teamOrderText;
        this.couponText = couponText;
        this.integralText = integralText;
        this.upgradeButtonText = upgradeButtonText;
        this.upgradeText = upgradeText;
        this.useRewardButton = useRewardButton;
        this.userTutorialText = userTutorialText;
        this.withdrawalsRecordText = withdrawalsRecordText;
        this.headView = headView;
        this.bannerPager = bannerPager;
        this.redBagContainer = redBagContainer;
    }

    // Getters under the names that the Kotlin callers use
    public com.tmall.ultraviewpager.UltraViewPager getBanner() {
        // Returns the same object as getViewPager, so a change made through one is seen through
        // the other.
        return bannerPager;
    }

    public androidx.constraintlayout.widget.ConstraintLayout getConMonthReward() {
        return monthRewardContainer;
    }

    public androidx.constraintlayout.widget.Group getGroupVip() {
        return vipGroup;
    }

    public io.github.evnevan.pineapple.MiddlewareView getImgHead() {
        return avatarView;
    }

    public androidx.appcompat.widget.AppCompatImageView getIvJoinPool() {
        return joinPoolIcon;
    }

    public androidx.appcompat.widget.AppCompatImageView getIvQuestion() {
        return questionIcon;
    }

    public androidx.appcompat.widget.AppCompatImageView getIvSetting() {
        return settingIcon;
    }

    /**
     * Returns titleText, which MineBindingImpl fills from slot 51.
     */
    public android.widget.TextView getTvCopyCode() {
        return titleText;
    }

    public io.github.evnevan.android.widget.TextViewPlus getTvCustomerService() {
        return customerServiceText;
    }

    public io.github.evnevan.android.widget.TextViewPlus getTvFootprint() {
        return footprintText;
    }

    public io.github.evnevan.android.widget.TextViewPlus getTvInvitationFriend() {
        return invitationFriendText;
    }

    public io.github.evnevan.android.widget.TextViewPlus getTvLeader() {
        return leaderText;
    }

    public io.github.evnevan.android.widget.TextViewPlus getTvMyOrder() {
        return myOrderText;
    }

    public io.github.evnevan.android.widget.TextViewPlus getTvMyTeam() {
        return myTeamText;
    }

    /**
     * Returns the plain TextView. The TextViewPlus next to it comes from getTvProbablyExp.
     */
    public android.widget.TextView getTvProbably() {
        return probablyText;
    }

    public io.github.evnevan.android.widget.TextViewPlus getTvProbablyExp() {
        return probablyExpText;
    }

    public io.github.evnevan.android.widget.TextViewPlus getTvTeacherWx() {
        return teacherWxText;
    }

    public io.github.evnevan.android.widget.TextViewPlus getTvTeamOrder() {
        return teamOrderText;
    }

    public io.github.evnevan.android.widget.TextViewPlus getTvUCoupon() {
        return couponText;
    }

    public io.github.evnevan.android.widget.TextViewPlus getTvUIntegral() {
        return integralText;
    }

    /**
     * Returns upgradeButtonText. The plain text view beside it comes from getTvUpgradeText.
     */
    public io.github.evnevan.android.widget.TextViewPlus getTvUpgrade() {
        return upgradeButtonText;
    }

    public io.github.evnevan.android.widget.TextViewPlus getTvUserTutorial() {
        return userTutorialText;
    }

    public io.github.evnevan.android.widget.TextViewPlus getTvWithdrawalsRecord() {
        return withdrawalsRecordText;
    }

    /**
     * Returns bannerPager, the same object that getBanner returns.
     */
    public com.tmall.ultraviewpager.UltraViewPager getViewPager() {
        return bannerPager;
    }

    public androidx.constraintlayout.widget.ConstraintLayout getViewRedBag() {
        return redBagContainer;
    }

    public android.widget.TextView getTvIdentity() {
        return identityText;
    }

    /**
     * The suffixes 1, 2 and 3 map to the first, second and third income fields.
     */
    public android.widget.TextView getTvIncome1() {
        return incomeFirstText;
    }

    public android.widget.TextView getTvIncome2() {
        return incomeSecondText;
    }

    public android.widget.TextView getTvIncome3() {
        return incomeThirdText;
    }

    public android.widget.TextView getTvInvitationCode() {
        return invitationCodeText;
    }

    public android.widget.TextView getTvName() {
        return nameText;
    }

    public android.widget.TextView getTvTBRewardCon() {
        return tbRewardContentText;
    }

    public android.widget.TextView getTvUpgradeText() {
        return upgradeText;
    }

    /**
     * Typed as Button to match useRewardButton, so callers get Button methods without a cast.
     */
    public android.widget.Button getTvUseReward() {
        return useRewardButton;
    }

    /**
     * The reward getters come in value and Exp pairs. Each returns its own field, and no state is
     * shared between them.
     */
    public android.widget.TextView getTvDirectorReward() {
        return directorRewardText;
    }

    public android.widget.TextView getTvDirectorRewardExp() {
        return directorRewardExpText;
    }

    public android.widget.TextView getTvDivisionReward() {
        return divisionRewardText;
    }

    public android.widget.TextView getTvDivisionRewardExp() {
        return divisionRewardExpText;
    }

    public android.widget.TextView getTvSeniorDivisionReward() {
        return seniorDivisionRewardText;
    }

    public android.widget.TextView getTvSeniorDivisionRewardExp() {
        return seniorDivisionRewardExpText;
    }
}
