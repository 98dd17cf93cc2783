/*
 * Holds final references to the views of one layout, each supplied by a subclass constructor. Most
 * are TextView and TextViewPlus; the rest are a GridLayout, a ConstraintLayout, two
 * AppCompatImageView, a MiddlewareView and a plain View. The class adds no variables;
 * ViewDataBinding provides the root and the rebind machinery. A few getters expose fields under
 * other names.
 */
package com.cyvilor.taoke.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;

import io.github.evnevan.android.widget.TextViewPlus;
import io.github.evnevan.pineapple.MiddlewareView;

/**
 * Abstract, so instances come from a subclass. Every field is final and marked non-null.
 */
public abstract class PersonalCenterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conUserBalanceBack;

  @NonNull
  public final GridLayout glLayout;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final MiddlewareView ivHead;

  @NonNull
  public final AppCompatImageView ivVisibilityBalance;

  @NonNull
  public final TextViewPlus tvDeliveryOrder;

  @NonNull
  public final TextViewPlus tvFlow;

  /**
   * Typed as a plain View, so it has no text methods despite its prefix.
   */
  @NonNull
  public final View tvLine;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextViewPlus tvOrder;

  @NonNull
  public final TextView tvPersonalCode;

  @NonNull
  public final TextViewPlus tvPickCode;

  @NonNull
  public final TextViewPlus tvPickGoodCode;

  @NonNull
  public final TextViewPlus tvRecommendList;

  @NonNull
  public final TextViewPlus tvSalesScore;

  @NonNull
  public final TextViewPlus tvScanPickGood;

  @NonNull
  public final TextViewPlus tvShopRepository;

  @NonNull
  public final TextView tvTodayCommission;

  @NonNull
  public final TextView tvTodayCommissionExp;

  @NonNull
  public final TextView tvTodayIncome;

  @NonNull
  public final TextView tvTodayIncomeExp;

  @NonNull
  public final TextView tvUid;

  @NonNull
  public final TextView tvUserBack;

  @NonNull
  public final TextView tvUserBalance;

  @NonNull
  public final TextView tvWithdrawal;

  @NonNull
  public final TextView tvYesterdayCommission;

  @NonNull
  public final TextView tvYesterdayCommissionExp;

  @NonNull
  public final TextView tvYesterdayIncome;

  @NonNull
  public final TextView tvYesterdayIncomeExp;

  protected PersonalCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conUserBalanceBack, GridLayout glLayout, AppCompatImageView ivBack,
      MiddlewareView ivHead, AppCompatImageView ivVisibilityBalance, TextViewPlus tvDeliveryOrder,
      TextViewPlus tvFlow, View tvLine, TextView tvName, TextViewPlus tvOrder,
      TextView tvPersonalCode, TextViewPlus tvPickCode, TextViewPlus tvPickGoodCode,
      TextViewPlus tvRecommendList, TextViewPlus tvSalesScore, TextViewPlus tvScanPickGood,
      TextViewPlus tvShopRepository, TextView tvTodayCommission, TextView tvTodayCommissionExp,
      TextView tvTodayIncome, TextView tvTodayIncomeExp, TextView tvUid, TextView tvUserBack,
      TextView tvUserBalance, TextView tvWithdrawal, TextView tvYesterdayCommission,
      TextView tvYesterdayCommissionExp, TextView tvYesterdayIncome, TextView tvYesterdayIncomeExp) {
    // The assignments copy the arguments in parameter order. Most parameters are TextView or
    // TextViewPlus, so swapped arguments would still compile and would bind the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.conUserBalanceBack = conUserBalanceBack;
    this.glLayout = glLayout;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.ivVisibilityBalance = ivVisibilityBalance;
    this.tvDeliveryOrder = tvDeliveryOrder;
    this.tvFlow = tvFlow;
    this.tvLine = tvLine;
    this.tvName = tvName;
    this.tvOrder = tvOrder;
    this.tvPersonalCode = tvPersonalCode;
    this.tvPickCode = tvPickCode;
    this.tvPickGoodCode = tvPickGoodCode;
    this.tvRecommendList = tvRecommendList;
    this.tvSalesScore = tvSalesScore;
    this.tvScanPickGood = tvScanPickGood;
    this.tvShopRepository = tvShopRepository;
    this.tvTodayCommission = tvTodayCommission;
    this.tvTodayCommissionExp = tvTodayCommissionExp;
    this.tvTodayIncome = tvTodayIncome;
    this.tvTodayIncomeExp = tvTodayIncomeExp;
    this.tvUid = tvUid;
    this.tvUserBack = tvUserBack;
    this.tvUserBalance = tvUserBalance;
    this.tvWithdrawal = tvWithdrawal;
    this.tvYesterdayCommission = tvYesterdayCommission;
    this.tvYesterdayCommissionExp = tvYesterdayCommissionExp;
    this.tvYesterdayIncome = tvYesterdayIncome;
    this.tvYesterdayIncomeExp = tvYesterdayIncomeExp;
  }

  // Getters under the names that the Kotlin callers use
  public TextViewPlus getDeliveryOrderText() {
    // Same object as tvDeliveryOrder.
    return tvDeliveryOrder;
  }

  /**
   * Returns tvPickCode, so callers using this name and callers using the field share one view.
   */
  public TextViewPlus getPickCodeText() {
    return tvPickCode;
  }

  /**
   * This name is backed by ivVisibilityBalance.
   */
  public AppCompatImageView getIvMoneyDisplay() {
    return ivVisibilityBalance;
  }

  /**
   * This name is backed by tvPersonalCode, not by a field with a matching name.
   */
  public TextView getTvPhoneNumber() {
    return tvPersonalCode;
  }
}
