package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

/**
 * Same chained-builder pattern as OptionsPickerBuilder, with its own constructor argument and
 * listener slot.
 */
public class TimePickerBuilder {
    private com.bigkoo.pickerview.configure.PickerOptions pickerOptions;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener){
        pickerOptions = new com.bigkoo.pickerview.configure.PickerOptions(2);
        pickerOptions.Q = context;
        pickerOptions.b = listener;
    }

    public TimePickerBuilder setType(int type){
        pickerOptions.P = type;
        return this;
    }

    public TimePickerBuilder setCyclic(boolean cyclic){
        pickerOptions.ia = cyclic;
        return this;
    }

    /**
     * The array is kept by reference, so later changes by the caller show through.
     */
    public TimePickerBuilder setTypeFlags(boolean[] typeFlags){
        pickerOptions.t = typeFlags;
        return this;
    }

    public TimePickerBuilder setCenterLabel(boolean centerLabel){
        pickerOptions.ha = centerLabel;
        return this;
    }
    public TimePickerBuilder setDate(Calendar date){
        pickerOptions.u = date;
        return this;
    }

    /**
     * Both bounds are stored as given; nothing here checks that start comes before end.
     */
    public TimePickerBuilder setRangeDate(Calendar startDate, Calendar endDate){
        pickerOptions.v = startDate;
        pickerOptions.w = endDate;
        return this;
    }

    public TimePickerView build(){
        return new TimePickerView(pickerOptions);
    }
}
