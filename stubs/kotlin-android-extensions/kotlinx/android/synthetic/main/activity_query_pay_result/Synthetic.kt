// Stand-in for the Kotlin Android Extensions synthetic properties of layout activity_query_pay_result (the compiler
// plugin that generated them is gone from Kotlin): the views with an id that the app reads, found by id on
// the activity, or on the fragment's view.
package kotlinx.android.synthetic.main.activity_query_pay_result

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cyvilor.taoke.R

val Activity.ivWait: io.github.evnevan.pineapple.MiddlewareView get() = requireViewById(R.id.ivWait)
val Fragment.ivWait: io.github.evnevan.pineapple.MiddlewareView get() = requireView().requireViewById(R.id.ivWait)
val Activity.tvCancel: android.widget.Button get() = requireViewById(R.id.tvCancel)
val Fragment.tvCancel: android.widget.Button get() = requireView().requireViewById(R.id.tvCancel)
val Activity.tvContinue: android.widget.Button get() = requireViewById(R.id.tvContinue)
val Fragment.tvContinue: android.widget.Button get() = requireView().requireViewById(R.id.tvContinue)
