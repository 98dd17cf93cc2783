package com.cyvilor.taoke.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Called on text edits through the watcher attached in CountInputBindingImpl.
 */
class CountInputListener implements InverseBindingListener {
    final CountInputBindingImpl binding;

    CountInputListener(CountInputBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Writes the edited text back into count, keeping the old value if it does not parse
        java.lang.String etCountGetTextString = TextViewBindingAdapter.getTextString(binding.etCount);
        ObservableInt count = binding.count;

        // With no count set, the edit is dropped.
        if (count != null) {
            // set() notifies the binding, which then rebinds the text.
            count.set(CountInputBindingImpl.parseCount(etCountGetTextString, count.get()));
        }
    }
}
