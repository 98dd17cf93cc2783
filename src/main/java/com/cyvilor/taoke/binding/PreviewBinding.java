/*
 * Declares three text views, for an address, a name and a mobile number, and the bindable
 * PreviewModel whose preview order fills them. Subclasses assign the views and implement setModel.
 */
package com.cyvilor.taoke.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyvilor.taoke.module.detail.PreviewModel;

public abstract class PreviewBinding extends ViewDataBinding {

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView mobileText;

  /**
   * Read by the subclass when it binds. It stays null until setModel runs.
   */
  @Bindable
  protected PreviewModel model;

  protected PreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressText, TextView nameText, TextView mobileText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.nameText = nameText;
    this.mobileText = mobileText;
  }

  public abstract void setModel(@Nullable PreviewModel model);

  // Getters under the names that the Kotlin callers use
  public PreviewModel getModel() {
    // Returns the model last passed to setModel, or null if none has been passed.
    return model;
  }
}
