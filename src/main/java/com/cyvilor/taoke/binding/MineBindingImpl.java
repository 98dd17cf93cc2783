/*
 * Concrete binding for MineBinding's layout, with no variables and no observed fields, so its work
 * ends once the views are found. The public constructor calls mapBindings to walk the root view
 * into a 52-slot array guided by sViewsWithIds. The private constructor then casts each slot into
 * the matching MineBinding field. After that, the dirty flags only track whether a first rebind is
 * pending: invalidateAll sets them, executeBindings clears them, and hasPendingBindings reports
 * whether they are non-zero.
 */
package com.cyvilor.taoke.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvilor.taoke.R;

public class MineBindingImpl extends MineBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps a view id to the slot index where mapBindings places that view. Slot 0 is kept for
        // the root, so the indices start at 1.
        sViewsWithIds = new SparseIntArray();
        // Three entries (slots 1, 42 and 51) use a literal number as the key instead of an R.id
        // constant. If no view in the layout matches that key, the slot stays null.
        sViewsWithIds.put(2131296920, 1);
        sViewsWithIds.put(R.id.bg1, 2);
        sViewsWithIds.put(R.id.bg2, 3);
        sViewsWithIds.put(R.id.bg3, 4);
        sViewsWithIds.put(R.id.bg4, 5);
        sViewsWithIds.put(R.id.tvUpgradeText, 6);
        sViewsWithIds.put(R.id.tvUpgrade, 7);
        sViewsWithIds.put(R.id.groupVip, 8);
        sViewsWithIds.put(R.id.ivQuestion, 9);
        sViewsWithIds.put(R.id.tvProbablyExp, 10);
        sViewsWithIds.put(R.id.tvProbably, 11);
        sViewsWithIds.put(R.id.ll, 12);
        sViewsWithIds.put(R.id.tvIncome1, 13);
        sViewsWithIds.put(R.id.tvIncome2, 14);
        sViewsWithIds.put(R.id.tvIncome3, 15);
        sViewsWithIds.put(R.id.tvUIntegral, 16);
        sViewsWithIds.put(R.id.line_1, 17);
        sViewsWithIds.put(R.id.tvUCoupon, 18);
        sViewsWithIds.put(R.id.viewRedBag, 19);
        sViewsWithIds.put(R.id.tvUseReward, 20);
        sViewsWithIds.put(R.id.tvTBRewardCon, 21);
        sViewsWithIds.put(R.id.tvMyOrder, 22);
        sViewsWithIds.put(R.id.tvTeamOrder, 23);
        sViewsWithIds.put(R.id.tvMyTeam, 24);
        sViewsWithIds.put(R.id.tvWithdrawalsRecord, 25);
        sViewsWithIds.put(R.id.conMonthReward, 26);
        sViewsWithIds.put(R.id.tvMonthReward, 27);
        sViewsWithIds.put(R.id.line1, 28);
        sViewsWithIds.put(R.id.tvDirectorRewardExp, 29);
        sViewsWithIds.put(R.id.tvDirectorReward, 30);
        sViewsWithIds.put(R.id.tvDivisionRewardExp, 31);
        sViewsWithIds.put(R.id.tvDivisionReward, 32);
        sViewsWithIds.put(R.id.tvSeniorDivisionRewardExp, 33);
        sViewsWithIds.put(R.id.tvSeniorDivisionReward, 34);
        sViewsWithIds.put(R.id.ivJoinPool, 35);
        sViewsWithIds.put(R.id.tvInvitationFriend, 36);
        sViewsWithIds.put(R.id.tvTeacherWx, 37);
        sViewsWithIds.put(R.id.tvUserTutorial, 38);
        sViewsWithIds.put(R.id.tvFootprint, 39);
        sViewsWithIds.put(R.id.tvCustomerService, 40);
        sViewsWithIds.put(R.id.tvLeader, 41);
        sViewsWithIds.put(2131297708, 42);
        sViewsWithIds.put(R.id.statusBar, 43);
        sViewsWithIds.put(R.id.viewHead, 44);
        sViewsWithIds.put(R.id.imgHead, 45);
        sViewsWithIds.put(R.id.tvName, 46);
        sViewsWithIds.put(R.id.tvIdentity, 47);
        sViewsWithIds.put(R.id.ivSetting, 48);
        sViewsWithIds.put(R.id.llIdentity, 49);
        sViewsWithIds.put(R.id.tvInvitationCode, 50);
        sViewsWithIds.put(2131297285, 51);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll call replaces this with 0x1.
     */
    private long mDirtyFlags = -1L;

    public MineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 52 slots hold indices 0 to 51, one per MineBinding field. A larger index in
        // sViewsWithIds would need a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }

    private MineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 reserves no observable registrations, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (io.github.evnevan.pineapple.MiddlewareView) bindings[45]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[48]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[28]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[49]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.FrameLayout) bindings[43]
            , (android.widget.TextView) bindings[51]
            , (io.github.evnevan.android.widget.TextViewPlus) bindings[40]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (io.github.evnevan.android.widget.TextViewPlus) bindings[39]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[50]
            , (io.github.evnevan.android.widget.TextViewPlus) bindings[36]
            , (io.github.evnevan.android.widget.TextViewPlus) bindings[41]
            , (android.widget.TextView) bindings[27]
            , (io.github.evnevan.android.widget.TextViewPlus) bindings[22]
            , (io.github.evnevan.android.widget.TextViewPlus) bindings[24]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[11]
            , (io.github.evnevan.android.widget.TextViewPlus) bindings[10]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[21]
            , (io.github.evnevan.android.widget.TextViewPlus) bindings[37]
            , (io.github.evnevan.android.widget.TextViewPlus) bindings[23]
            , (io.github.evnevan.android.widget.TextViewPlus) bindings[18]
            , (io.github.evnevan.android.widget.TextViewPlus) bindings[16]
            , (io.github.evnevan.android.widget.TextViewPlus) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[20]
            , (io.github.evnevan.android.widget.TextViewPlus) bindings[38]
            , (io.github.evnevan.android.widget.TextViewPlus) bindings[25]
            , (android.view.View) bindings[44]
            , (com.tmall.ultraviewpager.UltraViewPager) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            );
        // The root's layout tag is cleared before setRootTag stores this binding on the root view,
        // so the binding can later be looked up from that view.
        this.motionLayout.setTag(null);
        setRootTag(root);
        // Schedules the first, empty rebind. hasPendingBindings turns false once it runs.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to apply, so the only effect is clearing the flags under the
        // same lock that invalidateAll uses.
        synchronized(this) {
                long dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction, or from any invalidateAll call, until
            // executeBindings next runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observable was registered, so no change can mark this binding dirty.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough, because there is nothing finer to track.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // the layout declares no variables
        return true;
    }
}
