/*
 * Holds final references to the views of one layout, each passed in by a subclass constructor. The
 * class adds no variables or dirty tracking; ViewDataBinding supplies the root and the rebind
 * machinery. The getters return the same objects as the fields under other names, so callers using
 * either name act on one view.
 */
package com.cyvilor.taoke.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvilor.taoke.module.common.ui.OrderListLayout;

import io.github.evnevan.android.widget.TextViewPlus;
import io.github.evnevan.pineapple.MiddlewareView;

/**
 * Abstract, so instances come from a subclass that supplies every view. Each field is final and
 * marked non-null.
 */
public abstract class OrderListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conOrderTop;

  @NonNull
  public final ConstraintLayout conOrderTab;

  @NonNull
  public final ConstraintLayout conOrderStatus;

  @NonNull
  public final ConstraintLayout conOrderFilter;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final MiddlewareView headerView;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final OrderListLayout orderRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tabCancel;

  @NonNull
  public final TextView tabClose;

  @NonNull
  public final TextView tabHeader;

  @NonNull
  public final TextView tabHeader2;

  @NonNull
  public final TextView tabHeader3;

  @NonNull
  public final TextView tabHeader4;

  @NonNull
  public final TextView tabHeader5;

  @NonNull
  public final TextView tabHeader6;

  @NonNull
  public final TextView tabHeader7;

  @NonNull
  public final TextViewPlus tvPrice;

  @NonNull
  public final TextViewPlus tvProductCount;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText3;

  @NonNull
  public final TextView tvText4;

  @NonNull
  public final TextView tvText5;

  @NonNull
  public final TextView tvText6;

  @NonNull
  public final TextView tvText7;

  @NonNull
  public final TextView tvText8;

  @NonNull
  public final TextView tvText9;

  @NonNull
  public final TextView tvText10;

  @NonNull
  public final TextView tvText11;

  protected OrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conOrderTop, ConstraintLayout conOrderTab, ConstraintLayout conOrderStatus,
      ConstraintLayout conOrderFilter, EditText etSearch, MiddlewareView headerView, View line,
      View line2, View line3, OrderListLayout orderRefreshLayout, RecyclerView recyclerView,
      Space space, TextView tabCancel, TextView tabClose, TextView tabHeader, TextView tabHeader2,
      TextView tabHeader3, TextView tabHeader4, TextView tabHeader5, TextView tabHeader6,
      TextView tabHeader7, TextViewPlus tvPrice, TextViewPlus tvProductCount, TextView tvText1,
      TextView tvText2, TextView tvText3, TextView tvText4, TextView tvText5, TextView tvText6,
      TextView tvText7, TextView tvText8, TextView tvText9, TextView tvText10, TextView tvText11) {
    // _localFieldCount sizes ViewDataBinding's table of observed fields. The assignments copy the
    // arguments in order. Many parameters share a type, so two swapped arguments would still
    // compile and would bind the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.conOrderTop = conOrderTop;
    this.conOrderTab = conOrderTab;
    this.conOrderStatus = conOrderStatus;
    this.conOrderFilter = conOrderFilter;
    this.etSearch = etSearch;
    this.headerView = headerView;
    this.line = line;
    this.line2 = line2;
    this.line3 = line3;
    this.orderRefreshLayout = orderRefreshLayout;
    this.recyclerView = recyclerView;
    this.space = space;
    this.tabCancel = tabCancel;
    this.tabClose = tabClose;
    this.tabHeader = tabHeader;
    this.tabHeader2 = tabHeader2;
    this.tabHeader3 = tabHeader3;
    this.tabHeader4 = tabHeader4;
    this.tabHeader5 = tabHeader5;
    this.tabHeader6 = tabHeader6;
    this.tabHeader7 = tabHeader7;
    this.tvPrice = tvPrice;
    this.tvProductCount = tvProductCount;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
    this.tvText4 = tvText4;
    this.tvText5 = tvText5;
    this.tvText6 = tvText6;
    this.tvText7 = tvText7;
    this.tvText8 = tvText8;
    this.tvText9 = tvText9;
    this.tvText10 = tvText10;
    this.tvText11 = tvText11;
  }

  // Getters under the names that the Kotlin callers use
  public MiddlewareView getIvGoodImg() {
    // Same object as headerView.
    return headerView;
  }

  /**
   * Both this name and orderRefreshLayout refer to one OrderListLayout.
   */
  public OrderListLayout getOrderListLayout() {
    return orderRefreshLayout;
  }

  public Space getSpace3() {
    return space;
  }

  /**
   * These names do not follow the fields: tvAddress is tabCancel, tvCopyBillNo is tabHeader4,
   * tvGoodTitle is tabHeader5, and tvLogisticsNum, tvName, tvOrderNum and tvPhone are tvText2,
   * tvText3, tvText4 and tvText6. Moving a view to another field changes what these callers
   * receive.
   */
  public TextView getTvAddress() {
    return tabCancel;
  }

  public TextView getTvCopyBillNo() {
    return tabHeader4;
  }

  public TextView getTvGoodTitle() {
    return tabHeader5;
  }

  public TextView getTvLogisticsNum() {
    return tvText2;
  }

  public TextView getTvName() {
    return tvText3;
  }

  public TextView getTvOrderNum() {
    return tvText4;
  }

  public TextView getTvPhone() {
    return tvText6;
  }

  /**
   * Searches under the root on every call instead of caching the view. findViewById returns null
   * when no descendant has this id. The result is cast to TextView, so a view of another type with
   * that id throws ClassCastException here.
   */
  public android.widget.TextView getTvLogisticsInfo() {
    // a view the layout holds that the binding has no slot for
    return getRoot().findViewById(com.cyvilor.taoke.R.id.tvLogisticsInfo);
  }
}
