/*
 * Declares the view references and two bindable values, a Child and a click listener, for a layout
 * with plus and minus buttons, a count edit field, a title and two price labels. Subclasses supply
 * the views through the constructor and read child and clickListener when they bind.
 */
package com.cyvilor.taoke.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyvilor.taoke.data.entity.good.Child;

public abstract class ChildDetailBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton btnPlus;

  @NonNull
  public final AppCompatButton btnCut;

  @NonNull
  public final EditText etCount;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read directly by ChildDetailListener when it writes an edited count back into the child.
   */
  @Bindable
  protected Child child;

  @Bindable
  protected View.OnClickListener clickListener;

  protected ChildDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnPlus, AppCompatButton btnCut, EditText etCount,
      TextView tvCurrentPrice, TextView tvOriginPrice, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlus = btnPlus;
    this.btnCut = btnCut;
    this.etCount = etCount;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvOriginPrice = tvOriginPrice;
    this.tvTitle = tvTitle;
  }

  // Getters under the names that the Kotlin callers use
  public Child getChild() {
    // Returns the bound child, which is null until one is assigned.
    return child;
  }
}
