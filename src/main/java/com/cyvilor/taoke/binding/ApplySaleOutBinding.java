/*
 * Declares the view references and the bindable ApplySaleOutModel for a form layout. The views are
 * four UISettingView rows, three edit fields, a RecyclerView, a GetCodeTextView and four labels.
 * Subclasses assign the views through the constructor and implement setModel. ApplySaleOutListener
 * reads editFirst and mModel from the subclass so that text typed in editFirst is written back
 * into the model.
 */
package com.cyvilor.taoke.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvilor.taoke.module.order.ApplySaleOutModel;
import com.cyvilor.taoke.module.personal.GetCodeTextView;
import com.cyvilor.taoke.widget.UISettingView;

public abstract class ApplySaleOutBinding extends ViewDataBinding {

  @NonNull
  public final UISettingView settingFirst;

  @NonNull
  public final ConstraintLayout layoutFirst;

  @NonNull
  public final ConstraintLayout layoutSecond;

  @NonNull
  public final LinearLayout layoutLinear;

  @NonNull
  public final UISettingView settingSecond;

  @NonNull
  public final EditText editFirst;

  @NonNull
  public final EditText editSecond;

  @NonNull
  public final EditText editThird;

  @NonNull
  public final UISettingView settingThird;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final UISettingView settingFourth;

  @NonNull
  public final TextView textView;

  @NonNull
  public final GetCodeTextView getCodeView;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFourth;

  /**
   * Read directly by the inverse listener. It stays null until setModel stores a model, and while
   * it is null the listener writes nothing.
   */
  @Bindable
  protected ApplySaleOutModel mModel;

  /**
   * Each view argument is stored as given in a final field, so the slot order chosen by the
   * subclass decides which view each field names.
   */
  protected ApplySaleOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UISettingView settingFirst, ConstraintLayout layoutFirst, ConstraintLayout layoutSecond,
      LinearLayout layoutLinear, UISettingView settingSecond, EditText editFirst,
      EditText editSecond, EditText editThird, UISettingView settingThird,
      RecyclerView recyclerView, UISettingView settingFourth, TextView textView,
      GetCodeTextView getCodeView, TextView textFirst, TextView textSecond, TextView textThird,
      TextView textFourth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingFirst = settingFirst;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutLinear = layoutLinear;
    this.settingSecond = settingSecond;
    this.editFirst = editFirst;
    this.editSecond = editSecond;
    this.editThird = editThird;
    this.settingThird = settingThird;
    this.recyclerView = recyclerView;
    this.settingFourth = settingFourth;
    this.textView = textView;
    this.getCodeView = getCodeView;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
  }

  public abstract void setModel(@Nullable ApplySaleOutModel model);

  // Getters under the names that the Kotlin callers use
  public TextView getTvIntegral() {
    // getTvIntegral returns textFirst and getTvIntegralExp returns textSecond. If the layout moves
    // these labels to different fields, those callers see different views.
    return textFirst;
  }

  public TextView getTvIntegralExp() {
    return textSecond;
  }

  /**
   * Returns the model currently bound, which is null before one is set.
   */
  public ApplySaleOutModel getModel() {
    return mModel;
  }
}
