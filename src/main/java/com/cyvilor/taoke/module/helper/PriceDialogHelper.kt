/*
 * Wraps one JumpToAppDialogFragment built from an order id and three price strings. a(activity,
 * subscriber) adds it to a FragmentActivity's fragment manager, and a() dismisses it; the
 * subscriber argument is not used.
 */
package com.cyvilor.taoke.module.helper

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.cyvilor.taoke.module.common.ui.JumpToAppDialogFragment
import io.github.evnevan.pomelo.a_2

class PriceDialogHelper(
        orderId: Int,
        commissionPrice: String,
        couponPrice: String,
        allPrice: String
) : io.github.evnevan.pomelo.b.a_2 {

    private val dialog: JumpToAppDialogFragment

    init {
        // The fragment is created once at construction, so every show and dismiss acts on this
        // same instance.
        dialog = JumpToAppDialogFragment.newInstance(
                orderId,
                commissionPrice,
                couponPrice ,
                allPrice
        )
    }

    override fun a() {
        dialog.dismiss()
    }

    override fun a(activity: Activity, subscriber: a_2<Any>) {
        if (activity is FragmentActivity){
            val fragmentManager = activity.supportFragmentManager
            //禁止状态丢失执行
            val beginTransaction = fragmentManager.beginTransaction()
            beginTransaction.add(dialog, JumpToAppDialogFragment::class.java.simpleName)
            // The add is committed only while the activity is not finishing; otherwise the
            // transaction is never committed and nothing appears. A host that is not a
            // FragmentActivity is ignored entirely.
            if (!activity.isFinishing) {
                beginTransaction.commit()
            }
        }
    }

}
