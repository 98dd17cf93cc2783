/*
 * Keeps the form's three edit fields and one text view in step with an ApplySaleOutModel. A change
 * to one of the model's five String LiveData reaches onFieldChange, which sets that field's dirty
 * bit. requestRebind then schedules executeBindings, which takes and clears all the bits and
 * refreshes only the views whose own bit, the model bit or the full-rebind bit is set. On a full
 * rebind it also attaches three text listeners that carry edits back, two of them into refundPrice
 * and refundReason. After construction, every access to mDirtyFlags happens under the instance
 * lock.
 */
package com.cyvilor.taoke.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.cyvilor.taoke.R;
import com.cyvilor.taoke.module.order.ApplySaleOutModel;

/**
 * Inherits editFirst, editSecond, editThird, textThird and mModel from ApplySaleOutBinding; this
 * class fills the views from the slot array and reads mModel on each pass.
 */
public class ApplySaleOutBindingImpl extends ApplySaleOutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots 5 to 17 of the bindings array. Slots 0 to 4 hold the root
        // and the four views the bindings write to, which mapBindings finds by their binding tags
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.conUIntegral, 5);
        sViewsWithIds.put(R.id.tvIntegral, 6);
        sViewsWithIds.put(R.id.tvIntegralExp, 7);
        sViewsWithIds.put(R.id.goodView, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.conInfo, 10);
        sViewsWithIds.put(R.id.remarkView, 11);
        sViewsWithIds.put(R.id.conPhone, 12);
        sViewsWithIds.put(R.id.conCode, 13);
        sViewsWithIds.put(R.id.tvGetCode, 14);
        sViewsWithIds.put(R.id.timeView, 15);
        sViewsWithIds.put(R.id.pictureRecyclerView, 16);
        sViewsWithIds.put(R.id.uploadText, 17);
    }


    /**
     * Each listener holds this binding so it can reach the views and mModel. executeBindings
     * attaches fieldListener to editFirst, priceListener to editSecond and countListener to
     * editThird.
     */
    private androidx.databinding.InverseBindingListener fieldListener = new ApplySaleOutListener(this);
    private androidx.databinding.InverseBindingListener priceListener = new PriceInputListener(this);
    private androidx.databinding.InverseBindingListener countListener = new CountInputListener2(this);
    // bits 0x1..0x10: the model's LiveData fields, 0x20: the model, 0x40: full rebind
    private long mDirtyFlags = -1L;
    /**
     * Root FrameLayout from slot 0, used here only to clear its binding tag.
     */
    @NonNull
    private final FrameLayout mboundView0;


    public ApplySaleOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count, 0 to 17. The array is passed to the private constructor, which
        // casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ApplySaleOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the local field count: one observer slot for each LiveData id 0 to 4 used by
        // updateLiveDataRegistration and onFieldChange. The slot casts must follow the base
        // constructor's parameter order, not the slot order.
        super(bindingComponent, root, 5
            , (com.cyvilor.taoke.widget.UISettingView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (com.cyvilor.taoke.widget.UISettingView) bindings[10]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (com.cyvilor.taoke.widget.UISettingView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.cyvilor.taoke.widget.UISettingView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (com.cyvilor.taoke.module.personal.GetCodeTextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tags that located the bound views during mapping.
        this.editFirst.setTag(null);
        this.editSecond.setTag(null);
        this.editThird.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textThird.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass reads every LiveData and attaches the text
        // watchers.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than ORing them: 0x40 is part of every mask in
                // executeBindings, so this one bit already makes every block run.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a change is recorded but not yet applied, including the time between
            // construction and the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 remark, 1 phoneNumber, 2
        // refundReason, 3 refundPrice and 4 verifyCode. Unknown ids return false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeModelReturnValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelTotal((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelPending((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelReturnValue(androidx.lifecycle.MutableLiveData<java.lang.String> ModelReturnValue, int fieldId) {
        // LiveData changes arrive with fieldId 0, and only then is the bit set and true returned.
        // Local field 0 is registered on the remark LiveData, so bit 0x1 refreshes editSecond's
        // hint.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> ModelSubtitle, int fieldId) {
        // Bit 0x2 follows phoneNumber, whose value goes to textThird.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCount(androidx.lifecycle.MutableLiveData<java.lang.String> ModelCount, int fieldId) {
        // Bit 0x4 follows refundReason, which is shown in editThird.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTotal(androidx.lifecycle.MutableLiveData<java.lang.String> ModelTotal, int fieldId) {
        // Bit 0x8 follows refundPrice, which is shown in editSecond.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPending(androidx.lifecycle.MutableLiveData<java.lang.String> ModelPending, int fieldId) {
        // Bit 0x10 follows verifyCode, which is shown in editFirst.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable ApplySaleOutModel Model) {
        // mModel is stored before the bit is set, so the scheduled pass reads the new model. Bit
        // 0x20 makes all five LiveData be fetched again. A null model drops every registration and
        // writes null values.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Id 4 is the model variable, so observers of this binding's properties learn that the
        // model changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared in one step, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so every block in this pass works on the same model.
        ApplySaleOutModel model = mModel;
        java.lang.String modelRemarkHint;
        java.lang.String modelPhoneNumberValue;
        java.lang.String modelRefundReasonValue;
        java.lang.String modelRefundPriceValue;
        java.lang.String modelVerifyCodeValue;

        // 0x7f covers every bit. When none is set, all values stay null, and each later setter is
        // skipped as well because its mask lies within 0x7f.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 combines the remark bit, the model bit and the full-rebind bit. For example, a
            // verifyCode change alone gives flags 0x10. That fails 0x61, 0x62, 0x64 and 0x68 but
            // passes 0x70, so only editFirst is updated.
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData modelRemark;
                if (model != null) {
                    // read model.remark
                    modelRemark = model.getRemark();
                } else {
                    modelRemark = null;
                }
                // Moves slot 0 onto the model's current remark LiveData and drops any earlier one,
                // so later changes reach onFieldChange. LiveData is only observed once a lifecycle
                // owner is set on the binding.
                updateLiveDataRegistration(0, modelRemark);
                java.lang.String modelRemarkValue = modelRemark != null ? (java.lang.String) modelRemark.getValue() : null;
                // Joins the return_price string and the remark value. A null value is appended as
                // the text null.
                modelRemarkHint = this.editSecond.getResources().getString(R.string.return_price) + modelRemarkValue;
            } else {
                modelRemarkHint = null;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData modelPhoneNumber;
                if (model != null) {
                    // read model.phoneNumber
                    modelPhoneNumber = model.getPhoneNumber();
                } else {
                    modelPhoneNumber = null;
                }
                // Follows the current phoneNumber LiveData in slot 1, in the same way as the
                // remark block.
                updateLiveDataRegistration(1, modelPhoneNumber);
                if (modelPhoneNumber != null) {
                    modelPhoneNumberValue = (java.lang.String) modelPhoneNumber.getValue();
                } else {
                    modelPhoneNumberValue = null;
                }
            } else {
                modelPhoneNumberValue = null;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData modelRefundReason;
                if (model != null) {
                    // read model.refundReason
                    modelRefundReason = model.getRefundReason();
                } else {
                    modelRefundReason = null;
                }
                updateLiveDataRegistration(2, modelRefundReason);
                if (modelRefundReason != null) {
                    modelRefundReasonValue = (java.lang.String) modelRefundReason.getValue();
                } else {
                    modelRefundReasonValue = null;
                }
            } else {
                modelRefundReasonValue = null;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData modelRefundPrice;
                if (model != null) {
                    // read model.refundPrice
                    modelRefundPrice = model.getRefundPrice();
                } else {
                    modelRefundPrice = null;
                }
                updateLiveDataRegistration(3, modelRefundPrice);
                if (modelRefundPrice != null) {
                    modelRefundPriceValue = (java.lang.String) modelRefundPrice.getValue();
                } else {
                    modelRefundPriceValue = null;
                }
            } else {
                modelRefundPriceValue = null;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                LiveData modelVerifyCode;
                if (model != null) {
                    // read model.verifyCode
                    modelVerifyCode = model.getVerifyCode();
                } else {
                    modelVerifyCode = null;
                }
                updateLiveDataRegistration(4, modelVerifyCode);
                if (modelVerifyCode != null) {
                    modelVerifyCodeValue = (java.lang.String) modelVerifyCode.getValue();
                } else {
                    modelVerifyCodeValue = null;
                }
            } else {
                modelVerifyCodeValue = null;
            }
        } else {
            modelVerifyCodeValue = null;
            modelRemarkHint = null;
            modelPhoneNumberValue = null;
            modelRefundReasonValue = null;
            modelRefundPriceValue = null;
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // The adapter leaves the view untouched when its text already matches. Echoing a value
            // the user just typed therefore does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editFirst, modelVerifyCodeValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Attached only on a full rebind. setTextWatcher removes the listener it added on an
            // earlier call, so repeated invalidateAll calls do not stack watchers. The last
            // argument is called after each text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editFirst, null, null, null, fieldListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editSecond, null, null, null, priceListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editThird, null, null, null, countListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // editSecond's hint and its text come from different LiveData, remark and refundPrice,
            // and refresh under separate bits.
            this.editSecond.setHint(modelRemarkHint);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editSecond, modelRefundPriceValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editThird, modelRefundReasonValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textThird, modelPhoneNumberValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 4 is the variable id of the setModel setter (no BR class is generated)
        if (variableId == 4) {
            // Casts without checking, so an object of another type throws ClassCastException.
            setModel((com.cyvilor.taoke.module.order.ApplySaleOutModel) variable);
            return true;
        }
        return false;
    }
}
