/*
 * Builds an OrderListBinding over a return-order detail layout. The static table gives thirty-four
 * view ids the slots 1 to 34, and mapBindings fills a 35-slot array with slot 0 as the root
 * NestedScrollView. The private constructor casts each slot and hands it to OrderListBinding's
 * constructor. No variables or observed fields are declared, so a rebind updates no views, and
 * mDirtyFlags only records whether a refresh was requested.
 */
package com.cyvilor.taoke.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvilor.taoke.R;

public class ReturnOrderDetailBindingImpl extends OrderListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a fixed slot that the constructor reads by number. Changing an entry
        // here without changing the matching cast passes the wrong view.
        sViewsWithIds.put(R.id.consTop, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvPhone, 3);
        sViewsWithIds.put(R.id.tvAddress, 4);
        sViewsWithIds.put(R.id.line1, 5);
        sViewsWithIds.put(R.id.tvOrderNum, 6);
        sViewsWithIds.put(R.id.ivImg, 7);
        sViewsWithIds.put(R.id.tvGoodTitle, 8);
        sViewsWithIds.put(R.id.llOrder, 9);
        sViewsWithIds.put(R.id.line3, 10);
        sViewsWithIds.put(R.id.tvApplyTime, 11);
        sViewsWithIds.put(R.id.tvServiceCost, 12);
        sViewsWithIds.put(R.id.tvRealPayTime, 13);
        sViewsWithIds.put(R.id.tvRepayTime, 14);
        sViewsWithIds.put(R.id.tvRefundMoney, 15);
        sViewsWithIds.put(R.id.tvFinishTime, 16);
        sViewsWithIds.put(R.id.tvRefundReason, 17);
        sViewsWithIds.put(R.id.tvRefundRemark, 18);
        sViewsWithIds.put(R.id.tvRi, 19);
        sViewsWithIds.put(R.id.consRi, 20);
        sViewsWithIds.put(R.id.tvReturnIdExp, 21);
        sViewsWithIds.put(R.id.tvReturnId, 22);
        sViewsWithIds.put(R.id.tvJj, 23);
        sViewsWithIds.put(R.id.consCx, 24);
        sViewsWithIds.put(R.id.consSh, 25);
        sViewsWithIds.put(R.id.tvShDesc, 26);
        sViewsWithIds.put(R.id.tvShTimeDesc, 27);
        sViewsWithIds.put(R.id.consCj, 28);
        sViewsWithIds.put(R.id.tvCjTimeDesc, 29);
        sViewsWithIds.put(R.id.tvLogisticsNum, 30);
        sViewsWithIds.put(R.id.line2, 31);
        sViewsWithIds.put(R.id.tvCopy, 32);
        sViewsWithIds.put(R.id.recyclerView, 33);
        sViewsWithIds.put(R.id.space3, 34);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;
    private long mDirtyFlags = -1L;

    public ReturnOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is one more than the highest mapped slot, 34, which leaves room for the root in slot
        // 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ReturnOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches the empty onFieldChange. Arguments follow
        // OrderListBinding's parameter order, not slot order: the first is slot 25, the view with
        // id consSh, and the last is slot 18, tvRefundRemark. Each cast must match the real view
        // type in the layout, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[24]
            , (io.github.evnevan.pineapple.MiddlewareView) bindings[7]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[10]
            , (com.cyvilor.taoke.module.common.ui.OrderListLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.Space) bindings[34]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (io.github.evnevan.android.widget.TextViewPlus) bindings[22]
            , (io.github.evnevan.android.widget.TextViewPlus) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            );
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clearing the root's tag and then calling setRootTag records this binding on the root
        // view, so it can later be found from that view.
        this.rootScrollView.setTag(null);
        setRootTag(root);
        // Queues the first rebind. That rebind only resets the flag, after which
        // hasPendingBindings reports false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this binding uses.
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
        // No observable is ever registered, so no local field id reaches this switch and the
        // method always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting to 0 under the lock is what makes hasPendingBindings return false after
            // each rebind.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // the layout declares no variables
        return true;
    }
}
