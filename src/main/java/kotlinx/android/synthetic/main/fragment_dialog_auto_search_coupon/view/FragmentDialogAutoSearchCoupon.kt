// The views of layout fragment_dialog_auto_search_coupon that AutoSearchCouponDialogFragment reaches by name through
// the dialog's content view, found by id as the kotlinx.android.synthetic plugin (gone from current Kotlin) found them.
package kotlinx.android.synthetic.main.fragment_dialog_auto_search_coupon.view

import android.view.View
import android.widget.TextView
import com.cyvilor.taoke.R

val View.tvContent: TextView
    get() = findViewById<TextView>(R.id.tvContent)!!

val View.tvSearchTB: View
    get() = findViewById<View>(R.id.tvSearchTB)!!

val View.tvSearchAli: View
    get() = findViewById<View>(R.id.tvSearchAli)!!

val View.tvSearchJD: View
    get() = findViewById<View>(R.id.tvSearchJD)!!

val View.tvSearchPDD: View
    get() = findViewById<View>(R.id.tvSearchPDD)!!
