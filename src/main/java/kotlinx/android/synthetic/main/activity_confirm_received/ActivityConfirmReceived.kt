// The views of layout activity_confirm_received that ConfirmReceivedActivity reaches by name, found by id as the
// kotlinx.android.synthetic plugin (gone from current Kotlin) found them.
package kotlinx.android.synthetic.main.activity_confirm_received

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.cyvilor.taoke.R
import com.cyvilor.taoke.widget.UISearchBar

val Activity.tvCode: UISearchBar
    get() = findViewById<UISearchBar>(R.id.tvCode)!!

val Activity.tvConfirm: View
    get() = findViewById<View>(R.id.tvConfirm)!!

val Activity.tvPhoneNumber: TextView
    get() = findViewById<TextView>(R.id.tvPhoneNumber)!!
