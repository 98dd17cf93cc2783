// Stand-in for the Kotlin Android Extensions synthetic properties of layout fragment_home (the compiler
// plugin that generated them is gone from Kotlin): the views with an id that the app reads, found by id on
// the activity, or on the fragment's view.
package kotlinx.android.synthetic.main.fragment_home

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cyvilor.taoke.R

val Activity.appbar: com.google.android.material.appbar.AppBarLayout get() = requireViewById(R.id.appbar)
val Fragment.appbar: com.google.android.material.appbar.AppBarLayout get() = requireView().requireViewById(R.id.appbar)
val Activity.conIsLogin: android.view.View get() = requireViewById(R.id.conIsLogin)
val Fragment.conIsLogin: android.view.View get() = requireView().requireViewById(R.id.conIsLogin)
val Activity.ivMessage: android.view.View get() = requireViewById(R.id.ivMessage)
val Fragment.ivMessage: android.view.View get() = requireView().requireViewById(R.id.ivMessage)
val Activity.ivScan: android.view.View get() = requireViewById(R.id.ivScan)
val Fragment.ivScan: android.view.View get() = requireView().requireViewById(R.id.ivScan)
val Activity.pageStateLayout: io.github.evnevan.android.widget.PageStateLayout get() = requireViewById(R.id.pageStateLayout)
val Fragment.pageStateLayout: io.github.evnevan.android.widget.PageStateLayout get() = requireView().requireViewById(R.id.pageStateLayout)
val Activity.tabLayout: android.view.View get() = requireViewById(R.id.tabLayout)
val Fragment.tabLayout: android.view.View get() = requireView().requireViewById(R.id.tabLayout)
val Activity.title_bar: android.view.View get() = requireViewById(R.id.title_bar)
val Fragment.title_bar: android.view.View get() = requireView().requireViewById(R.id.title_bar)
val Activity.tvHomeLogin: android.view.View get() = requireViewById(R.id.tvHomeLogin)
val Fragment.tvHomeLogin: android.view.View get() = requireView().requireViewById(R.id.tvHomeLogin)
val Activity.tvMessageStatue: android.widget.TextView get() = requireViewById(R.id.tvMessageStatue)
val Fragment.tvMessageStatue: android.widget.TextView get() = requireView().requireViewById(R.id.tvMessageStatue)
val Activity.tvSearch: android.view.View get() = requireViewById(R.id.tvSearch)
val Fragment.tvSearch: android.view.View get() = requireView().requireViewById(R.id.tvSearch)
val Activity.tvStatus: android.widget.TextView get() = requireViewById(R.id.tvStatus)
val Fragment.tvStatus: android.widget.TextView get() = requireView().requireViewById(R.id.tvStatus)
val Activity.viewPager: androidx.viewpager.widget.ViewPager get() = requireViewById(R.id.viewPager)
val Fragment.viewPager: androidx.viewpager.widget.ViewPager get() = requireView().requireViewById(R.id.viewPager)
val Activity.waveView2: android.view.View get() = requireViewById(R.id.waveView2)
val Fragment.waveView2: android.view.View get() = requireView().requireViewById(R.id.waveView2)
