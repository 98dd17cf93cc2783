// Stand-in for Android-PickerView (com.contrarywind is not served by Maven Central); the builders and
// adapters of com.bigkoo.pickerview are in the app's sources: told the picked date.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
