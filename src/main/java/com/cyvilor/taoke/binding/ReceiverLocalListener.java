/*
 * Copies edits in OrderInfoBinding's etReceiverLocal back into the model's getReceiverName value,
 * the same value executeBindings writes into that view. The edit is dropped when the model or the
 * value is null.
 */
package com.cyvilor.taoke.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.cyvilor.taoke.module.detail.VipInterestsProductionOrderModel;

class ReceiverLocalListener implements InverseBindingListener {

  final OrderInfoBinding binding;

  ReceiverLocalListener(OrderInfoBinding binding) {
    this.binding = binding;
  }

  @Override
  public void onChange() {
    String receiverNameCallbackValue = TextViewBindingAdapter.getTextString(binding.etReceiverLocal);
    VipInterestsProductionOrderModel viewModel = binding.viewModel;
    if (viewModel != null) {
      MutableLiveData<String> receiverName = viewModel.getReceiverName();
      if (receiverName != null) {
        // LiveData.setValue must run on the main thread, which is where text watcher callbacks
        // arrive.
        receiverName.setValue(receiverNameCallbackValue);
      }
    }
  }
}
