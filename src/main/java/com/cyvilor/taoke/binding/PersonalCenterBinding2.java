/*
 * Holds final references to the views of a personal center screen. These are the user info and
 * income containers, guidelines, the avatar, shadow and recharge images, a TabLayout with a
 * ViewPager, and the text views for today's income and order figures. A subclass maps the inflated
 * layout and passes in each view, and the constructor only stores them. The argument order must
 * therefore match the parameter list exactly. No getters or data variables are declared here, so
 * callers read the public fields directly.
 */
package com.cyvilor.taoke.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import io.github.evnevan.android.widget.TextViewPlus;
import io.github.evnevan.pineapple.MiddlewareView;

public abstract class PersonalCenterBinding2 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conDividedIncome;

  @NonNull
  public final ConstraintLayout conTodayOverView;

  @NonNull
  public final ConstraintLayout conUserIncome;

  @NonNull
  public final ConstraintLayout conUserInfo;

  /**
   * Five guideline fields are declared; they are only stored here, and their positions are
   * whatever the layout gives them.
   */
  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView imgRecharge;

  /**
   * Typed AppCompatImageView, so a subclass that casts a view of another class into this argument
   * fails with ClassCastException before this constructor runs.
   */
  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final MiddlewareView middlewareView;

  @NonNull
  public final ImageView ivPersonalShadow;

  @NonNull
  public final View lineDivider;

  @NonNull
  public final Guideline guidelineLine2;

  @NonNull
  public final Guideline guidelineLine3;

  @NonNull
  public final Guideline guidelineLine4;

  /**
   * The tab strip and the pager are separate fields, and nothing in this class connects them to
   * each other.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * Three of the entries, the history order, shop detail and withdraw texts, are TextViewPlus; the
   * other text fields are plain TextView.
   */
  @NonNull
  public final TextViewPlus tvHistoryOrder;

  @NonNull
  public final TextView tvIdentity;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextViewPlus tvShopDetails;

  @NonNull
  public final TextView tvTodayIncome;

  @NonNull
  public final TextView tvTodayIncomeExp;

  @NonNull
  public final TextView tvTodayOrder;

  @NonNull
  public final TextView tvTodayOrderExp;

  @NonNull
  public final TextView tvTodayOverView;

  @NonNull
  public final TextViewPlus tvWithdraw;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The constructor takes twenty-six views after the three base arguments, matching the twenty-six
   * fields one to one. _localFieldCount is handed to ViewDataBinding, which uses it for the number
   * of observable fields a subclass may register.
   */
  protected PersonalCenterBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conDividedIncome, ConstraintLayout conTodayOverView,
      ConstraintLayout conUserIncome, ConstraintLayout conUserInfo, Guideline guidelineStart,
      Guideline guidelineTop, ImageView imgRecharge, AppCompatImageView ivHead,
      MiddlewareView middlewareView, ImageView ivPersonalShadow, View lineDivider,
      Guideline guidelineLine2, Guideline guidelineLine3, Guideline guidelineLine4,
      TabLayout tabLayout, TextViewPlus tvHistoryOrder, TextView tvIdentity, TextView tvName,
      TextViewPlus tvShopDetails, TextView tvTodayIncome, TextView tvTodayIncomeExp,
      TextView tvTodayOrder, TextView tvTodayOrderExp, TextView tvTodayOverView,
      TextViewPlus tvWithdraw, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conDividedIncome = conDividedIncome;
    this.conTodayOverView = conTodayOverView;
    this.conUserIncome = conUserIncome;
    this.conUserInfo = conUserInfo;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.imgRecharge = imgRecharge;
    this.ivHead = ivHead;
    this.middlewareView = middlewareView;
    this.ivPersonalShadow = ivPersonalShadow;
    this.lineDivider = lineDivider;
    this.guidelineLine2 = guidelineLine2;
    this.guidelineLine3 = guidelineLine3;
    this.guidelineLine4 = guidelineLine4;
    this.tabLayout = tabLayout;
    this.tvHistoryOrder = tvHistoryOrder;
    this.tvIdentity = tvIdentity;
    this.tvName = tvName;
    this.tvShopDetails = tvShopDetails;
    this.tvTodayIncome = tvTodayIncome;
    this.tvTodayIncomeExp = tvTodayIncomeExp;
    this.tvTodayOrder = tvTodayOrder;
    this.tvTodayOrderExp = tvTodayOrderExp;
    this.tvTodayOverView = tvTodayOverView;
    this.tvWithdraw = tvWithdraw;
    this.viewPager = viewPager;
  }
}
