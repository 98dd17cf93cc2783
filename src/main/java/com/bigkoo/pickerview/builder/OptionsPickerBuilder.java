/*
 * Fluent builder that fills one PickerOptions, created with argument 1, with the context,
 * selection listener and title, button, colour, text-size and linkage settings, then hands it to a
 * new OptionsPickerView in build. Each setter writes one or more fields and returns this, so calls
 * chain in any order, and only the last value written to a field before build counts.
 */
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    private PickerOptions pickerOptions;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener){
        pickerOptions = new PickerOptions(1);
        pickerOptions.context = context;
        pickerOptions.optionsSelectListener = listener;
    }

    public OptionsPickerBuilder setTitleText(String textContentTitle){
        pickerOptions.textContentTitle = textContentTitle;
        return this;
    }

    public OptionsPickerBuilder setSubmitText(String textContentConfirm){
        pickerOptions.textContentConfirm = textContentConfirm;
        return this;
    }

    public OptionsPickerBuilder setCancelText(String textContentCancel){
        pickerOptions.textContentCancel = textContentCancel;
        return this;
    }

    public OptionsPickerBuilder setSubmitColor(int textColorConfirm){
        pickerOptions.textColorConfirm = textColorConfirm;
        return this;
    }

    public OptionsPickerBuilder setCancelColor(int textColorCancel){
        pickerOptions.textColorCancel = textColorCancel;
        return this;
    }
    public OptionsPickerBuilder setTitleBgColor(int bgColorTitle){
        pickerOptions.bgColorTitle = bgColorTitle;
        return this;
    }

    public OptionsPickerBuilder setTitleColor(int textColorTitle){
        pickerOptions.textColorTitle = textColorTitle;
        return this;
    }

    public OptionsPickerBuilder setBgColor(int bgColorWheel){
        pickerOptions.bgColorWheel = bgColorWheel;
        return this;
    }

    public OptionsPickerBuilder setTextSize(int textSizeContent){
        pickerOptions.textSizeContent = textSizeContent;
        return this;
    }

    /**
     * Stores the three flags into linkage1, linkage2 and linkage3 in argument order, always all
     * three at once.
     */
    public OptionsPickerBuilder setLinkage(boolean linkage1,boolean linkage2,boolean linkage3){
        pickerOptions.linkage1 = linkage1;
        pickerOptions.linkage2 = linkage2;
        pickerOptions.linkage3 = linkage3;
        return this;
    }

    /**
     * The element type T is fixed by the caller's target type, not by anything stored here. The
     * builder keeps its PickerOptions, so a second build call passes the same options instance to
     * another view, including any setters called in between.
     */
    public <T> OptionsPickerView<T> build(){
        return new OptionsPickerView<>(pickerOptions);
    }
}
