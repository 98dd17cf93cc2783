/*
 * Connects PersonalCenterBinding to an inflated root by locating its views by id and passing them
 * to the base constructor. The layout has no bound variables or observed fields. The dirty-flag
 * cycle therefore only sets and clears a single bit, and no view is ever written.
 * hasPendingBindings is true only between an invalidateAll and the executeBindings pass it
 * schedules.
 */
package com.cyvilor.taoke.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cyvilor.taoke.R;

public class PersonalCenterBindingImpl extends PersonalCenterBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Gives each non-root view a slot from 1 to 29, keyed by its id. Slot 0 holds the root
    // ConstraintLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvUserBack, 1);
    sViewsWithIds.put(R.id.ivBack, 2);
    sViewsWithIds.put(R.id.ivHead, 3);
    sViewsWithIds.put(R.id.tvName, 4);
    sViewsWithIds.put(R.id.tvUid, 5);
    sViewsWithIds.put(R.id.tvPersonalCode, 6);
    sViewsWithIds.put(R.id.tvPickCode, 7);
    sViewsWithIds.put(R.id.glLayout, 8);
    sViewsWithIds.put(R.id.tvScanPickGood, 9);
    sViewsWithIds.put(R.id.tvPickGoodCode, 10);
    sViewsWithIds.put(R.id.tvDeliveryOrder, 11);
    sViewsWithIds.put(R.id.tvOrder, 12);
    sViewsWithIds.put(R.id.tvShopRepository, 13);
    sViewsWithIds.put(R.id.tvRecommendList, 14);
    sViewsWithIds.put(R.id.tvSalesScore, 15);
    sViewsWithIds.put(R.id.tvFlow, 16);
    sViewsWithIds.put(R.id.conUserBalanceBack, 17);
    sViewsWithIds.put(R.id.tvUserBalance, 18);
    sViewsWithIds.put(R.id.tvWithdrawal, 19);
    sViewsWithIds.put(R.id.tvTodayIncome, 20);
    sViewsWithIds.put(R.id.tvTodayIncomeExp, 21);
    sViewsWithIds.put(R.id.ivVisibilityBalance, 22);
    sViewsWithIds.put(R.id.tvLine, 23);
    sViewsWithIds.put(R.id.tvTodayCommissionExp, 24);
    sViewsWithIds.put(R.id.tvYesterdayIncomeExp, 25);
    sViewsWithIds.put(R.id.tvYesterdayCommissionExp, 26);
    sViewsWithIds.put(R.id.tvTodayCommission, 27);
    sViewsWithIds.put(R.id.tvYesterdayIncome, 28);
    sViewsWithIds.put(R.id.tvYesterdayCommission, 29);
  }

  /**
   * Starts with every bit set. The constructor's invalidateAll replaces this with 0x1, the only
   * bit the class uses.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final ConstraintLayout mboundView0;


  public PersonalCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 30 is the slot count: the root plus 29 views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }
  private PersonalCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0: nothing is observed, which is why onFieldChange returns false. The
    // casts follow the base constructor's parameter order, not the slot order; slot 17 comes
    // first, as conUserBalanceBack.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
        , (androidx.gridlayout.widget.GridLayout) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (io.github.evnevan.pineapple.MiddlewareView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
        , (io.github.evnevan.android.widget.TextViewPlus) bindings[11]
        , (io.github.evnevan.android.widget.TextViewPlus) bindings[16]
        , (android.view.View) bindings[23]
        , (android.widget.TextView) bindings[4]
        , (io.github.evnevan.android.widget.TextViewPlus) bindings[12]
        , (android.widget.TextView) bindings[6]
        , (io.github.evnevan.android.widget.TextViewPlus) bindings[7]
        , (io.github.evnevan.android.widget.TextViewPlus) bindings[10]
        , (io.github.evnevan.android.widget.TextViewPlus) bindings[14]
        , (io.github.evnevan.android.widget.TextViewPlus) bindings[15]
        , (io.github.evnevan.android.widget.TextViewPlus) bindings[9]
        , (io.github.evnevan.android.widget.TextViewPlus) bindings[13]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[25]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's binding tag. setRootTag then links the root to this binding, so it can be
    // looked up from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        // Sets the flag rather than ORing it, since 0x1 is the only flag.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is ever registered, so no change can call for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Clearing the bit makes hasPendingBindings false. With no variables, nothing is written to
    // the views.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // batch finished
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // the layout declares no variables
      return true;
  }
}
