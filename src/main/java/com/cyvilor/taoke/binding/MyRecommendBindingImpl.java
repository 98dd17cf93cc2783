/*
 * Builds the recommend screen's binding from an inflated view tree. The static table maps
 * seventeen view ids to slots, mapBindings fills an 18-slot array from it, and the private
 * constructor casts each slot to its view type and passes it up. The layout has no variables or
 * observed fields, so the dirty flag only records that a refresh was requested, and
 * executeBindings has no views to update.
 */
package com.cyvilor.taoke.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvilor.taoke.R;

public class MyRecommendBindingImpl extends MyRecommendBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These entries take slots 1 to 17. Slot 0 is left for the root view, which is why
        // mapBindings is asked for 18 entries below.
        sViewsWithIds.put(R.id.tvMyRecommend, 1);
        sViewsWithIds.put(R.id.consRecommendUser, 2);
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.tvUsername, 4);
        sViewsWithIds.put(R.id.tvUserLevelLabel, 5);
        sViewsWithIds.put(R.id.tvUserPhone, 6);
        sViewsWithIds.put(R.id.tvTeamOrder, 7);
        sViewsWithIds.put(R.id.vlvUserTotalCount, 8);
        sViewsWithIds.put(R.id.vlvInvitedBusinessmanTotalCount, 9);
        sViewsWithIds.put(R.id.vlvInvitedPartnerTotalCount, 10);
        sViewsWithIds.put(R.id.vlvInvitedTodayTotalCount, 11);
        sViewsWithIds.put(R.id.vlvInvitedYesterdayTotalCount, 12);
        sViewsWithIds.put(R.id.vlvInvitedMemberTotalCount, 13);
        sViewsWithIds.put(R.id.vlvNotInvitedMemberTotalCount, 14);
        sViewsWithIds.put(R.id.tabLayout, 15);
        sViewsWithIds.put(R.id.viewPager, 16);
        sViewsWithIds.put(R.id.tvRankList, 17);
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootScrollView;
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public MyRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private MyRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow MyRecommendBinding's parameter order, not slot order. For example,
        // tabLayout is passed third but reads slot 15, the slot R.id.tabLayout maps to. A cast
        // that does not match the layout's real view type throws ClassCastException here, during
        // construction.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (io.github.evnevan.pineapple.MiddlewareView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (io.github.evnevan.android.widget.TextViewPlus) bindings[17]
            , (io.github.evnevan.android.widget.TextViewPlus) bindings[7]
            , (io.github.evnevan.android.widget.TextViewPlus) bindings[5]
            , (io.github.evnevan.android.widget.TextViewPlus) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[16]
            , (com.cyvilor.taoke.widget.UITwoVerticalLabelView) bindings[9]
            , (com.cyvilor.taoke.widget.UITwoVerticalLabelView) bindings[13]
            , (com.cyvilor.taoke.widget.UITwoVerticalLabelView) bindings[10]
            , (com.cyvilor.taoke.widget.UITwoVerticalLabelView) bindings[11]
            , (com.cyvilor.taoke.widget.UITwoVerticalLabelView) bindings[12]
            , (com.cyvilor.taoke.widget.UITwoVerticalLabelView) bindings[14]
            , (com.cyvilor.taoke.widget.UITwoVerticalLabelView) bindings[8]
            );
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        // Clearing the root's tag and then calling setRootTag stores this binding on the root
        // view, so the binding can later be found from that view.
        this.rootScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses. Any nonzero value makes
                // hasPendingBindings report true until executeBindings resets it to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // the layout declares no variables
        return true;
    }
}
