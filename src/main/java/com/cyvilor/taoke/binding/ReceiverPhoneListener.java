/*
 * Copies edits in etReceiverPhone into the model's getReceiverPhone value, the source
 * executeBindings shows in that view. Nothing happens while the model or the value is null.
 */
package com.cyvilor.taoke.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.cyvilor.taoke.module.detail.VipInterestsProductionOrderModel;

class ReceiverPhoneListener implements InverseBindingListener {

  final OrderInfoBinding binding;

  ReceiverPhoneListener(OrderInfoBinding binding) {
    this.binding = binding;
  }

  @Override
  public void onChange() {
    String receiverPhoneCallbackValue = TextViewBindingAdapter.getTextString(binding.etReceiverPhone);
    VipInterestsProductionOrderModel viewModel = binding.viewModel;
    if (viewModel != null) {
      MutableLiveData<String> receiverPhone = viewModel.getReceiverPhone();
      if (receiverPhone != null) {
        // Setting the value notifies slot 2, which re-reads it into etReceiverPhone.
        receiverPhone.setValue(receiverPhoneCallbackValue);
      }
    }
  }
}
