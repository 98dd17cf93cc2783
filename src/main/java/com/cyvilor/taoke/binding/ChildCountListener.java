package com.cyvilor.taoke.binding;

import androidx.databinding.ObservableInt;

import com.cyvilor.taoke.data.entity.good.Child;

// Writes the count typed into the input back into the child's observable count.
class ChildCountListener implements androidx.databinding.InverseBindingListener {
    final ChildCountBindingImpl binding;

    ChildCountListener(ChildCountBindingImpl binding) {
        this.binding = binding;
    }

    /**
     * Runs on each edit of countInput. The typed text and the current count both go to
     * parseCount, and its result becomes the new count. Nothing is written when the child or its
     * count is null.
     */
    @Override
    public void onChange() {
        java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.countInput);
        // binding.child
        Child child = binding.mChild;
        // binding.child.observableCount
        ObservableInt childObservableCount = null;
        boolean childObservableCountJavaLangObjectNull = false;
        boolean childJavaLangObjectNull = false;
        // binding.child != null
        childJavaLangObjectNull = (child) != (null);
        if (childJavaLangObjectNull) {
            childObservableCount = child.getObservableCount();
            // binding.child.observableCount != null
            childObservableCountJavaLangObjectNull = (childObservableCount) != (null);
            if (childObservableCountJavaLangObjectNull) {
                // The current count is read before set, so parseCount receives the value from
                // before the edit.
                childObservableCount.set(ChildCountBindingImpl.parseCount(((java.lang.String) (callbackArg_0)), childObservableCount.get()));
            }
        }
    }
}
