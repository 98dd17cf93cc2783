/*
 * Runs when firstInfo reports an edit, through the listener that OrderDetailBindingImpl attaches
 * with bindContentAttrChanged. It reads the row's right text with
 * UIBindInfoViewBindings.getRightText and stores it in the model's receiverAddress. Nothing is
 * written when the model or that field is null. Because receiverAddress is registered as local
 * field 1, a set that changes the value marks 0x2 dirty and rebinds firstInfo.
 */
package com.cyvilor.taoke.binding;

import com.cyvilor.taoke.widget.UIBindInfoViewBindings;

// Writes the text edited in the first info view back into the order model.
class OrderDetailFirstInfoListener implements androidx.databinding.InverseBindingListener {
    final OrderDetailBindingImpl binding;

    OrderDetailFirstInfoListener(OrderDetailBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        java.lang.String callbackArg_0 = UIBindInfoViewBindings.getRightText(binding.firstInfo);
        androidx.databinding.ObservableField<java.lang.String> orderModelReceiverAddress = null;
        com.cyvilor.taoke.module.detail.ProductionOrderModel orderModel = binding.mOrderModel;
        boolean orderModelJavaLangObjectNull = false;
        // orderModel != null
        orderModelJavaLangObjectNull = (orderModel) != (null);
        if (orderModelJavaLangObjectNull) {
            orderModelReceiverAddress = orderModel.getReceiverAddress();

            boolean orderModelReceiverAddressJavaLangObjectNull = false;
            // orderModel.receiverAddress != null
            orderModelReceiverAddressJavaLangObjectNull = (orderModelReceiverAddress) != (null);
            if (orderModelReceiverAddressJavaLangObjectNull) {
                orderModelReceiverAddress.set(((java.lang.String) (callbackArg_0)));
            }
        }
    }
}
