package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

/**
 * Collects settings on one options object; each setter returns this so calls can be chained.
 */
public class OptionsPickerBuilder {
    private com.bigkoo.pickerview.configure.PickerOptions pickerOptions;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener){
        // The constructor argument and the listener are set once here; the setters below never
        // replace them.
        pickerOptions = new com.bigkoo.pickerview.configure.PickerOptions(1);
        pickerOptions.Q = context;
        pickerOptions.a = listener;
    }

    public OptionsPickerBuilder setTitleText(String textContentTitle){
        pickerOptions.S = textContentTitle;
        return this;
    }

    public OptionsPickerBuilder setSubmitText(String textContentConfirm){
        pickerOptions.R_2 = textContentConfirm;
        return this;
    }

    public OptionsPickerBuilder setCancelText(String textContentCancel){
        pickerOptions.T = textContentCancel;
        return this;
    }

    public OptionsPickerBuilder setSubmitColor(int textColorConfirm){
        pickerOptions.U = textColorConfirm;
        return this;
    }

    public OptionsPickerBuilder setCancelColor(int textColorCancel){
        pickerOptions.W = textColorCancel;
        return this;
    }
    public OptionsPickerBuilder setTitleBgColor(int bgColorTitle){
        pickerOptions.aa = bgColorTitle;
        return this;
    }

    public OptionsPickerBuilder setTitleColor(int textColorTitle){
        pickerOptions.V = textColorTitle;
        return this;
    }

    public OptionsPickerBuilder setBgColor(int bgColorWheel){
        pickerOptions.ba = bgColorWheel;
        return this;
    }

    public OptionsPickerBuilder setTextSize(int textSizeContent){
        pickerOptions.Z = textSizeContent;
        return this;
    }

    /**
     * One flag per wheel, each stored on its own, so any combination is allowed.
     */
    public OptionsPickerBuilder setLinkage(boolean linkage1,boolean linkage2,boolean linkage3){
        pickerOptions.p = linkage1;
        pickerOptions.q = linkage2;
        pickerOptions.r = linkage3;
        return this;
    }

    /**
     * Every call builds a new view, but all of them receive this same options instance.
     */
    public <T> OptionsPickerView<T> build(){
        return new OptionsPickerView<>(pickerOptions);
    }
}
