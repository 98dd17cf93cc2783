// Stand-in for Android-PickerView (com.contrarywind is not served by Maven Central); the builders and
// adapters of com.bigkoo.pickerview are in the app's sources: picks one item from a list.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private List<T> items = Collections.emptyList();
    private int selected;

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    public void setPicker(List<T> items) {
        this.items = items;
    }

    @Override
    protected void buildWheels() {
        NumberPicker wheel = addWheel();
        String[] names = new String[Math.max(1, items.size())];
        names[0] = "";
        for (int i = 0; i < items.size(); i++) names[i] = String.valueOf(items.get(i));
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setValue(Math.min(selected, names.length - 1));
        wheel.setOnValueChangedListener((p, o, n) -> selected = n);
    }

    @Override
    protected void returnData(View confirm) {
        if (options.optionsSelectListener != null && !items.isEmpty()) {
            options.optionsSelectListener.onOptionsSelect(selected, 0, 0, confirm);
        }
    }
}
