/*
 * Maps a picker choice onto the model's isReceiver flag: the first option (index 0) sets it true,
 * and any other index sets it false.
 */
package com.cyvilor.taoke.module.order

import android.view.View
import com.bigkoo.pickerview.listener.OnOptionsSelectListener

class BooleanPickerListener(private val activity: ApplySaleOutActivity) : OnOptionsSelectListener {

  override fun onOptionsSelect(
    option1: Int,
    option2: Int,
    option3: Int,
    v: View?
  ) {
    if (option1 == 0) {
      activity.model.isReceiver.value = true
    } else {
      activity.model.isReceiver.value = false
    }
  }

}
