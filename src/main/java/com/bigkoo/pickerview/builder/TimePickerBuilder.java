/*
 * Fluent builder for a TimePickerView. The constructor creates PickerOptions with argument 2 and
 * stores the context and time listener, each setter writes fields and returns this, and build
 * passes the options to a new TimePickerView.
 */
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {
    private PickerOptions pickerOptions;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener){
        pickerOptions = new PickerOptions(2);
        pickerOptions.context = context;
        pickerOptions.timeSelectListener = listener;
    }

    /**
     * Writes pickerType, a different field from the one the boolean[] overload of setType writes.
     */
    public TimePickerBuilder setType(int type){
        pickerOptions.pickerType = type;
        return this;
    }

    public TimePickerBuilder setCyclic(boolean cyclic){
        pickerOptions.cyclic = cyclic;
        return this;
    }

    /**
     * setTypeFlags and setType(boolean[]) write the same field, so whichever is called last wins.
     */
    public TimePickerBuilder setTypeFlags(boolean[] typeFlags){
        pickerOptions.type = typeFlags;
        return this;
    }

    public TimePickerBuilder setCenterLabel(boolean centerLabel){
        pickerOptions.isCenterLabel = centerLabel;
        return this;
    }
    public TimePickerBuilder setDate(Calendar date){
        pickerOptions.date = date;
        return this;
    }

    /**
     * Both Calendar references are stored as given; nothing here checks their order or nullness.
     */
    public TimePickerBuilder setRangeDate(Calendar startDate, Calendar endDate){
        pickerOptions.startDate = startDate;
        pickerOptions.endDate = endDate;
        return this;
    }

    /**
     * Which of year, month, day, hour, minute and second are shown, one flag each.
     */
    public TimePickerBuilder setType(boolean[] type){
        pickerOptions.type = type;
        return this;
    }

    /**
     * Delegates to setRangeDate, so both names set the same two fields.
     */
    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate){
        return setRangeDate(startDate, endDate);
    }

    public TimePickerBuilder setContentTextSize(int textSizeContent){
        pickerOptions.textSizeContent = textSizeContent;
        return this;
    }

    public TimePickerView build(){
        return new TimePickerView(pickerOptions);
    }
}
