// The views of layout activity_delivery that DeliveryActivity reaches by name, found by id as the
// kotlinx.android.synthetic plugin (gone from current Kotlin) found them.
package kotlinx.android.synthetic.main.activity_delivery

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.cyvilor.taoke.R
import io.github.evnevan.android.widget.TextViewPlus

/**
 * Each getter looks its view up again on every read and caches nothing. The !! turns a missing id
 * into a NullPointerException where the view is read; this happens with another layout set, or
 * with a read before setContentView.
 */
val Activity.conHadReturn: View
    get() = findViewById<View>(R.id.conHadReturn)!!

val Activity.conLogistic: View
    get() = findViewById<View>(R.id.conLogistic)!!

val Activity.conReturnID: View
    get() = findViewById<View>(R.id.conReturnID)!!

/**
 * The generic findViewById is cast at the call site, so a different widget under this id fails
 * there with a ClassCastException.
 */
val Activity.etLogicId: EditText
    get() = findViewById<EditText>(R.id.etLogicId)!!

val Activity.tvAmount: TextView
    get() = findViewById<TextView>(R.id.tvAmount)!!

val Activity.tvApplyLogic: View
    get() = findViewById<View>(R.id.tvApplyLogic)!!

val Activity.tvApplyReturn: View
    get() = findViewById<View>(R.id.tvApplyReturn)!!

val Activity.tvApplySale: View
    get() = findViewById<View>(R.id.tvApplySale)!!

val Activity.tvLastTime: TextView
    get() = findViewById<TextView>(R.id.tvLastTime)!!

val Activity.tvLastTimeExp: View
    get() = findViewById<View>(R.id.tvLastTimeExp)!!

/**
 * tvLogic is the one view of this layout read as TextViewPlus, a widget type from the
 * io.github.evnevan library rather than from the platform.
 */
val Activity.tvLogic: TextViewPlus
    get() = findViewById<TextViewPlus>(R.id.tvLogic)!!

val Activity.tvLogisticDetail: View
    get() = findViewById<View>(R.id.tvLogisticDetail)!!

val Activity.tvPay: View
    get() = findViewById<View>(R.id.tvPay)!!

val Activity.tvReturnExp: TextView
    get() = findViewById<TextView>(R.id.tvReturnExp)!!

val Activity.tvSaleOutDetail: View
    get() = findViewById<View>(R.id.tvSaleOutDetail)!!

val Activity.tvSureReceive: View
    get() = findViewById<View>(R.id.tvSureReceive)!!

val Activity.tvTransportPrice: TextView
    get() = findViewById<TextView>(R.id.tvTransportPrice)!!
