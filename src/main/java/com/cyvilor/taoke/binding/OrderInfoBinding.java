/*
 * Binds a VipInterestsProductionOrderModel to the order-information layout in both directions. The
 * constructor maps the 42 view slots, hands them to OrderInfoBaseBinding and calls invalidateAll.
 * setViewModel, and a change in any of six observed sources, sets bits in mDirtyFlags and requests
 * a rebind. executeBindings takes and clears those bits, re-registers and reads only the sources
 * whose bits are set, and writes their text into the views. Edits in three EditTexts flow back
 * into the model through the inverse listeners, which read this binding's fields directly.
 */
package com.cyvilor.taoke.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvilor.taoke.R;
import com.cyvilor.taoke.module.detail.VipInterestsProductionOrderModel;
import com.cyvilor.taoke.widget.UITitleBar;

import io.github.evnevan.pineapple.MiddlewareView;

/**
 * Dirty bits: 0x1 to 0x20 are the six observed sources (ids 0 to 5), 0x40 is a replaced view
 * model, and 0x80 is a full rebind set by invalidateAll.
 */
public class OrderInfoBinding extends OrderInfoBaseBinding {

  /**
   * Null because the layout includes no other bound layouts.
   */
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps view ids to slots in the 42-entry array that mapBindings fills. Slots 0 to 6 are absent
   * because they hold the root and the views that take bound values, which the constructor reads
   * and untags.
   */
  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.titleBar, 7);
    sViewsWithIds.put(R.id.conGood, 8);
    sViewsWithIds.put(R.id.ivGoodUrl, 9);
    sViewsWithIds.put(2131297338, 10);
    sViewsWithIds.put(2131297336, 11);
    sViewsWithIds.put(R.id.tvReceiverInfo, 12);
    sViewsWithIds.put(R.id.conReceiverName, 13);
    sViewsWithIds.put(R.id.guideline1, 14);
    sViewsWithIds.put(R.id.tvReceiverName, 15);
    sViewsWithIds.put(R.id.conReceiverPhone, 16);
    sViewsWithIds.put(R.id.guideline2, 17);
    sViewsWithIds.put(R.id.tvReceiverPhone, 18);
    sViewsWithIds.put(R.id.conReceiverAddress, 19);
    sViewsWithIds.put(R.id.guideline3, 20);
    sViewsWithIds.put(R.id.tvReceiverAddress, 21);
    sViewsWithIds.put(R.id.conReceiverLocal, 22);
    sViewsWithIds.put(R.id.guideline4, 23);
    sViewsWithIds.put(R.id.conReceiverCount, 24);
    sViewsWithIds.put(R.id.tvCount, 25);
    sViewsWithIds.put(R.id.tvVipUnit, 26);
    sViewsWithIds.put(R.id.conSpecification, 27);
    sViewsWithIds.put(R.id.guideline5, 28);
    sViewsWithIds.put(R.id.tvSpecificationExp, 29);
    sViewsWithIds.put(R.id.tvSpecification, 30);
    sViewsWithIds.put(R.id.tvPartnerUnit, 31);
    sViewsWithIds.put(R.id.recyclerPackGood, 32);
    sViewsWithIds.put(R.id.conTransport, 33);
    sViewsWithIds.put(R.id.tvTransport, 34);
    sViewsWithIds.put(R.id.tvPreliminaryStatisticsExp, 35);
    sViewsWithIds.put(R.id.line6, 36);
    sViewsWithIds.put(R.id.conApply, 37);
    sViewsWithIds.put(2131297230, 38);
    sViewsWithIds.put(R.id.line7, 39);
    sViewsWithIds.put(R.id.conPrice, 40);
    sViewsWithIds.put(R.id.tvAmountExp, 41);
  }

  // views
  @androidx.annotation.NonNull
  final EditText etReceiverLocal;
  /**
   * Slot 0, the layout root; it is kept only so its tag can be cleared.
   */
  @androidx.annotation.NonNull
  private final FrameLayout rootLayout;
  // listeners
  private InverseBindingListener receiverNameListener = new ReceiverNameListener(
      this);
  private InverseBindingListener receiverPhoneListener = new ReceiverPhoneListener(
      this);
  private InverseBindingListener receiverLocalListener = new ReceiverLocalListener(
      this);
  /**
   * All bits start set, so the binding counts as pending before the constructor's invalidateAll.
   */
  private long mDirtyFlags = -1;

  /**
   * The array size 42 covers slots 0 to 41, since 41 is the highest slot in sViewsWithIds.
   */
  public OrderInfoBinding(@androidx.annotation.Nullable final DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull final View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
  }

  /**
   * Runs the base constructor with 6 observable slots, then clears the tags of the bound views and
   * the root, links the binding to the root, and invalidates last. Invalidating last means every
   * field is assigned before a rebind can run.
   */
  private OrderInfoBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // The array indexes follow the base constructor's parameter order, not slot order. For
    // example, the first argument, applyContainer, comes from slot 37, which sViewsWithIds gives
    // to R.id.conApply.
    super(bindingComponent, root, 6
        , (ConstraintLayout) bindings[37]
        , (ConstraintLayout) bindings[8]
        , (ConstraintLayout) bindings[40]
        , (ConstraintLayout) bindings[19]
        , (ConstraintLayout) bindings[24]
        , (ConstraintLayout) bindings[22]
        , (ConstraintLayout) bindings[13]
        , (ConstraintLayout) bindings[16]
        , (ConstraintLayout) bindings[27]
        , (ConstraintLayout) bindings[33]
        , (TextView) bindings[3]
        , (EditText) bindings[4]
        , (EditText) bindings[2]
        , (Guideline) bindings[14]
        , (Guideline) bindings[17]
        , (Guideline) bindings[20]
        , (Guideline) bindings[23]
        , (Guideline) bindings[28]
        , (MiddlewareView) bindings[9]
        , (View) bindings[36]
        , (View) bindings[39]
        , (RecyclerView) bindings[32]
        , (UITitleBar) bindings[7]
        , (TextView) bindings[6]
        , (TextView) bindings[41]
        , (TextView) bindings[38]
        , (TextView) bindings[25]
        , (TextView) bindings[11]
        , (TextView) bindings[10]
        , (TextView) bindings[31]
        , (TextView) bindings[5]
        , (TextView) bindings[35]
        , (TextView) bindings[21]
        , (TextView) bindings[12]
        , (TextView) bindings[15]
        , (TextView) bindings[18]
        , (TextView) bindings[30]
        , (TextView) bindings[29]
        , (TextView) bindings[34]
        , (TextView) bindings[26]
    );
    this.tvGoodsName.setTag(null);
    this.etReceiverName.setTag(null);
    this.etReceiverPhone.setTag(null);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.etReceiverLocal = (EditText) bindings[1];
    this.etReceiverLocal.setTag(null);
    this.tvGoodsPrice.setTag(null);
    this.tvTransport.setTag(null);
    // Ties this binding to the root view so it can be found from that view later.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * The model is stored before bit 0x40 is set, so the rebind it schedules reads the new model.
   * Bit 0x40 is part of every source mask, so all six sources are re-registered against the new
   * model.
   */
  @Override
  public void setViewModel(
      @androidx.annotation.Nullable final VipInterestsProductionOrderModel ModuleDetailVipInterestsProductionOrderModel) {
    this.viewModel = ModuleDetailVipInterestsProductionOrderModel;
    synchronized (this) {
      mDirtyFlags |= 0x40L;
    }
    // 4 is the same id that setVariable accepts for this model.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  /**
   * Called when a registered source reports a change; localFieldId is the slot passed to
   * updateRegistration or updateLiveDataRegistration in executeBindings. A true result marks the
   * binding for a rebind, and false leaves it alone. Ids outside 0 to 5 return false.
   */
  @Override
  protected boolean onFieldChange(final int localFieldId,
      final Object observable, final int fieldId) {
    switch (localFieldId) {
      case 0: {
        return onReceiverNameChanged((ObservableField<String>) observable, fieldId);
      }
      case 1: {
        return onReceiverPhoneChanged((MutableLiveData<String>) observable, fieldId);
      }
      case 2: {
        return onGoodsPriceChanged((MutableLiveData<String>) observable, fieldId);
      }
      case 3: {
        return onTransportChanged((ObservableField<String>) observable, fieldId);
      }
      case 4: {
        return onGoodsCountChanged((ObservableField<String>) observable, fieldId);
      }
      case 5: {
        return onAddressChanged((MutableLiveData<String>) observable, fieldId);
      }
      default:
        return false;
    }
  }

  /**
   * Each handler sets bit 1 shifted left by its slot number, here 0x1 for slot 0. It does so only
   * for fieldId 0, a change of the whole value; any other field id returns false without touching
   * the flags. The observable argument is not read.
   */
  private boolean onReceiverNameChanged(final ObservableField<String> ModuleBaseNullable, final int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
      default: {
        return false;
      }
    }
  }

  /**
   * Slot 1 sets 0x2, which the 0xc2 mask in executeBindings picks up.
   */
  private boolean onReceiverPhoneChanged(final MutableLiveData<String> ModuleBaseNullable, final int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
      default: {
        return false;
      }
    }
  }

  /**
   * Slot 2 sets 0x4 for the 0xc4 mask.
   */
  private boolean onGoodsPriceChanged(final MutableLiveData<String> ModuleBaseNullable, final int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
      default: {
        return false;
      }
    }
  }

  /**
   * Slot 3 sets 0x8 for the 0xc8 mask.
   */
  private boolean onTransportChanged(final ObservableField<String> ModuleBaseNullable, final int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
      }
      default: {
        return false;
      }
    }
  }

  /**
   * Slot 4 sets 0x10 for the 0xd0 mask.
   */
  private boolean onGoodsCountChanged(final ObservableField<String> ModuleBaseNullable, final int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x10L;
        }
        return true;
      }
      default: {
        return false;
      }
    }
  }

  /**
   * Slot 5 sets 0x20 for the 0xe0 mask.
   */
  private boolean onAddressChanged(final MutableLiveData<String> ModuleBaseNullable, final int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x20L;
        }
        return true;
      }
      default: {
        return false;
      }
    }
  }

  @Override
  protected void executeBindings() {
    final long dirtyFlags;
    // The flags are copied and cleared under the lock. A change that arrives while the views are
    // being written therefore sets a fresh bit and gets its own pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once into a local so that every source in this pass comes from the same model.
    final VipInterestsProductionOrderModel viewModel = this.viewModel;
    String goodsCountGet;
    String receiverNameGet;
    String receiverPhoneGet;
    String goodsPriceText;
    String transportText;
    String receiverAddressGet;

    // 0xff covers every bit in use. When none is set, all values stay null and every write below
    // is skipped, because each write's mask is a subset of 0xff.
    if ((dirtyFlags & 0xffL) != 0) {

      // Each mask is the source's own bit plus 0x40 and 0x80. For example, 0xc1 is 0x80 | 0x40 |
      // 0x1, so slot 0 is read after invalidateAll, after a new model, or after a change to that
      // one source.
      if ((dirtyFlags & 0xc1L) != 0) {
        ObservableField<String> goodsCount = (viewModel != null) ? viewModel.getGoodsCount() : null;
        // Re-registering replaces whatever slot 0 observed before, so a previous model's field
        // stops triggering rebinds. With a null model the slot is registered to null and the text
        // becomes null.
        updateRegistration(0, goodsCount);
        goodsCountGet = (goodsCount != null) ? goodsCount.get() : null;
      } else {
        goodsCountGet = null;
      }
      if ((dirtyFlags & 0xc2L) != 0) {
        MutableLiveData<String> receiverName = (viewModel != null) ? viewModel.getReceiverName() : null;
        // LiveData sources use updateLiveDataRegistration. Their changes are only observed once a
        // lifecycle owner is set on the binding.
        updateLiveDataRegistration(1, receiverName);
        receiverNameGet = (receiverName != null) ? receiverName.getValue() : null;
      } else {
        receiverNameGet = null;
      }
      if ((dirtyFlags & 0xc4L) != 0) {
        MutableLiveData<String> receiverPhone = (viewModel != null) ? viewModel.getReceiverPhone() : null;
        updateLiveDataRegistration(2, receiverPhone);
        receiverPhoneGet = (receiverPhone != null) ? receiverPhone.getValue() : null;
      } else {
        receiverPhoneGet = null;
      }
      if ((dirtyFlags & 0xc8L) != 0) {
        ObservableField<String> goodsPrice = (viewModel != null) ? viewModel.getTotalPrice() : null;
        updateRegistration(3, goodsPrice);
        String goodsPriceGet = (goodsPrice != null) ? goodsPrice.get() : null;
        // The R.string.china_money text is prefixed by string concatenation. If the field or its
        // value is null, Java appends the four characters null after the prefix.
        goodsPriceText = tvGoodsPrice.getResources().getString(R.string.china_money) + goodsPriceGet;
      } else {
        goodsPriceText = null;
      }
      if ((dirtyFlags & 0xd0L) != 0) {
        ObservableField<String> transport = (viewModel != null) ? viewModel.getTotalAmount() : null;
        updateRegistration(4, transport);
        String transportGet = (transport != null) ? transport.get() : null;
        // Uses the same prefixing as the price, but reads getTotalAmount.
        transportText = tvTransport.getResources().getString(R.string.china_money) + transportGet;
      } else {
        transportText = null;
      }
      if ((dirtyFlags & 0xe0L) != 0) {
        MutableLiveData<String> receiverAddress = (viewModel != null) ? viewModel.getReceiverLocal() : null;
        updateLiveDataRegistration(5, receiverAddress);
        receiverAddressGet = (receiverAddress != null) ? receiverAddress.getValue() : null;
      } else {
        receiverAddressGet = null;
      }
    } else {
      receiverAddressGet = null;
      goodsCountGet = null;
      receiverNameGet = null;
      receiverPhoneGet = null;
      transportText = null;
      goodsPriceText = null;
    }
    // Each write uses the same mask as the read that produced its value, so a view is touched only
    // when its value was computed in this pass.
    if ((dirtyFlags & 0xc1L) != 0) {
      TextViewBindingAdapter.setText(this.tvGoodsName, goodsCountGet);
    }
    if ((dirtyFlags & 0xe0L) != 0) {
      TextViewBindingAdapter.setText(this.etReceiverName, receiverAddressGet);
    }
    // Only 0x80 attaches the watchers. A new model (0x40 alone) keeps the watchers already on the
    // views, which reach the model through the binding on each edit.
    if ((dirtyFlags & 0x80L) != 0) {
      // first bind after invalidateAll: attach the two-way text watchers
      TextViewBindingAdapter.setTextWatcher(this.etReceiverName, null, null, null, receiverNameListener);
      TextViewBindingAdapter.setTextWatcher(this.etReceiverPhone, null, null, null, receiverPhoneListener);
      TextViewBindingAdapter.setTextWatcher(this.etReceiverLocal, null, null, null, receiverLocalListener);
    }
    if ((dirtyFlags & 0xc4L) != 0) {
      TextViewBindingAdapter.setText(this.etReceiverPhone, receiverPhoneGet);
    }
    if ((dirtyFlags & 0xc2L) != 0) {
      TextViewBindingAdapter.setText(this.etReceiverLocal, receiverNameGet);
    }
    if ((dirtyFlags & 0xc8L) != 0) {
      TextViewBindingAdapter.setText(this.tvGoodsPrice, goodsPriceText);
    }
    if ((dirtyFlags & 0xd0L) != 0) {
      TextViewBindingAdapter.setText(this.tvTransport, transportText);
    }
  }

  /**
   * True while any bit is set, including the initial -1 before the constructor's invalidateAll
   * replaces it.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    // Assigns rather than ORs, so bits already set are dropped. 0x80 lies in every read and write
    // mask, though, so the next pass still reads and writes every source.
    synchronized (this) {
      mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
      // 4 is the variable id of the setViewModel setter (no BR class is generated)
      if (variableId == 4) {
          // A value of another type throws ClassCastException here.
          setViewModel((VipInterestsProductionOrderModel) variable);
          return true;
      }
      // Any other id returns false, telling the caller the variable was not taken.
      return false;
  }
}
