// Stand-in for the Kotlin Android Extensions synthetic properties of layout activity_first_ad (the compiler
// plugin that generated them is gone from Kotlin): the views with an id that the app reads, found by id on
// the activity, or on the fragment's view.
package kotlinx.android.synthetic.main.activity_first_ad

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cyvilor.taoke.R

val Activity.ivAd: io.github.evnevan.pineapple.MiddlewareView get() = requireViewById(R.id.ivAd)
val Fragment.ivAd: io.github.evnevan.pineapple.MiddlewareView get() = requireView().requireViewById(R.id.ivAd)
val Activity.tvTime: android.widget.TextView get() = requireViewById(R.id.tvTime)
val Fragment.tvTime: android.widget.TextView get() = requireView().requireViewById(R.id.tvTime)
