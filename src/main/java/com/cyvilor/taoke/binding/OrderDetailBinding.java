/*
 * Abstract data binding for a layout with four UIBindInfoView rows, a receiver container, a label,
 * a divider and two icons, plus a bindable ProductionOrderModel. The constructor passes the
 * binding setup to ViewDataBinding and stores the views. OrderDetailBindingImpl implements
 * setOrderModel and uses the model's observable fields to drive the rows.
 */
package com.cyvilor.taoke.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class OrderDetailBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final com.cyvilor.taoke.widget.UIBindInfoView firstInfo;
    @androidx.annotation.NonNull
    public final com.cyvilor.taoke.widget.UIBindInfoView secondInfo;
    @androidx.annotation.NonNull
    public final com.cyvilor.taoke.widget.UIBindInfoView thirdInfo;
    @androidx.annotation.NonNull
    public final com.cyvilor.taoke.widget.UIBindInfoView fourthInfo;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout receiverContainer;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconLeft;
    @androidx.annotation.NonNull
    public final android.view.View divider;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconRight;
    @androidx.annotation.NonNull
    public final android.widget.TextView receiverLabel;
    /**
     * Model last stored by setOrderModel in OrderDetailBindingImpl. Its executeBindings reads this
     * field once per pass.
     */
    @androidx.databinding.Bindable
    protected com.cyvilor.taoke.module.detail.ProductionOrderModel mOrderModel;
    /**
     * Views arrive in field order. OrderDetailBindingImpl takes firstInfo from slot 6 and
     * fourthInfo from slot 1, so the row names do not follow slot order.
     */
    protected OrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.cyvilor.taoke.widget.UIBindInfoView firstInfo, com.cyvilor.taoke.widget.UIBindInfoView secondInfo
        , com.cyvilor.taoke.widget.UIBindInfoView thirdInfo, com.cyvilor.taoke.widget.UIBindInfoView fourthInfo
        , androidx.constraintlayout.widget.ConstraintLayout receiverContainer, androidx.appcompat.widget.AppCompatImageView iconLeft
        , android.view.View divider, androidx.appcompat.widget.AppCompatImageView iconRight
        , android.widget.TextView receiverLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstInfo = firstInfo;
        this.secondInfo = secondInfo;
        this.thirdInfo = thirdInfo;
        this.fourthInfo = fourthInfo;
        this.receiverContainer = receiverContainer;
        this.iconLeft = iconLeft;
        this.divider = divider;
        this.iconRight = iconRight;
        this.receiverLabel = receiverLabel;
    }
    /**
     * Marked Nullable. With a null model, OrderDetailBindingImpl binds every row text and click
     * listener to null.
     */
    public abstract void setOrderModel(@androidx.annotation.Nullable com.cyvilor.taoke.module.detail.ProductionOrderModel OrderModel);

    // Getters under the names that the Kotlin callers use
    public com.cyvilor.taoke.module.detail.ProductionOrderModel getOrderModel() {
        return mOrderModel;
    }
}
