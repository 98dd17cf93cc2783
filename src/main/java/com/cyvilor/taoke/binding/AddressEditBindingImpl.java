/*
 * Concrete binding for the address-edit layout. It maps the inflated view tree into an array and
 * hands the array slots to AddressEditBinding in that class's parameter order. It keeps a
 * dirty-flag word that executeBindings only clears, because no view receives a bound value, so a
 * rebind just resets mDirtyFlags to zero.
 */
package com.cyvilor.taoke.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.cyvilor.taoke.R;
import com.cyvilor.taoke.widget.UIBindInfoView;

public class AddressEditBindingImpl extends AddressEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the slots
        // run from 1 to 11 and mapBindings is asked for 12. The ids uiGuideline3 and dividingLine3
        // end up in the uiGuideline and dividingLine fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etAutoString, 1);
        sViewsWithIds.put(R.id.tvAuto, 2);
        sViewsWithIds.put(R.id.bindReceiverName, 3);
        sViewsWithIds.put(R.id.bindReceiverPhone, 4);
        sViewsWithIds.put(R.id.consCity, 5);
        sViewsWithIds.put(R.id.tvCityText, 6);
        sViewsWithIds.put(R.id.etReceiverCity, 7);
        sViewsWithIds.put(R.id.uiGuideline3, 8);
        sViewsWithIds.put(R.id.dividingLine3, 9);
        sViewsWithIds.put(R.id.bindReceiverAddress, 10);
        sViewsWithIds.put(R.id.btnSave, 11);
    }

    private long mDirtyFlags;

    @NonNull
    private final FrameLayout mRoot;

    public AddressEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root,
                        12,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    private AddressEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts reorder the slots to match the superclass signature. For example,
        // bindReceiverAddress comes from slot 10 and btnSave from slot 11. Any change to the id
        // table has to be mirrored in this argument order.
        super(
                bindingComponent, root, 0, (UIBindInfoView) bindings[10],
                (UIBindInfoView) bindings[3], (UIBindInfoView) bindings[4],
                (AppCompatButton) bindings[11],
                (ConstraintLayout) bindings[5],
                (View) bindings[9], (EditText) bindings[1],
                (EditText) bindings[7], (TextView) bindings[2],
                (TextView) bindings[6], (Guideline) bindings[8]
        );
        // -1 marks everything dirty, but invalidateAll below replaces it with 1, the single bit
        // this binding uses.
        mDirtyFlags = -1L;
        this.mRoot = (FrameLayout) bindings[0];
        ((FrameLayout) this.mRoot).setTag(null);
        // setRootTag stores this binding on the root view so the data binding library can find it
        // again from that view.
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared in one synchronized step, so a flag set by another thread
        // after the swap waits for the next pass. Since no view takes a bound value, nothing else
        // happens here.
        long dirtyFlags = 0;
        synchronized (this) {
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
