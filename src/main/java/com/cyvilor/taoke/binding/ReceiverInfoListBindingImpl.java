/*
 * Shows or hides the empty-state image depending on whether the bound receiver list has entries.
 * setReceivers and list mutations set bit 0x1, invalidateAll sets 0x2, and each of these queues
 * executeBindings, which checks the size and applies the matching visibility. The list is tracked
 * as observed field 0, so adds and removes re-run the check without another setReceivers call.
 */
package com.cyvilor.taoke.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvilor.taoke.R;
import com.cyvilor.taoke.data.entity.user.ReceiverInfo;

import java.util.ArrayList;

public class ReceiverInfoListBindingImpl extends ReceiverInfoListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only two ids are mapped here. emptyImage fills slot 1 from its binding tag, and slot 0
        // holds the root LinearLayout, which gives mapBindings four slots.
        sViewsWithIds.put(R.id.pageStateLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ReceiverInfoListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ReceiverInfoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (io.github.evnevan.android.widget.PageStateLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Clears the binding tag that mapBindings used to locate the image.
        this.emptyImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask used by executeBindings, so a full refresh
                // recomputes visibility even if the list never changed.
                mDirtyFlags = 0x2L;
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
    public void setReceivers(@Nullable androidx.databinding.ObservableArrayList<com.cyvilor.taoke.data.entity.user.ReceiverInfo> Receivers) {
        // Registering before storing moves observation from any earlier list to this one. With
        // null, the old list stops being observed and executeBindings treats the list as empty.
        updateRegistration(0, Receivers);
        this.receivers = Receivers;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // id of the receivers property
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onReceiversChanged((androidx.databinding.ObservableArrayList<com.cyvilor.taoke.data.entity.user.ReceiverInfo>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableArrayList reports each add, remove or set with fieldId 0. Each change therefore
     * flags 0x1 and returns true, which queues a rebind.
     */
    private boolean onReceiversChanged(androidx.databinding.ObservableArrayList<com.cyvilor.taoke.data.entity.user.ReceiverInfo> ReceiversJavaUtilArrayListIndexResult, int fieldId) {
        switch (fieldId) {
            // all properties
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        ArrayList<ReceiverInfo> receivers = this.receivers;
        // Starts at 0, which is View.VISIBLE, and changes only when the list is empty.
        int receiversEmptyReceiversJavaLangObjectNullViewGONEViewVISIBLE = 0;
        boolean receiversEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {

            // a missing list counts as empty
            receiversEmpty = (receivers != null ? receivers.size() : 0) == 0;
            if((dirtyFlags & 0x3L) != 0) {
                if(receiversEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if (receiversEmpty) {
                // For example, a list of three receivers leaves the value at 0 and the image
                // visible. An empty or null list sets INVISIBLE, which hides the image but keeps
                // its space in the layout.
                receiversEmptyReceiversJavaLangObjectNullViewGONEViewVISIBLE = View.INVISIBLE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.emptyImage.setVisibility(receiversEmptyReceiversJavaLangObjectNullViewGONEViewVISIBLE);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 5 is the variable id of the setReceivers setter (no BR class is generated)
        if (variableId == 5) {
            setReceivers((androidx.databinding.ObservableArrayList<com.cyvilor.taoke.data.entity.user.ReceiverInfo>) variable);
            return true;
        }
        return false;
    }
}
