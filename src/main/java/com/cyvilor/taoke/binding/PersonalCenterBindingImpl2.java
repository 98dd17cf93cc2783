/*
 * Concrete binding for the personal center layout, rooted at a ConstraintLayout and carrying no
 * data expressions. The public constructor has mapBindings walk the view tree into a 27-slot
 * array: slot 0 is the root and slots 1 to 26 are the ids in sViewsWithIds. The private
 * constructor casts each slot and hands the views to PersonalCenterBinding2 in its parameter
 * order. The dirty flag only tracks whether a rebind was requested: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it.
 */
package com.cyvilor.taoke.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvilor.taoke.R;

public class PersonalCenterBindingImpl2 extends PersonalCenterBinding2 {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.conUserInfo, 1);
    sViewsWithIds.put(R.id.guidelineTop, 2);
    sViewsWithIds.put(R.id.ivHead, 3);
    sViewsWithIds.put(R.id.tvName, 4);
    sViewsWithIds.put(R.id.tvIdentity, 5);
    sViewsWithIds.put(R.id.ivPersonalShadow, 6);
    sViewsWithIds.put(R.id.conUserIncome, 7);
    sViewsWithIds.put(R.id.guideline, 8);
    sViewsWithIds.put(R.id.guideline2, 9);
    // These two keys are literal id values, not R.id fields, so they match a view only while the
    // generated R class gives those views the same numbers.
    sViewsWithIds.put(2131297155, 10);
    sViewsWithIds.put(2131297708, 11);
    sViewsWithIds.put(R.id.conTodayOverView, 12);
    sViewsWithIds.put(R.id.tvTodayOverView, 13);
    sViewsWithIds.put(R.id.line, 14);
    sViewsWithIds.put(R.id.tvTodayIncomeExp, 15);
    sViewsWithIds.put(R.id.tvTodayOrderExp, 16);
    sViewsWithIds.put(R.id.tvTodayIncome, 17);
    sViewsWithIds.put(R.id.tvTodayOrder, 18);
    sViewsWithIds.put(R.id.conDividedIncome, 19);
    sViewsWithIds.put(R.id.line4, 20);
    sViewsWithIds.put(R.id.line2, 21);
    sViewsWithIds.put(R.id.line3, 22);
    sViewsWithIds.put(R.id.tvWithdraw, 23);
    sViewsWithIds.put(R.id.tvShopDetails, 24);
    sViewsWithIds.put(R.id.tvHistoryOrder, 25);
    sViewsWithIds.put(R.id.imgRecharge, 26);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public PersonalCenterBindingImpl2(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 27 is the root slot plus the 26 mapped ids, so the highest index is 26.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }

  private PersonalCenterBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order, so each cast pairs a slot
    // index with the field at that position. For example, the first argument, conDividedIncome,
    // takes slot 19, which sViewsWithIds assigns to R.id.conDividedIncome. The leading 0 registers
    // no observable fields.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        , (androidx.constraintlayout.widget.Guideline) bindings[9]
        , (android.widget.ImageView) bindings[26]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (io.github.evnevan.pineapple.MiddlewareView) bindings[3]
        , (android.widget.ImageView) bindings[6]
        , (android.view.View) bindings[14]
        , (androidx.constraintlayout.widget.Guideline) bindings[21]
        , (androidx.constraintlayout.widget.Guideline) bindings[22]
        , (androidx.constraintlayout.widget.Guideline) bindings[20]
        , (com.google.android.material.tabs.TabLayout) bindings[10]
        , (io.github.evnevan.android.widget.TextViewPlus) bindings[25]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (io.github.evnevan.android.widget.TextViewPlus) bindings[24]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[13]
        , (io.github.evnevan.android.widget.TextViewPlus) bindings[23]
        , (androidx.viewpager.widget.ViewPager) bindings[11]
    );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's own tag; setRootTag then ties this binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value counts as pending, so setting the single bit 0x1 is enough.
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
    // With no registered observables, every change is reported as unhandled by returning false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing happen under one lock, so an invalidateAll that races with this call is
    // either consumed here or left set for the next pass.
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
