/*
 * Binds a ProductionOrderModel's four observable string fields to the right text of four
 * UIBindInfoView rows, and writes edits in three of those rows back through listener objects. Each
 * observable is registered as a local field: 0 is phone, 1 address, 2 name and 3 remark. A change
 * to one of them sets one dirty bit; setOrderModel sets 0x10 and invalidateAll sets 0x20.
 * executeBindings takes and clears the bits, recomputes only the values whose masks match, and
 * pushes those values to the views.
 */
package com.cyvilor.taoke.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvilor.taoke.R;

public class OrderDetailBindingImpl extends OrderDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the views without a binding expression are listed here. The bound views reach slots
        // 1 to 6 through their layout tags, and the root LinearLayout takes slot 0.
        sViewsWithIds.put(R.id.tvReceiver, 7);
        sViewsWithIds.put(R.id.line1, 8);
        sViewsWithIds.put(R.id.conReceiver, 9);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;
    // listeners
    private androidx.databinding.InverseBindingListener firstInfoListener = new OrderDetailFirstInfoListener(this);
    /**
     * Each listener holds this binding and, when its row reports an edit, writes the row's text
     * into one observable field. The third row, which is bound to remark, has no listener.
     */
    private androidx.databinding.InverseBindingListener secondInfoListener = new OrderDetailSecondInfoListener(this);
    private androidx.databinding.InverseBindingListener fourthInfoListener = new OrderDetailFourthInfoListener(this);
    /**
     * Bits are 0x1 phone, 0x2 address, 0x4 name, 0x8 remark, 0x10 model replaced and 0x20 full
     * rebind. The -1 start value is overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public OrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Ten slots, indices 0 to 9; the highest is conReceiver at 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private OrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one for each observable the model exposes.
        super(bindingComponent, root, 4
            , (com.cyvilor.taoke.widget.UIBindInfoView) bindings[6]
            , (com.cyvilor.taoke.widget.UIBindInfoView) bindings[3]
            , (com.cyvilor.taoke.widget.UIBindInfoView) bindings[4]
            , (com.cyvilor.taoke.widget.UIBindInfoView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // The bound views carry layout tags so that mapBindings can find them. Those tags are
        // cleared once the views are stored in fields.
        this.firstInfo.setTag(null);
        this.secondInfo.setTag(null);
        this.thirdInfo.setTag(null);
        this.fourthInfo.setTag(null);
        this.iconLeft.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconRight.setTag(null);
        setRootTag(root);
        // Sets only 0x20, but that bit is in every mask in executeBindings. The first pass
        // therefore reads every value and attaches the edit listeners.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // androidx.databinding.ObservableField orderModel.receiverPhone
        androidx.databinding.ObservableField<java.lang.String> orderModelReceiverPhone = null;
        // orderModel.receiverAddress
        java.lang.String orderModelReceiverAddress = null;
        // androidx.databinding.ObservableField orderModel.receiverAddress
        androidx.databinding.ObservableField<java.lang.String> orderModelReceiverAddress1 = null;
        // orderModel.receiverPhone
        java.lang.String orderModelReceiverPhone1 = null;
        // orderModel.receiverName
        java.lang.String orderModelReceiverName = null;
        // orderModel.remark
        java.lang.String orderModelRemark = null;
        // androidx.databinding.ObservableField orderModel.receiverName
        androidx.databinding.ObservableField<java.lang.String> orderModelReceiverName1 = null;
        // orderModel.clickListener
        android.view.View.OnClickListener orderModelClickListener = null;
        // binding.orderModel
        com.cyvilor.taoke.module.detail.ProductionOrderModel orderModel = mOrderModel;
        // androidx.databinding.ObservableField orderModel.remark
        androidx.databinding.ObservableField<java.lang.String> orderModelRemark1 = null;

        // 0x3f covers all six bits. For example, an edit to receiverPhone sets only 0x1. Then 0x1
        // & 0x31 is non-zero, so the phone is re-read, while 0x32, 0x34, 0x38 and 0x30 all miss
        // and the other rows keep their text.
        if ((dirtyFlags & 0x3fL) != 0) {
                if((dirtyFlags & 0x31L) != 0) {
                        if (orderModel != null) {
                            // read orderModel.receiverPhone
                            orderModelReceiverPhone = orderModel.getReceiverPhone();
                        }
                        // Registers the phone observable as local field 0 and replaces any earlier
                        // registration. With a null model it passes null, which drops the old
                        // registration.
                        updateRegistration(0, orderModelReceiverPhone);
                        // read orderModel.receiverPhone
                        orderModelReceiverPhone1 = ((orderModelReceiverPhone != null) ? orderModelReceiverPhone.get() : null);
                }
                if((dirtyFlags & 0x32L) != 0) {
                        if (orderModel != null) {
                            // read orderModel.receiverAddress
                            orderModelReceiverAddress1 = orderModel.getReceiverAddress();
                        }
                        updateRegistration(1, orderModelReceiverAddress1);
                        // read orderModel.receiverAddress
                        orderModelReceiverAddress = ((orderModelReceiverAddress1 != null) ? orderModelReceiverAddress1.get() : null);
                }
                // The click listener comes from a plain getter, not an observable, so only a new
                // model or a full rebind refreshes it.
                if((dirtyFlags & 0x30L) != 0 && orderModel != null) {
                        // read orderModel.clickListener
                        orderModelClickListener = orderModel.getOnClickListener();
                }
                if((dirtyFlags & 0x34L) != 0) {
                        if (orderModel != null) {
                            // read orderModel.receiverName
                            orderModelReceiverName1 = orderModel.getReceiverName();
                        }
                        updateRegistration(2, orderModelReceiverName1);
                        // read orderModel.receiverName
                        orderModelReceiverName = ((orderModelReceiverName1 != null) ? orderModelReceiverName1.get() : null);
                }
                if((dirtyFlags & 0x38L) != 0) {
                        if (orderModel != null) {
                            // read orderModel.remark
                            orderModelRemark1 = orderModel.getRemark();
                        }
                        updateRegistration(3, orderModelRemark1);
                        // read orderModel.remark
                        orderModelRemark = ((orderModelRemark1 != null) ? orderModelRemark1.get() : null);
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // firstInfo shows the address, secondInfo the phone, thirdInfo the remark and
            // fourthInfo the name.
            com.cyvilor.taoke.widget.UIBindInfoViewBindings.setRightText(this.firstInfo, orderModelReceiverAddress);
        }
        // The edit listeners are attached only on the full-rebind pass. A new model reuses them,
        // because they read binding.mOrderModel each time they fire.
        if ((dirtyFlags & 0x20L) != 0) {
            com.cyvilor.taoke.widget.UIBindInfoViewBindings.bindContentAttrChanged(this.firstInfo, firstInfoListener);
            com.cyvilor.taoke.widget.UIBindInfoViewBindings.bindContentAttrChanged(this.secondInfo, secondInfoListener);
            com.cyvilor.taoke.widget.UIBindInfoViewBindings.bindContentAttrChanged(this.fourthInfo, fourthInfoListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            com.cyvilor.taoke.widget.UIBindInfoViewBindings.setRightText(this.secondInfo, orderModelReceiverPhone1);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            com.cyvilor.taoke.widget.UIBindInfoViewBindings.setRightText(this.thirdInfo, orderModelRemark);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // A null model gives a null listener, which clears click handling on these three
            // views.
            this.thirdInfo.setOnClickListener(orderModelClickListener);
            this.iconLeft.setOnClickListener(orderModelClickListener);
            this.iconRight.setOnClickListener(orderModelClickListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            com.cyvilor.taoke.widget.UIBindInfoViewBindings.setRightText(this.fourthInfo, orderModelReceiverName);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 alone triggers every block in executeBindings, because each mask includes it.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // localFieldId is the index given to updateRegistration, so 0 is phone, 1 address, 2 name
        // and 3 remark. The handler names follow the row that each value feeds.
        switch (localFieldId) {
            case 0 :
                return onSecondInfoChanged((androidx.databinding.ObservableField) variable, fieldId);
            case 1 :
                return onFirstInfoChanged((androidx.databinding.ObservableField) variable, fieldId);
            case 2 :
                return onFourthInfoChanged((androidx.databinding.ObservableField) variable, fieldId);
            case 3 :
                return onThirdInfoChanged((androidx.databinding.ObservableField) variable, fieldId);
        }
        return false;
    }
    private boolean onSecondInfoChanged(androidx.databinding.ObservableField<java.lang.String> secondInfo, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-object change that ObservableField reports on set. Returning
            // true tells the base class to schedule a rebind.
            case 0 :
        {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        }
        return false;
    }
    private boolean onFirstInfoChanged(androidx.databinding.ObservableField<java.lang.String> firstInfo, int fieldId) {
        switch (fieldId) {
            case 0 :
        {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        }
        return false;
    }
    private boolean onFourthInfoChanged(androidx.databinding.ObservableField<java.lang.String> fourthInfo, int fieldId) {
        switch (fieldId) {
            case 0 :
        {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        }
        return false;
    }
    private boolean onThirdInfoChanged(androidx.databinding.ObservableField<java.lang.String> thirdInfo, int fieldId) {
        switch (fieldId) {
            case 0 :
        {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        }
        return false;
    }

    @Override
    public void setOrderModel(@Nullable com.cyvilor.taoke.module.detail.ProductionOrderModel OrderModel) {
        this.mOrderModel = OrderModel;
        synchronized(this) {
            // 0x10 makes the next pass re-read every observable and the click listener. Its
            // updateRegistration calls then move the change listeners onto the new model's fields.
            mDirtyFlags |= 0x10L;
        }
        // 4 is the same id that setVariable checks.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 4 is the variable id of the setOrderModel setter (no BR class is generated)
        if (variableId == 4) {
            setOrderModel((com.cyvilor.taoke.module.detail.ProductionOrderModel) variable);
            return true;
        }
        return false;
    }
}
