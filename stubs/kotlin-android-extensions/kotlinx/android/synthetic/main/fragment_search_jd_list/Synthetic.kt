// Stand-in for the Kotlin Android Extensions synthetic properties of layout fragment_search_jd_list (the compiler
// plugin that generated them is gone from Kotlin): the views with an id that the app reads, found by id on
// the activity, or on the fragment's view.
package kotlinx.android.synthetic.main.fragment_search_jd_list

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cyvilor.taoke.R

val Activity.pageStateLayout: io.github.evnevan.android.widget.PageStateLayout get() = requireViewById(R.id.pageStateLayout)
val Fragment.pageStateLayout: io.github.evnevan.android.widget.PageStateLayout get() = requireView().requireViewById(R.id.pageStateLayout)
val Activity.viewPager: androidx.viewpager.widget.ViewPager get() = requireViewById(R.id.viewPager)
val Fragment.viewPager: androidx.viewpager.widget.ViewPager get() = requireView().requireViewById(R.id.viewPager)
