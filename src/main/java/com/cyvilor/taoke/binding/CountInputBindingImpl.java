/*
 * Two-way binds an ObservableInt to etCount. setCount registers the counter in observable slot 0
 * and sets bit 0x1. A later set on that counter also sets 0x1 through onFieldChange. Bit 0x2 is a
 * full refresh, and it also installs the text watcher that sends edits back through
 * CountInputListener.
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

public class CountInputBindingImpl extends CountInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 are found by id. etCount sits in slot 1 and the root in slot 0, 5 slots in
        // all.
        sViewsWithIds.put(R.id.tvExp, 2);
        sViewsWithIds.put(R.id.btnPlus, 3);
        sViewsWithIds.put(R.id.btnCut, 4);
    }

    /**
     * A single listener instance, created with the binding, is passed every time the watcher is
     * installed.
     */
    private androidx.databinding.InverseBindingListener mCountCallback = new CountInputListener(this);

    private long mDirtyFlags;

    @NonNull
    private final ConstraintLayout mRoot;

    public CountInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root,
                        5,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    // Lets the inverse listener reach the protected parse helper.
    static int parseCount(String text, int fallback) {
        // Returns fallback for text that is not a valid int. For example, "7" gives 7, but "" or
        // "7.5" gives fallback.
        return ViewDataBinding.parse(text, fallback);
    }

    private CountInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is btnCut, slot 3 is btnPlus, slot 1 is etCount and slot 2 is tvExp. The 1
        // reserves the observable slot used by setCount.
        super(
                bindingComponent, root, 1, (AppCompatButton) bindings[4],
                (AppCompatButton) bindings[3], (EditText) bindings[1],
                (TextView) bindings[2]
        );
        mDirtyFlags = -1L;
        this.etCount.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        ((ConstraintLayout) this.mRoot).setTag(null);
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
            // 0x2 is in both masks of executeBindings, so it alone causes a full pass.
            mDirtyFlags = 2L;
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
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setCount(@Nullable ObservableInt Count) {
        // Registering before storing moves the observer from the old counter to the new one, or
        // removes it when Count is null.
        updateRegistration(0, Count);
        this.count = Count;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 3 is the same id that setVariable accepts for the count.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String countGetIntegerObjectStringEmpty = null;
        ObservableInt count= this.count;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null counter shows "0", and a value of 42 shows "42".
            countGetIntegerObjectStringEmpty = "" + (count != null ? count.get() : 0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.etCount, countGetIntegerObjectStringEmpty);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Only a full pass (0x2) installs the watcher. Supplying a new counter alone does not.
            TextViewBindingAdapter.setTextWatcher(this.etCount, null, null, null, this.mCountCallback);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 3 is the variable id of the setCount setter (no BR class is generated)
        if (variableId == 3) {
            setCount((androidx.databinding.ObservableInt) variable);
            return true;
        }
        return false;
    }
}
