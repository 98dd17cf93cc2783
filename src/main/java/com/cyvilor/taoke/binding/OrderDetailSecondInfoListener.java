/*
 * Runs when secondInfo reports an edit, through the listener that OrderDetailBindingImpl attaches
 * with bindContentAttrChanged. It reads the row's right text with
 * UIBindInfoViewBindings.getRightText and stores it in the model's receiverPhone. Nothing is
 * written when the model or that field is null. Because receiverPhone is registered as local field
 * 0, a set that changes the value marks 0x1 dirty and rebinds secondInfo.
 */
package com.cyvilor.taoke.binding;

import com.cyvilor.taoke.widget.UIBindInfoViewBindings;

// Writes the text edited in the second info view back into the order model.
class OrderDetailSecondInfoListener implements androidx.databinding.InverseBindingListener {
    final OrderDetailBindingImpl binding;

    OrderDetailSecondInfoListener(OrderDetailBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        java.lang.String callbackArg_0 = UIBindInfoViewBindings.getRightText(binding.secondInfo);
        androidx.databinding.ObservableField<java.lang.String> orderModelReceiverPhone = null;
        com.cyvilor.taoke.module.detail.ProductionOrderModel orderModel = binding.mOrderModel;
        boolean orderModelJavaLangObjectNull = false;
        // orderModel != null
        orderModelJavaLangObjectNull = (orderModel) != (null);
        if (orderModelJavaLangObjectNull) {
            orderModelReceiverPhone = orderModel.getReceiverPhone();

            boolean orderModelReceiverPhoneJavaLangObjectNull = false;
            // orderModel.receiverPhone != null
            orderModelReceiverPhoneJavaLangObjectNull = (orderModelReceiverPhone) != (null);
            if (orderModelReceiverPhoneJavaLangObjectNull) {
                orderModelReceiverPhone.set(((java.lang.String) (callbackArg_0)));
            }
        }
    }
}
