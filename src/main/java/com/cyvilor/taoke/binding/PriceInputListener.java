/*
 * Copies editSecond's text into the model's refundPrice LiveData each time that text changes. This
 * completes the two-way link that ApplySaleOutBindingImpl drives.
 */
package com.cyvilor.taoke.binding;

import androidx.databinding.InverseBindingListener;

import com.cyvilor.taoke.module.order.ApplySaleOutModel;

class PriceInputListener implements InverseBindingListener {
    final ApplySaleOutBindingImpl binding;

    PriceInputListener(ApplySaleOutBindingImpl binding_) {
        binding = binding_;
    }

    @Override
    public void onChange() {
        java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.editSecond);
        // model/refundPrice
        androidx.lifecycle.MutableLiveData<java.lang.String> modelRefundPrice = null;
        // model
        com.cyvilor.taoke.module.order.ApplySaleOutModel model = binding.mModel;



        boolean modelJavaLangObjectNull = false;
        // model != null
        modelJavaLangObjectNull = (model) != (null);
        // If there is no model, or its refundPrice is null, the edit is not stored anywhere.
        if (modelJavaLangObjectNull) {


            modelRefundPrice = model.getRefundPrice();
            boolean modelRefundPriceJavaLangObjectNull = false;
            modelRefundPriceJavaLangObjectNull = (modelRefundPrice) != (null);
            if (modelRefundPriceJavaLangObjectNull) {



                // setValue must run on the main thread, where text callbacks arrive. The rebind
                // that follows leaves editSecond alone because its text already matches.
                modelRefundPrice.setValue(((java.lang.String) (callbackArg0)));
            }
        }
    }
}
