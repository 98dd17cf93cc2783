/*
 * Binds a Child to a count editor. The child's ObservableInt count is shown in etCount and kept
 * two-way through ChildDetailListener, the child's attribute value fills tvTitle, and
 * clickListener is set on both buttons. executeBindings runs only the updates whose dirty bits are
 * set. Bit 0x1 marks a count change, 0x2 gates the child-derived title, 0x4 gates the click
 * listener, and 0x8 is a full refresh that every mask includes.
 */
package com.cyvilor.taoke.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvilor.taoke.R;
import com.cyvilor.taoke.data.entity.good.Child;

public class ChildDetailBindingImpl extends ChildDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two price labels are found by id, in slots 5 and 6. The other bound views fill
        // slots 1 to 4 and slot 0 is the root, 7 slots in all.
        sViewsWithIds.put(R.id.tvCurrentPrice, 5);
        sViewsWithIds.put(R.id.tvOriginPrice, 6);
    }

    private androidx.databinding.InverseBindingListener mCountCallback = new ChildDetailListener(this);


    private long mDirtyFlags;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;

    public ChildDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root,
                        7,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    // Lets the inverse listener reach the protected parse helper.
    static int parseCount(String text, int fallback) {
        return ViewDataBinding.parse(text, fallback);
    }

    private ChildDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is btnPlus, slot 2 is btnCut, slot 4 is etCount and slot 1 is tvTitle. The 1
        // reserves the observable slot for the count.
        super(
                bindingComponent, root, 1, (androidx.appcompat.widget.AppCompatButton) bindings[3]
                , (androidx.appcompat.widget.AppCompatButton) bindings[2]
                , (EditText) bindings[4], (TextView) bindings[5]
                , (TextView) bindings[6],
                (TextView) bindings[1]
        );
        mDirtyFlags = -1L;
        // The tag is cleared on each view that receives a bound value or listener, and on the
        // root.
        this.btnPlus.setTag(null);
        this.btnCut.setTag(null);
        this.etCount.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        ((ConstraintLayout) this.mRoot).setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of 0xb, 0xa, 0xc and 0x8, so setting it alone runs every branch of
            // executeBindings.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onCountChanged((ObservableInt) object, fieldId);
        }
        return false;
    }


    private boolean onCountChanged(ObservableInt observableCount, int fieldId) {
        // Only a change to the whole object (fieldId 0) marks the count dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Child child = this.child;
        java.lang.String childObservableCountGetIntegerObjectStringEmpty = null;
        View.OnClickListener clickListener = this.clickListener;
        java.lang.String childAttributeValue = null;

        // 0xb covers the count, the child and a full refresh. The count is read again and
        // re-registered in slot 0, so a new child's counter is observed and the old one is no
        // longer observed.
        if ((dirtyFlags & 0xbL) != 0) {

            ObservableInt observableCount = null;
            if (child != null) {
                observableCount = child.getObservableCount();
            }
            updateRegistration(0, observableCount);

            // A missing child or counter shows "0". Otherwise the value is turned into text, so a
            // count of 5 shows "5".
            childObservableCountGetIntegerObjectStringEmpty = "" + (observableCount != null ? observableCount.get() : 0);
            // The title is only fetched on 0xa, which covers a child change or a full pass, not a
            // change to the count alone.
            if ((dirtyFlags & 0xaL) != 0) {
                if (child != null) {
                    childAttributeValue = child.getAttributeValue();
                }
            }
        }
        // Under 0xc both buttons receive the same listener instance, or null if none is set.
        if ((dirtyFlags & 0xcL) != 0) {

            this.btnPlus.setOnClickListener(clickListener);
            this.btnCut.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.etCount, childObservableCountGetIntegerObjectStringEmpty);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The watcher is set only on a full pass, so later child or count changes leave it as
            // it is.
            TextViewBindingAdapter.setTextWatcher(this.etCount, null, null, null, this.mCountCallback);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, childAttributeValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // the layout declares no variables
        return true;
    }
}
