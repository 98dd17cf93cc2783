/*
 * Inverse-binding listener that copies the text of editFirst into the model's verifyCode LiveData
 * each time the field reports a change, which makes that field two-way.
 */
package com.cyvilor.taoke.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvilor.taoke.module.order.ApplySaleOutModel;

class ApplySaleOutListener implements InverseBindingListener {
    final ApplySaleOutBindingImpl binding;

    ApplySaleOutListener(ApplySaleOutBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Writes the text of editFirst back into model.verifyCode
        java.lang.String editFirstGetTextString = TextViewBindingAdapter.getTextString(binding.editFirst);
        // model.verifyCode != null
        boolean modelVerifyCodeJavaLangObjectNull = false;
        // model.verifyCode
        androidx.lifecycle.MutableLiveData<java.lang.String> modelVerifyCode = null;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        ApplySaleOutModel model = binding.mModel;

        // If the model is null, or its verifyCode LiveData is null, nothing is written, so text
        // typed before a model is bound is dropped.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            modelVerifyCode = model.getVerifyCode();

            modelVerifyCodeJavaLangObjectNull = (modelVerifyCode) != (null);
            if (modelVerifyCodeJavaLangObjectNull) {


                // setValue is the LiveData setter for the main thread, where edit-text watchers
                // report their changes.
                modelVerifyCode.setValue(editFirstGetTextString);
            }
        }
    }
}
