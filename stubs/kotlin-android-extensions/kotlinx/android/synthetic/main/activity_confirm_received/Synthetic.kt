// Stand-in for the Kotlin Android Extensions synthetic properties of layout activity_confirm_received (the compiler
// plugin that generated them is gone from Kotlin): the views with an id that the app reads, found by id on
// the activity, or on the fragment's view.
package kotlinx.android.synthetic.main.activity_confirm_received

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cyvilor.taoke.R

val Activity.tvCode: android.view.View get() = requireViewById(R.id.tvCode)
val Fragment.tvCode: android.view.View get() = requireView().requireViewById(R.id.tvCode)
val Activity.tvConfirm: android.view.View get() = requireViewById(R.id.tvConfirm)
val Fragment.tvConfirm: android.view.View get() = requireView().requireViewById(R.id.tvConfirm)
val Activity.tvGetCode: android.view.View get() = requireViewById(R.id.tvGetCode)
val Fragment.tvGetCode: android.view.View get() = requireView().requireViewById(R.id.tvGetCode)
val Activity.tvPhoneNumber: android.widget.TextView get() = requireViewById(R.id.tvPhoneNumber)
val Fragment.tvPhoneNumber: android.widget.TextView get() = requireView().requireViewById(R.id.tvPhoneNumber)
