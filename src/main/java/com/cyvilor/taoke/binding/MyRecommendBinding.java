/*
 * Gives direct access to the views of a recommend screen: a ConstraintLayout header with text
 * views and an image view, seven two-line count widgets, and a TabLayout paired with a ViewPager.
 * A subclass finds the views once and passes them to the protected constructor, which stores each
 * in a final field, so no field changes after construction. Callers can read the public fields or
 * use the getVlv getters, which return the same count widgets under names that follow the layout
 * ids. No bindable variables are declared, so nothing in this class reacts to data changes.
 */
package com.cyvilor.taoke.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cyvilor.taoke.widget.UITwoVerticalLabelView;
import com.google.android.material.tabs.TabLayout;

import io.github.evnevan.android.widget.TextViewPlus;
import io.github.evnevan.pineapple.MiddlewareView;

public abstract class MyRecommendBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout consRecommendUser;
    @NonNull
    public final MiddlewareView imageView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView tvMyRecommend;
    @NonNull
    public final TextViewPlus tvRankList;
    @NonNull
    public final TextViewPlus tvTeamOrder;
    @NonNull
    public final TextViewPlus tvUserLevelLabel;
    @NonNull
    public final TextViewPlus tvUserPhone;
    @NonNull
    public final TextView tvUsername;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final UITwoVerticalLabelView invitedBusinessmanCount;
    @NonNull
    public final UITwoVerticalLabelView invitedMemberCount;
    @NonNull
    public final UITwoVerticalLabelView invitedPartnerCount;
    @NonNull
    public final UITwoVerticalLabelView invitedTodayCount;
    @NonNull
    public final UITwoVerticalLabelView invitedYesterdayCount;
    @NonNull
    public final UITwoVerticalLabelView notInvitedMemberCount;
    @NonNull
    public final UITwoVerticalLabelView userTotalCount;

    /**
     * The arguments are positional, and several share a type (four TextViewPlus, seven
     * UITwoVerticalLabelView). Swapping two of them still compiles but wires the wrong view to a
     * field.
     */
    protected MyRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout consRecommendUser, MiddlewareView imageView, TabLayout tabLayout, TextView tvMyRecommend, TextViewPlus tvRankList, TextViewPlus tvTeamOrder, TextViewPlus tvUserLevelLabel, TextViewPlus tvUserPhone, TextView tvUsername, ViewPager viewPager, UITwoVerticalLabelView invitedBusinessmanCount, UITwoVerticalLabelView invitedMemberCount, UITwoVerticalLabelView invitedPartnerCount, UITwoVerticalLabelView invitedTodayCount, UITwoVerticalLabelView invitedYesterdayCount, UITwoVerticalLabelView notInvitedMemberCount, UITwoVerticalLabelView userTotalCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.consRecommendUser = consRecommendUser;
        this.imageView = imageView;
        this.tabLayout = tabLayout;
        this.tvMyRecommend = tvMyRecommend;
        this.tvRankList = tvRankList;
        this.tvTeamOrder = tvTeamOrder;
        this.tvUserLevelLabel = tvUserLevelLabel;
        this.tvUserPhone = tvUserPhone;
        this.tvUsername = tvUsername;
        this.viewPager = viewPager;
        this.invitedBusinessmanCount = invitedBusinessmanCount;
        this.invitedMemberCount = invitedMemberCount;
        this.invitedPartnerCount = invitedPartnerCount;
        this.invitedTodayCount = invitedTodayCount;
        this.invitedYesterdayCount = invitedYesterdayCount;
        this.notInvitedMemberCount = notInvitedMemberCount;
        this.userTotalCount = userTotalCount;
    }

    // Getters under the names that the Kotlin callers use
    public UITwoVerticalLabelView getVlvUserTotalCount() {
        // Returns the same object as userTotalCount. The subclass fills that field from the view
        // with id vlvUserTotalCount, so this getter's name follows the layout id and the field's
        // name does not.
        return userTotalCount;
    }

    /**
     * Each getter here is a plain alias with no lookup or caching.
     * getVlvInvitedBusinessmanTotalCount returns invitedBusinessmanCount, and the others pair up
     * the same way once the Vlv prefix and the word Total are dropped.
     */
    public UITwoVerticalLabelView getVlvInvitedBusinessmanTotalCount() {
        return invitedBusinessmanCount;
    }

    public UITwoVerticalLabelView getVlvInvitedPartnerTotalCount() {
        return invitedPartnerCount;
    }

    public UITwoVerticalLabelView getVlvInvitedTodayTotalCount() {
        return invitedTodayCount;
    }

    public UITwoVerticalLabelView getVlvInvitedYesterdayTotalCount() {
        return invitedYesterdayCount;
    }

    public UITwoVerticalLabelView getVlvInvitedMemberTotalCount() {
        return invitedMemberCount;
    }

    public UITwoVerticalLabelView getVlvNotInvitedMemberTotalCount() {
        return notInvitedMemberCount;
    }
}
