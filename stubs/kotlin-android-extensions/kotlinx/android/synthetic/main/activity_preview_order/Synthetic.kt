// Stand-in for the Kotlin Android Extensions synthetic properties of layout activity_preview_order (the compiler
// plugin that generated them is gone from Kotlin): the views with an id that the app reads, found by id on
// the activity, or on the fragment's view.
package kotlinx.android.synthetic.main.activity_preview_order

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cyvilor.taoke.R

val Activity.recyclerView: androidx.recyclerview.widget.RecyclerView get() = requireViewById(R.id.recyclerView)
val Fragment.recyclerView: androidx.recyclerview.widget.RecyclerView get() = requireView().requireViewById(R.id.recyclerView)
val Activity.tvBuyTip: android.view.View get() = requireViewById(R.id.tvBuyTip)
val Fragment.tvBuyTip: android.view.View get() = requireView().requireViewById(R.id.tvBuyTip)
