/*
 * Holds final references to a list screen's title bar, RecyclerView and bottom bar with its two
 * text views, which a subclass constructor supplies in parameter order. The getters expose the
 * all-price text under another name and look up one more view by id each time they are called.
 */
package com.cyvilor.taoke.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvilor.taoke.widget.UITitleBar;

public abstract class TitleBarListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final UITitleBar titleBar;

  @NonNull
  public final TextView allPriceText;

  @NonNull
  public final TextView priceLabelText;

  /**
   * The views must arrive in field order: bottom layout, list, title bar, then the two text views,
   * as BottomPriceBindingImpl passes them.
   */
  protected TitleBarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomLayout, RecyclerView recyclerView, UITitleBar titleBar,
      TextView allPriceText, TextView priceLabelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.allPriceText = allPriceText;
    this.priceLabelText = priceLabelText;
  }

  // Getters under the names that the Kotlin callers use
  public TextView getTvAllPrice() {
    return allPriceText;
  }

  public android.widget.TextView getTvSubmitOrder() {
    // a view the layout holds that the binding has no slot for
    return getRoot().findViewById(com.cyvilor.taoke.R.id.tvSubmitOrder);
  }
}
