// Stand-in for Android-PickerView (com.contrarywind is not served by Maven Central); the builders and
// adapters of com.bigkoo.pickerview are in the app's sources: told the picked position on each wheel.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
