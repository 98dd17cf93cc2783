// Stand-in for Android-PickerView (com.contrarywind is not served by Maven Central); the builders and
// adapters of com.bigkoo.pickerview are in the app's sources: picks a date and time: one wheel for each of year, month, day, hour, minute, second that the type
// flags show, limited to the range, starting at the given date (or now).
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/**
 * Draws the wheels with Android's NumberPicker rather than the library's own wheel views, and when
 * a change leaves startDate..endDate it snaps the whole picked date to the nearer bound.
 */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final NumberPicker[] byField = new NumberPicker[FIELDS.length];
    private Calendar picked;

    public TimePickerView(PickerOptions options) {
        super(options);
    }

    /**
     * Unlike the library, which moves the shown wheels to the new date at once, this stub only
     * stores the date, and the wheels show it the next time buildWheels runs.
     */
    public void setDate(Calendar date) {
        options.date = date;
    }

    @Override
    protected void buildWheels() {
        picked = (Calendar) (options.date != null ? options.date : Calendar.getInstance()).clone();
        clamp();
        for (int i = 0; i < FIELDS.length; i++) {
            byField[i] = null;
            if (i < options.type.length && options.type[i]) {
                final int field = FIELDS[i];
                NumberPicker wheel = addWheel();
                byField[i] = wheel;
                wheel.setOnValueChangedListener((p, oldVal, newVal) -> {
                    picked.set(field, field == Calendar.MONTH ? newVal - 1 : newVal);
                    clamp();
                    refresh();
                });
            }
        }
        refresh();
    }

    private void clamp() {
        if (options.startDate != null && picked.before(options.startDate)) picked = (Calendar) options.startDate.clone();
        if (options.endDate != null && picked.after(options.endDate)) picked = (Calendar) options.endDate.clone();
    }

    private void refresh() {
        for (int i = 0; i < FIELDS.length; i++) {
            NumberPicker wheel = byField[i];
            if (wheel == null) continue;
            int field = FIELDS[i];
            int min = picked.getActualMinimum(field), max = picked.getActualMaximum(field);
            if (field == Calendar.YEAR) {
                min = options.startDate != null ? options.startDate.get(Calendar.YEAR) : picked.get(Calendar.YEAR) - 100;
                max = options.endDate != null ? options.endDate.get(Calendar.YEAR) : picked.get(Calendar.YEAR) + 100;
            }
            int shift = field == Calendar.MONTH ? 1 : 0;
            wheel.setMinValue(0);
            wheel.setMaxValue(max + shift);
            wheel.setMinValue(min + shift);
            wheel.setValue(picked.get(field) + shift);
        }
    }

    @Override
    protected void returnData(View confirm) {
        if (options.timeSelectListener != null) options.timeSelectListener.onTimeSelect(picked.getTime(), confirm);
    }
}
