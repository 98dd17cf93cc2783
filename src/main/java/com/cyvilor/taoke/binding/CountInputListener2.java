/*
 * Copies editThird's text into the model's refundReason LiveData each time that text changes. This
 * is the view-to-model half of the two-way link that ApplySaleOutBindingImpl drives.
 */
package com.cyvilor.taoke.binding;

import androidx.databinding.InverseBindingListener;

import com.cyvilor.taoke.module.order.ApplySaleOutModel;

class CountInputListener2 implements InverseBindingListener {
    final ApplySaleOutBindingImpl binding;

    CountInputListener2(ApplySaleOutBindingImpl binding_) {
        binding = binding_;
    }

    @Override
    public void onChange() {
        java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.editThird);
        // model/refundReason
        androidx.lifecycle.MutableLiveData<java.lang.String> modelRefundReason = null;
        // model
        ApplySaleOutModel model = binding.mModel;



        boolean modelJavaLangObjectNull = false;
        // model != null
        modelJavaLangObjectNull = (model) != (null);
        // With no model, or a model whose refundReason is null, the typed text is dropped.
        if (modelJavaLangObjectNull) {


            modelRefundReason = model.getRefundReason();
            boolean modelRefundReasonJavaLangObjectNull = false;
            modelRefundReasonJavaLangObjectNull = (modelRefundReason) != (null);
            if (modelRefundReasonJavaLangObjectNull) {



                // setValue needs the main thread, where text callbacks run. The rebind it triggers
                // finds that editThird already holds this text.
                modelRefundReason.setValue(((java.lang.String) (callbackArg0)));
            }
        }
    }
}
