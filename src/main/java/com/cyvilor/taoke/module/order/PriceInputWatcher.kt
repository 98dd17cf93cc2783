/*
 * Caps the typed refund amount: after each edit, refundPrice is reset to maxRefundAmount when it
 * exceeds the order price.
 */
package com.cyvilor.taoke.module.order

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText
import com.cyvilor.taoke.R

class PriceInputWatcher(private val activity: ApplySaleOutActivity) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        val etPrice = activity.findViewById<EditText>(R.id.etPrice)
        if (!TextUtils.isEmpty(etPrice.text)) {
            // 请传入正确的金额，你输入的数字不能超过商品本身的价格
            if ((activity.model.refundPrice.value!!.toFloatOrNull() ?: 0f) > activity.model.orderDetail.value!!.price.toFloat()) {
                activity.model.refundPrice.value = activity.model.maxRefundAmount.value
            }
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

}
