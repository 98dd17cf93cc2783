// Stand-in for the Kotlin Android Extensions synthetic properties of layout activity_brand_shop_good (the compiler
// plugin that generated them is gone from Kotlin): the views with an id that the app reads, found by id on
// the activity, or on the fragment's view.
package kotlinx.android.synthetic.main.activity_brand_shop_good

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cyvilor.taoke.R

val Activity.brandShopTitle: android.view.View get() = requireViewById(R.id.brandShopTitle)
val Fragment.brandShopTitle: android.view.View get() = requireView().requireViewById(R.id.brandShopTitle)
val Activity.pageStateLayout: io.github.evnevan.android.widget.PageStateLayout get() = requireViewById(R.id.pageStateLayout)
val Fragment.pageStateLayout: io.github.evnevan.android.widget.PageStateLayout get() = requireView().requireViewById(R.id.pageStateLayout)
val Activity.recyclerView: androidx.recyclerview.widget.RecyclerView get() = requireViewById(R.id.recyclerView)
val Fragment.recyclerView: androidx.recyclerview.widget.RecyclerView get() = requireView().requireViewById(R.id.recyclerView)
val Activity.refreshLayout: com.scwang.smartrefresh.layout.SmartRefreshLayout get() = requireViewById(R.id.refreshLayout)
val Fragment.refreshLayout: com.scwang.smartrefresh.layout.SmartRefreshLayout get() = requireView().requireViewById(R.id.refreshLayout)
