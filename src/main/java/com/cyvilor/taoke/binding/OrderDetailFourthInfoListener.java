/*
 * Runs when fourthInfo reports an edit, through the listener that OrderDetailBindingImpl attaches
 * with bindContentAttrChanged. It reads the row's right text with
 * UIBindInfoViewBindings.getRightText and stores it in the model's receiverName. Nothing is
 * written when the model or that field is null. Because receiverName is registered as local field
 * 2, a set that changes the value marks 0x4 dirty and rebinds fourthInfo.
 */
package com.cyvilor.taoke.binding;

import com.cyvilor.taoke.widget.UIBindInfoViewBindings;

// Writes the text edited in the fourth info view back into the order model.
class OrderDetailFourthInfoListener implements androidx.databinding.InverseBindingListener {
    final OrderDetailBindingImpl binding;

    OrderDetailFourthInfoListener(OrderDetailBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        java.lang.String callbackArg_0 = UIBindInfoViewBindings.getRightText(binding.fourthInfo);
        androidx.databinding.ObservableField<java.lang.String> orderModelReceiverName = null;
        com.cyvilor.taoke.module.detail.ProductionOrderModel orderModel = binding.mOrderModel;
        boolean orderModelJavaLangObjectNull = false;
        // orderModel != null
        orderModelJavaLangObjectNull = (orderModel) != (null);
        if (orderModelJavaLangObjectNull) {
            orderModelReceiverName = orderModel.getReceiverName();

            boolean orderModelReceiverNameJavaLangObjectNull = false;
            // orderModel.receiverName != null
            orderModelReceiverNameJavaLangObjectNull = (orderModelReceiverName) != (null);
            if (orderModelReceiverNameJavaLangObjectNull) {
                orderModelReceiverName.set(((java.lang.String) (callbackArg_0)));
            }
        }
    }
}
