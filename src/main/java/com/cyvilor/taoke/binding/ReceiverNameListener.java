/*
 * Copies edits in etReceiverName back into the model's getReceiverLocal value, which
 * executeBindings displays in that view. The write is skipped when the model or the value is null.
 */
package com.cyvilor.taoke.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.cyvilor.taoke.module.detail.VipInterestsProductionOrderModel;

class ReceiverNameListener implements InverseBindingListener {

  final OrderInfoBinding binding;

  ReceiverNameListener(OrderInfoBinding binding) {
    this.binding = binding;
  }

  @Override
  public void onChange() {
    String receiverAddressCallbackValue = TextViewBindingAdapter.getTextString(binding.etReceiverName);
    VipInterestsProductionOrderModel viewModel = binding.viewModel;
    if (viewModel != null) {
      MutableLiveData<String> receiverAddress = viewModel.getReceiverLocal();
      if (receiverAddress != null) {
        // The change comes back through slot 5 and rebinds the view with the same text.
        // TextViewBindingAdapter.setText leaves unchanged text alone, so the round trip stops
        // there.
        receiverAddress.setValue(receiverAddressCallbackValue);
      }
    }
  }
}
