/*
 * Holds typed references to the views of an address-editing layout: three UIBindInfoView rows, a
 * city row with its edit field and label, an auto-fill edit field and label, a save button, a
 * divider and a guideline. Callers reach these views through the fields without looking them up by
 * id. It declares no bindable variables. A subclass maps the inflated views and passes them in
 * through the constructor, which stores each one once in a final field.
 */
package com.cyvilor.taoke.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.cyvilor.taoke.widget.UIBindInfoView;

public abstract class AddressEditBinding extends ViewDataBinding {

  @NonNull
  public final UIBindInfoView bindReceiverAddress;

  @NonNull
  public final UIBindInfoView bindReceiverName;

  @NonNull
  public final UIBindInfoView bindReceiverPhone;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final ConstraintLayout consCity;

  @NonNull
  public final View dividingLine;

  @NonNull
  public final EditText etAutoString;

  @NonNull
  public final EditText etReceiverCity;

  @NonNull
  public final TextView tvAuto;

  @NonNull
  public final TextView tvCityText;

  @NonNull
  public final Guideline uiGuideline;

  /**
   * _localFieldCount is the number of observable slots the base class reserves. The subclass
   * passes 0 because nothing here is observed.
   */
  protected AddressEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UIBindInfoView bindReceiverAddress, UIBindInfoView bindReceiverName,
      UIBindInfoView bindReceiverPhone, AppCompatButton btnSave, ConstraintLayout consCity,
      View dividingLine, EditText etAutoString, EditText etReceiverCity, TextView tvAuto,
      TextView tvCityText, Guideline uiGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindReceiverAddress = bindReceiverAddress;
    this.bindReceiverName = bindReceiverName;
    this.bindReceiverPhone = bindReceiverPhone;
    this.btnSave = btnSave;
    this.consCity = consCity;
    this.dividingLine = dividingLine;
    this.etAutoString = etAutoString;
    this.etReceiverCity = etReceiverCity;
    this.tvAuto = tvAuto;
    this.tvCityText = tvCityText;
    this.uiGuideline = uiGuideline;
  }
}
