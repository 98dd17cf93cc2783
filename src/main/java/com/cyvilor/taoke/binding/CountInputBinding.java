/*
 * Declares the views of a count editor, namely minus and plus buttons, an edit field and a label,
 * together with the bindable ObservableInt count that subclasses show in etCount. Subclasses
 * supply the counter through setCount. getCount returns whatever counter was last stored.
 */
package com.cyvilor.taoke.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

public abstract class CountInputBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton btnCut;

  @NonNull
  public final AppCompatButton btnPlus;

  @NonNull
  public final EditText etCount;

  @NonNull
  public final TextView tvExp;

  /**
   * Read by CountInputListener when it writes typed text back. It stays null until setCount is
   * called.
   */
  @Bindable
  protected ObservableInt count;

  protected CountInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCut, AppCompatButton btnPlus, EditText etCount, TextView tvExp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCut = btnCut;
    this.btnPlus = btnPlus;
    this.etCount = etCount;
    this.tvExp = tvExp;
  }

  public abstract void setCount(@Nullable ObservableInt count);

  // Getters under the names that the Kotlin callers use
  public ObservableInt getCount() {
    return count;
  }
}
