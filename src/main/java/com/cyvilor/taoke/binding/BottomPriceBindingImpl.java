/*
 * Connects a layout rooted at a FrameLayout to the five view fields of TitleBarListBinding, with
 * no data expressions to evaluate. The public constructor has mapBindings walk the view tree into
 * a six-slot array: slot 0 is the root and slots 1 to 5 are the ids listed in sViewsWithIds. The
 * private constructor casts those slots and passes them to the superclass. The dirty flag only
 * records that a rebind was requested, and executeBindings just clears it.
 */
package com.cyvilor.taoke.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvilor.taoke.R;

public class BottomPriceBindingImpl extends TitleBarListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.conBottom, 1);
    sViewsWithIds.put(R.id.tvAllPrice, 2);
    sViewsWithIds.put(R.id.tvPrice, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
    sViewsWithIds.put(R.id.titleBar, 5);
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public BottomPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six is the root slot plus the five mapped ids, so the highest index is 5.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private BottomPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 registers no observable fields, which is why onFieldChange has no cases. The views
    // follow the superclass parameter order, so tvAllPrice (slot 2) becomes allPriceText and
    // tvPrice (slot 3) becomes priceLabelText.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.cyvilor.taoke.widget.UITitleBar) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
    );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the root's own tag first; setRootTag then stores this binding on the root view.
    setRootTag(root);
    // Leaves the flag nonzero, so hasPendingBindings reports true until the first executeBindings
    // runs.
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId,
      Object object,
      int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears pending flags so that hasPendingBindings() turns false. There are no expressions to rebind.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // the layout declares no variables
      return true;
  }
}
