/*
 * Resolves the 26 views of its layout and passes them to IncomeOverviewBinding's constructor; the
 * layout has no variables or observed sources. Its dirty flag uses one bit, set by invalidateAll,
 * which executeBindings simply clears. A pass therefore writes nothing to the views and only ends
 * the pending state reported by hasPendingBindings.
 */
package com.cyvilor.taoke.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvilor.taoke.R;
import com.cyvilor.taoke.widget.UITitleBar;

import io.github.evnevan.pineapple.MiddlewareView;

public class OrderSureBinding extends IncomeOverviewBinding {

  /**
   * Null because no other bound layouts are included.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Assigns slots 1 to 25 by view id. Slot 0, the root, is read without an entry here.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.titleBar, 1);
    sViewsWithIds.put(R.id.conReceiverInfo, 2);
    sViewsWithIds.put(R.id.tvName, 3);
    sViewsWithIds.put(R.id.tvPhone, 4);
    sViewsWithIds.put(R.id.tvAddress, 5);
    sViewsWithIds.put(R.id.conGoodInfo, 6);
    sViewsWithIds.put(R.id.tvGoodInfo, 7);
    sViewsWithIds.put(R.id.line2, 8);
    sViewsWithIds.put(R.id.ivGoodUrl, 9);
    sViewsWithIds.put(2131297338, 10);
    sViewsWithIds.put(2131297336, 11);
    sViewsWithIds.put(R.id.tvSpecification, 12);
    sViewsWithIds.put(R.id.tvUnit, 13);
    sViewsWithIds.put(R.id.tvCount, 14);
    sViewsWithIds.put(R.id.barrier, 15);
    sViewsWithIds.put(R.id.conVipInfo, 16);
    sViewsWithIds.put(R.id.tvVipName, 17);
    sViewsWithIds.put(R.id.tvVipUnit, 18);
    sViewsWithIds.put(R.id.tvVipCount, 19);
    sViewsWithIds.put(R.id.conTransport, 20);
    sViewsWithIds.put(R.id.tvTransport, 21);
    sViewsWithIds.put(R.id.tvPreliminaryStatistics, 22);
    sViewsWithIds.put(R.id.conSure, 23);
    sViewsWithIds.put(2131297228, 24);
    sViewsWithIds.put(2131297457, 25);
  }

  // views
  @NonNull
  private final FrameLayout rootLayout;

  /**
   * Starts with every bit set, so hasPendingBindings is true even before invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public OrderSureBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    // The size 26 covers slots 0 to 25.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }

  private OrderSureBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Passes 0 observable slots because nothing is ever registered. The casts follow the parent
    // constructor's parameter order, so any reorder there must be mirrored here.
    super(bindingComponent, root, 0
        , (Barrier) bindings[15]
        , (ConstraintLayout) bindings[6]
        , (ConstraintLayout) bindings[2]
        , (ConstraintLayout) bindings[23]
        , (ConstraintLayout) bindings[20]
        , (ConstraintLayout) bindings[16]
        , (MiddlewareView) bindings[9]
        , (View) bindings[8]
        , (UITitleBar) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[24]
        , (TextView) bindings[14]
        , (TextView) bindings[11]
        , (TextView) bindings[7]
        , (TextView) bindings[10]
        , (TextView) bindings[3]
        , (TextView) bindings[25]
        , (TextView) bindings[4]
        , (TextView) bindings[22]
        , (TextView) bindings[12]
        , (TextView) bindings[21]
        , (TextView) bindings[13]
        , (TextView) bindings[19]
        , (TextView) bindings[17]
        , (TextView) bindings[18]
    );
    // The root sits in slot 0 and is kept only so its tag can be cleared.
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // invalidateAll runs last, once all fields are assigned, because it may trigger a rebind.
    invalidateAll();
  }

  /**
   * No sources are registered, so no id matches and every call returns false.
   */
  @Override
  protected boolean onFieldChange(final int localFieldId,
      final Object observable, final int fieldId) {
    switch (localFieldId) {

      default:
        return false;
    }
  }

  /**
   * The copied flags are not used further; the method's only effect is resetting the flags under
   * the lock.
   */
  @Override
  protected void executeBindings() {
    final long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * 0x1 is the only bit this class uses.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // the layout declares no variables
      return true;
  }
}
