/*
 * Holds typed references to the views of the order-information layout and the bound
 * VipInterestsProductionOrderModel, for a concrete subclass to fill and bind. The subclass
 * resolves the views into an array, passes them to the protected constructor in its fixed
 * parameter order, and implements setViewModel to store the model and schedule a rebind. Callers
 * reach views through the public final fields or through the getters, which return the same
 * objects under other names. getTvSubmitOrder instead looks its view up in the inflated tree on
 * every call.
 */
package com.cyvilor.taoke.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvilor.taoke.module.detail.VipInterestsProductionOrderModel;
import com.cyvilor.taoke.widget.UITitleBar;

import io.github.evnevan.pineapple.MiddlewareView;

/**
 * Declares setViewModel but leaves the binding steps to a subclass such as OrderInfoBinding, which
 * supplies them.
 */
public abstract class OrderInfoBaseBinding extends ViewDataBinding {

  /**
   * Written by the subclass's setViewModel and read by getViewModel and by the inverse listeners
   * in this package. It may be null, and the listeners skip their write while it is.
   */
  @androidx.databinding.Bindable
  protected VipInterestsProductionOrderModel viewModel;
  // views
  @androidx.annotation.NonNull
  public final ConstraintLayout applyContainer;
  @androidx.annotation.NonNull
  public final ConstraintLayout goodContainer;
  @androidx.annotation.NonNull
  public final ConstraintLayout priceContainer;
  @androidx.annotation.NonNull
  public final ConstraintLayout receiverAddressContainer;
  @androidx.annotation.NonNull
  public final ConstraintLayout receiverCountContainer;
  @androidx.annotation.NonNull
  public final ConstraintLayout receiverLocalContainer;
  @androidx.annotation.NonNull
  public final ConstraintLayout receiverNameContainer;
  @androidx.annotation.NonNull
  public final ConstraintLayout receiverPhoneContainer;
  @androidx.annotation.NonNull
  public final ConstraintLayout specificationContainer;
  @androidx.annotation.NonNull
  public final ConstraintLayout transportContainer;
  @androidx.annotation.NonNull
  public final TextView tvGoodsName;
  /**
   * OrderInfoBinding fills this view from the model's getReceiverLocal value, and
   * ReceiverNameListener writes edits back to that same value.
   */
  @androidx.annotation.NonNull
  public final EditText etReceiverName;
  /**
   * Filled from getReceiverPhone, and edits are written back to it by ReceiverPhoneListener.
   */
  @androidx.annotation.NonNull
  public final EditText etReceiverPhone;
  @androidx.annotation.NonNull
  public final Guideline guidelineOne;
  @androidx.annotation.NonNull
  public final Guideline guidelineTwo;
  @androidx.annotation.NonNull
  public final Guideline guidelineThree;
  @androidx.annotation.NonNull
  public final Guideline guidelineFour;
  @androidx.annotation.NonNull
  public final Guideline guidelineFive;
  /**
   * The same object is returned by getIvGoodImg.
   */
  @androidx.annotation.NonNull
  public final MiddlewareView middlewareView;
  @androidx.annotation.NonNull
  public final View lineOne;
  @androidx.annotation.NonNull
  public final View lineTwo;
  @androidx.annotation.NonNull
  public final RecyclerView recyclerPackGood;
  @androidx.annotation.NonNull
  public final UITitleBar titleBar;
  @androidx.annotation.NonNull
  public final TextView tvGoodsPrice;
  @androidx.annotation.NonNull
  public final TextView tvGoodsCount;
  @androidx.annotation.NonNull
  public final TextView tvSpecification;
  @androidx.annotation.NonNull
  public final TextView tvReceiverAddress;
  /**
   * The same object is returned by getTvGoodExp.
   */
  @androidx.annotation.NonNull
  public final TextView tvReceiverPhone;
  @androidx.annotation.NonNull
  public final TextView tvPartnerUnit;
  @androidx.annotation.NonNull
  public final TextView tvGoodName;
  @androidx.annotation.NonNull
  public final TextView tvTransport;
  @androidx.annotation.NonNull
  public final TextView tvSpecificationExp;
  @androidx.annotation.NonNull
  public final TextView tvReceiverInfo;
  @androidx.annotation.NonNull
  public final TextView tvAmountExp;
  @androidx.annotation.NonNull
  public final TextView tvAmount;
  @androidx.annotation.NonNull
  public final TextView tvCountExp;
  @androidx.annotation.NonNull
  public final TextView tvVipUnit;
  @androidx.annotation.NonNull
  public final TextView tvApplyUnit;
  @androidx.annotation.NonNull
  public final TextView tvReceiverNameLabel;
  @androidx.annotation.NonNull
  public final TextView tvAmountLabel;

  /**
   * Parameters arrive in a fixed slot order that the subclass's casts must match position by
   * position. If the types differ, the subclass's cast throws ClassCastException; if two views of
   * the same type are swapped, one lands in the wrong field. Every field is final, so this is the
   * only place each view reference is set.
   */
  protected OrderInfoBaseBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount
      , final ConstraintLayout applyContainer
      , final ConstraintLayout goodContainer
      , final ConstraintLayout priceContainer
      , final ConstraintLayout receiverAddressContainer
      , final ConstraintLayout receiverCountContainer
      , final ConstraintLayout receiverLocalContainer
      , final ConstraintLayout receiverNameContainer
      , final ConstraintLayout receiverPhoneContainer
      , final ConstraintLayout specificationContainer
      , final ConstraintLayout transportContainer
      , final TextView tvGoodsName
      , final EditText etReceiverName
      , final EditText etReceiverPhone
      , final Guideline guidelineOne
      , final Guideline guidelineTwo
      , final Guideline guidelineThree
      , final Guideline guidelineFour
      , final Guideline guidelineFive
      , final MiddlewareView middlewareView
      , final View lineOne
      , final View lineTwo
      , final RecyclerView recyclerPackGood
      , final UITitleBar titleBar
      , final TextView tvGoodsPrice
      , final TextView tvGoodsCount
      , final TextView tvSpecification
      , final TextView tvReceiverAddress
      , final TextView tvReceiverPhone
      , final TextView tvPartnerUnit
      , final TextView tvPreliminaryStatistics
      , final TextView tvTransport
      , final TextView tvSpecificationExp
      , final TextView tvReceiverInfo
      , final TextView tvAmountExp
      , final TextView tvAmount
      , final TextView tvCountExp
      , final TextView tvVipUnit
      , final TextView tvApplyUnit
      , final TextView tvReceiverNameLabel
      , final TextView tvPriceLabel
  ) {
    // _localFieldCount is the number of observable slots the subclass may register.
    // OrderInfoBinding passes 6, for its ids 0 to 5.
    super(_bindingComponent, _root, _localFieldCount);
    this.applyContainer = applyContainer;
    this.goodContainer = goodContainer;
    this.priceContainer = priceContainer;
    this.receiverAddressContainer = receiverAddressContainer;
    this.receiverCountContainer = receiverCountContainer;
    this.receiverLocalContainer = receiverLocalContainer;
    this.receiverNameContainer = receiverNameContainer;
    this.receiverPhoneContainer = receiverPhoneContainer;
    this.specificationContainer = specificationContainer;
    this.transportContainer = transportContainer;
    this.tvGoodsName = tvGoodsName;
    this.etReceiverName = etReceiverName;
    this.etReceiverPhone = etReceiverPhone;
    this.guidelineOne = guidelineOne;
    this.guidelineTwo = guidelineTwo;
    this.guidelineThree = guidelineThree;
    this.guidelineFour = guidelineFour;
    this.guidelineFive = guidelineFive;
    this.middlewareView = middlewareView;
    this.lineOne = lineOne;
    this.lineTwo = lineTwo;
    this.recyclerPackGood = recyclerPackGood;
    this.titleBar = titleBar;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsCount = tvGoodsCount;
    // Kotlin reads these five by the ids of their views (the parameters keep the slot order)
    this.tvSpecification = tvVipUnit;
    this.tvReceiverAddress = tvReceiverAddress;
    this.tvReceiverPhone = tvReceiverPhone;
    this.tvPartnerUnit = tvPreliminaryStatistics;
    this.tvGoodName = tvPartnerUnit;
    this.tvTransport = tvTransport;
    this.tvSpecificationExp = tvSpecificationExp;
    this.tvReceiverInfo = tvReceiverInfo;
    this.tvAmountExp = tvAmountExp;
    this.tvAmount = tvAmount;
    this.tvCountExp = tvCountExp;
    this.tvVipUnit = tvPriceLabel;
    this.tvApplyUnit = tvApplyUnit;
    this.tvReceiverNameLabel = tvReceiverNameLabel;
    this.tvAmountLabel = tvSpecification;
  }

  /**
   * Implementations store the model and request a rebind. Null is accepted: OrderInfoBinding then
   * reads each source as null and writes null text on the next pass.
   */
  public abstract void setViewModel(
      @androidx.annotation.Nullable VipInterestsProductionOrderModel viewModel);

  // Getters under the names that the Kotlin callers use
  public MiddlewareView getIvGoodImg() {
    return middlewareView;
  }

  public TextView getTvGoodExp() {
    return tvReceiverPhone;
  }

  public ConstraintLayout getConReceiverCount() {
    return receiverCountContainer;
  }

  public ConstraintLayout getConSpecification() {
    return specificationContainer;
  }

  /**
   * Searches the root's view tree on each call instead of using a stored field. It returns null if
   * the layout has no view with that id.
   */
  public android.widget.TextView getTvSubmitOrder() {
    // a view the layout holds that the binding has no slot for
    return getRoot().findViewById(com.cyvilor.taoke.R.id.tvSubmitOrder);
  }

  /**
   * Returns the last model given to setViewModel, or null before the first call.
   */
  public VipInterestsProductionOrderModel getViewModel() {
    return viewModel;
  }
}
