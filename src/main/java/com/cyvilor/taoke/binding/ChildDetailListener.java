/*
 * Inverse-binding listener that parses the text of etCount and stores the result in the bound
 * child's ObservableInt, so typing in the field updates the count.
 */
package com.cyvilor.taoke.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvilor.taoke.data.entity.good.Child;

class ChildDetailListener implements InverseBindingListener {
    final ChildDetailBindingImpl binding;

    ChildDetailListener(ChildDetailBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Writes the edited text back into the child's count, keeping the old value if it does not parse
        java.lang.String etCountGetTextString = TextViewBindingAdapter.getTextString(binding.etCount);
        // child != null
        boolean childJavaLangObjectNull = false;
        // child.observableCount
        ObservableInt childCount = null;
        // child
        Child child = binding.child;

        // A null child or a null counter leaves nothing to update, and the typed text is ignored.
        childJavaLangObjectNull = (child) != (null);
        if (childJavaLangObjectNull) {


            childCount = child.getObservableCount();

            childJavaLangObjectNull = (childCount) != (null);
            if (childJavaLangObjectNull) {


                // Text that does not parse, such as "" or "x", falls back to the current count, so
                // the value stays the same. A different value makes the ObservableInt notify the
                // binding, which writes the count back into etCount.
                childCount.set(ChildDetailBindingImpl.parseCount(etCountGetTextString, childCount.get()));
            }
        }
    }
}
