/*
 * Shows the received-goods choice on the acceptGood row as 是 or 否. It then calls confirmReceived
 * on the model and sets the row text to a dark colour.
 */
package com.cyvilor.taoke.module.order

import android.graphics.Color
import androidx.lifecycle.Observer
import com.cyvilor.taoke.R
import com.cyvilor.taoke.widget.UISettingView

internal class AcceptGoodObserver<T>(private val activity: ApplySaleOutActivity) : Observer<Boolean> {
    override fun onChanged(result: Boolean?) {
        if (result!!) {
            activity.findViewById<UISettingView>(R.id.acceptGood).setRightText("是")
        } else {
            activity.findViewById<UISettingView>(R.id.acceptGood).setRightText("否")
        }

        // confirmReceived runs for both true and false.
        activity.model.confirmReceived()
        activity.findViewById<UISettingView>(R.id.acceptGood).setRightTextColor(Color.parseColor("#333333"))
    }
}
