/*
 * When the order detail arrives, puts its price into the refund amount field's hint, so a price of
 * 12.50 reads 不超过¥12.50.
 */
package com.cyvilor.taoke.module.order

import android.widget.EditText
import androidx.lifecycle.Observer
import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.good.OrderDetail

internal class PriceHintObserver<T>(private val activity: ApplySaleOutActivity) : Observer<OrderDetail> {
    override fun onChanged(result: OrderDetail?) {
        val etPrice = activity.findViewById<EditText>(R.id.etPrice)
        etPrice.hint = "输入退款金额，不超过¥${result!!.price}"
    }
}
