/*
 * Holds typed final references to an income overview layout: a title bar, a barrier, five
 * constraint containers, a MiddlewareView, a divider and sixteen numbered text labels. A subclass
 * maps the inflated layout and passes every view to the constructor. The constructor stores the
 * views in parameter order, so an argument's position decides which field it fills. The getters at
 * the end expose some of these fields under other names, which lets callers reach a numbered label
 * without knowing its number.
 */
package com.cyvilor.taoke.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cyvilor.taoke.widget.UITitleBar;

import io.github.evnevan.pineapple.MiddlewareView;

public abstract class IncomeOverviewBinding extends ViewDataBinding {
  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final ConstraintLayout conTop;

  @NonNull
  public final ConstraintLayout conMiddle;

  @NonNull
  public final ConstraintLayout conStatus;

  @NonNull
  public final ConstraintLayout conAction;

  /**
   * Also returned by getConVipInfo, so a change to this field changes what that getter gives.
   */
  @NonNull
  public final ConstraintLayout conFooter;

  /**
   * Returned by getIvGoodImg; callers of that getter receive this MiddlewareView type.
   */
  @NonNull
  public final MiddlewareView middlewareView;

  @NonNull
  public final View lineDivider;

  @NonNull
  public final UITitleBar titleBar;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvLabel3;

  @NonNull
  public final TextView tvLabel4;

  @NonNull
  public final TextView tvLabel5;

  @NonNull
  public final TextView tvLabel6;

  @NonNull
  public final TextView tvLabel7;

  @NonNull
  public final TextView tvLabel8;

  @NonNull
  public final TextView tvLabel9;

  @NonNull
  public final TextView tvLabel10;

  @NonNull
  public final TextView tvLabel11;

  @NonNull
  public final TextView tvLabel12;

  @NonNull
  public final TextView tvLabel13;

  @NonNull
  public final TextView tvLabel14;

  @NonNull
  public final TextView tvLabel15;

  @NonNull
  public final TextView tvLabel16;

  /**
   * _localFieldCount goes to ViewDataBinding and tells it how many observable fields a subclass
   * may register. The view arguments are assigned one to one in the order listed, so a subclass
   * that swaps two arguments of the same type compiles but fills the wrong fields.
   */
  protected IncomeOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier bottomBarrier, ConstraintLayout conTop, ConstraintLayout conMiddle,
      ConstraintLayout conStatus, ConstraintLayout conAction, ConstraintLayout conFooter,
      MiddlewareView middlewareView, View lineDivider, UITitleBar titleBar, TextView tvLabel1,
      TextView tvLabel2, TextView tvLabel3, TextView tvLabel4, TextView tvLabel5,
      TextView tvLabel6, TextView tvLabel7, TextView tvLabel8, TextView tvLabel9,
      TextView tvLabel10, TextView tvLabel11, TextView tvLabel12, TextView tvLabel13,
      TextView tvLabel14, TextView tvLabel15, TextView tvLabel16) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBarrier = bottomBarrier;
    this.conTop = conTop;
    this.conMiddle = conMiddle;
    this.conStatus = conStatus;
    this.conAction = conAction;
    this.conFooter = conFooter;
    this.middlewareView = middlewareView;
    this.lineDivider = lineDivider;
    this.titleBar = titleBar;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvLabel4 = tvLabel4;
    this.tvLabel5 = tvLabel5;
    this.tvLabel6 = tvLabel6;
    this.tvLabel7 = tvLabel7;
    this.tvLabel8 = tvLabel8;
    this.tvLabel9 = tvLabel9;
    this.tvLabel10 = tvLabel10;
    this.tvLabel11 = tvLabel11;
    this.tvLabel12 = tvLabel12;
    this.tvLabel13 = tvLabel13;
    this.tvLabel14 = tvLabel14;
    this.tvLabel15 = tvLabel15;
    this.tvLabel16 = tvLabel16;
  }

  // Getters under the names that the Kotlin callers use
  public ConstraintLayout getConVipInfo() {
    return conFooter;
  }

  /**
   * The getter's type is MiddlewareView, so callers need that class's API and not an ImageView's.
   */
  public MiddlewareView getIvGoodImg() {
    return middlewareView;
  }

  public TextView getTvAddress() {
    return tvLabel1;
  }

  public TextView getTvAmount() {
    return tvLabel2;
  }

  public TextView getTvCount() {
    return tvLabel3;
  }

  public TextView getTvGoodExp() {
    return tvLabel4;
  }

  /**
   * The aliases skip tvLabel5, and later tvLabel10, so those two labels are reachable only through
   * their public fields.
   */
  public TextView getTvGoodName() {
    return tvLabel6;
  }

  public TextView getTvName() {
    return tvLabel7;
  }

  /**
   * The alias order does not follow the label numbers: getTvPhone returns tvLabel9 while
   * getTvPrice below returns tvLabel8. Check the returned label, not the getter's position, before
   * changing one.
   */
  public TextView getTvPhone() {
    return tvLabel9;
  }

  public TextView getTvPrice() {
    return tvLabel8;
  }

  public TextView getTvSpecification() {
    return tvLabel11;
  }

  public TextView getTvTransport() {
    return tvLabel12;
  }

  /**
   * Of the three unit and count aliases, getTvUnit returns tvLabel13 while getTvVipCount and
   * getTvVipUnit return tvLabel14 and tvLabel16.
   */
  public TextView getTvUnit() {
    return tvLabel13;
  }

  public TextView getTvVipCount() {
    return tvLabel14;
  }

  public TextView getTvVipName() {
    return tvLabel15;
  }

  public TextView getTvVipUnit() {
    return tvLabel16;
  }
}
