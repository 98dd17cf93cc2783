// Stand-in for the Kotlin Android Extensions synthetic properties of layout fragment_dialog_auto_search_coupon (the compiler
// plugin that generated them is gone from Kotlin): the views with an id that the app reads, found by id on
// the activity, or on the fragment's view.
package kotlinx.android.synthetic.main.fragment_dialog_auto_search_coupon

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cyvilor.taoke.R

val Activity.tvContent: android.widget.TextView get() = requireViewById(R.id.tvContent)
val Fragment.tvContent: android.widget.TextView get() = requireView().requireViewById(R.id.tvContent)
val Activity.tvSearchAli: android.view.View get() = requireViewById(R.id.tvSearchAli)
val Fragment.tvSearchAli: android.view.View get() = requireView().requireViewById(R.id.tvSearchAli)
val Activity.tvSearchJD: android.view.View get() = requireViewById(R.id.tvSearchJD)
val Fragment.tvSearchJD: android.view.View get() = requireView().requireViewById(R.id.tvSearchJD)
val Activity.tvSearchPDD: android.view.View get() = requireViewById(R.id.tvSearchPDD)
val Fragment.tvSearchPDD: android.view.View get() = requireView().requireViewById(R.id.tvSearchPDD)
val Activity.tvSearchTB: android.view.View get() = requireViewById(R.id.tvSearchTB)
val Fragment.tvSearchTB: android.view.View get() = requireView().requireViewById(R.id.tvSearchTB)
