// The views of layout fragment_dialog_auto_search_coupon that AutoSearchCouponDialogFragment reaches by name, found by id as the
// kotlinx.android.synthetic plugin (gone from current Kotlin) found them.
package kotlinx.android.synthetic.main.fragment_dialog_auto_search_coupon

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cyvilor.taoke.R

val Fragment.tvContent: TextView
    get() = requireView().findViewById<TextView>(R.id.tvContent)!!

val Fragment.tvSearchTB: View
    get() = requireView().findViewById<View>(R.id.tvSearchTB)!!

val Fragment.tvSearchAli: View
    get() = requireView().findViewById<View>(R.id.tvSearchAli)!!

val Fragment.tvSearchJD: View
    get() = requireView().findViewById<View>(R.id.tvSearchJD)!!

val Fragment.tvSearchPDD: View
    get() = requireView().findViewById<View>(R.id.tvSearchPDD)!!
