/*
 * Shows the name, mobile number and address of the first order in a PreviewModel's preview order.
 * executeBindings walks from the model to its previewOrder ObservableField, then to the
 * PreviewOrderEntity, its order list and the first Order. A null at any step leaves all three
 * texts null. The ObservableField is registered in slot 0, so replacing its value runs the chain
 * again. The dirty bits are 0x1 for that change, 0x2 for setModel and 0x4 for a full refresh.
 */
package com.cyvilor.taoke.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvilor.taoke.data.entity.good.Order;
import com.cyvilor.taoke.data.entity.good.PreviewOrderEntity;
import com.cyvilor.taoke.module.detail.PreviewModel;

public class PreviewOrderBindingImpl extends PreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // There is no id table. The four slots, the root and the three text views, are filled by
        // mapBindings without an id lookup.
        sViewsWithIds = null;
    }

    private long mDirtyFlags;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;

    public PreviewOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root,
                        4,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    private PreviewOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is addressText, slot 1 is nameText and slot 2 is mobileText. The 1 reserves the
        // observable slot for the previewOrder field.
        super(bindingComponent, root, 1, (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        mDirtyFlags = -1L;
        this.mRoot = (ConstraintLayout) bindings[0];
        ((ConstraintLayout) this.mRoot).setTag(null);
        this.addressText.setTag(null);
        this.nameText.setTag(null);
        this.mobileText.setTag(null);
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
            // 0x4 falls inside 0x7, the only mask this binding uses, so it triggers the full
            // chain.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The unchecked cast relies on slot 0 holding the previewOrder field that
                // executeBindings registers there.
                return onOrderListChanged((ObservableField<PreviewOrderEntity>) object, fieldId);
        }
        return false;
    }

    private boolean onOrderListChanged(ObservableField<PreviewOrderEntity> orderList, int fieldId) {
        // fieldId 0 is the whole-field change that ObservableField.set reports. Other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable PreviewModel model) {
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // 4 is the same id that setVariable accepts for the model.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PreviewModel model = this.model;
        java.lang.String orderListOrderAddressInfo = null;
        java.lang.String orderListOrderMobile = null;
        java.lang.String orderListOrderFullName = null;
        java.util.List<Order> orderListOrder = null;
        ObservableField<PreviewOrderEntity> orderList = null;
        Order orderListOrder0 = null;
        PreviewOrderEntity orderListValue = null;

        // Any of the three bits reads the whole chain again, because all three texts come from the
        // same first order.
        if ((dirtyFlags & 0x7L) != 0) {

            if (model != null) {
                orderList = model.getPreviewOrder();
            }
            // Registering on every pass keeps slot 0 on the current model's field. A null field
            // unregisters the slot.
            updateRegistration(0, orderList);
            if (orderList != null) {
                orderListValue = orderList.get();
            }

            if (orderListValue != null) {
                orderListOrder = orderListValue.getOrderList();
            }
            if (orderListOrder != null) {
                // first order of the list, null when the list is empty
                orderListOrder0 = ViewDataBinding.getFromList(orderListOrder, 0);
            }


            // With an empty list or a null order the three strings stay null. For example, an
            // entity with zero orders blanks all three views.
            if (orderListOrder0 != null) {
                orderListOrderFullName = orderListOrder0.getFullName();
                orderListOrderMobile = orderListOrder0.getMobile();
                orderListOrderAddressInfo = orderListOrder0.getAddressInfo();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // setText with null shows empty text, so values left over from a previous order are
            // cleared.
            TextViewBindingAdapter.setText(this.addressText, orderListOrderAddressInfo);
            TextViewBindingAdapter.setText(this.nameText, orderListOrderFullName);
            TextViewBindingAdapter.setText(this.mobileText, orderListOrderMobile);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 4 is the variable id of the setModel setter (no BR class is generated)
        if (variableId == 4) {
            setModel((PreviewModel) variable);
            return true;
        }
        // Any other id is refused with false, so the caller can tell it was not handled.
        return false;
    }
}
