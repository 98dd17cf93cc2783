// Stand-in for the Kotlin Android Extensions synthetic properties of layout activity_share_poster (the compiler
// plugin that generated them is gone from Kotlin): the views with an id that the app reads, found by id on
// the activity, or on the fragment's view.
package kotlinx.android.synthetic.main.activity_share_poster

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cyvilor.taoke.R

val Activity.rvShare: androidx.recyclerview.widget.RecyclerView get() = requireViewById(R.id.rvShare)
val Fragment.rvShare: androidx.recyclerview.widget.RecyclerView get() = requireView().requireViewById(R.id.rvShare)
val Activity.tvCopyCode: android.view.View get() = requireViewById(R.id.tvCopyCode)
val Fragment.tvCopyCode: android.view.View get() = requireView().requireViewById(R.id.tvCopyCode)
val Activity.tvShareLink: android.view.View get() = requireViewById(R.id.tvShareLink)
val Fragment.tvShareLink: android.view.View get() = requireView().requireViewById(R.id.tvShareLink)
val Activity.tvSharePoster: android.view.View get() = requireViewById(R.id.tvSharePoster)
val Fragment.tvSharePoster: android.view.View get() = requireView().requireViewById(R.id.tvSharePoster)
