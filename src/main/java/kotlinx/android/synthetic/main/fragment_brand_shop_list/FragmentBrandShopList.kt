// The views of layout fragment_brand_shop_list that BrandShopFragment reaches by name, found by id as the
// kotlinx.android.synthetic plugin (gone from current Kotlin) found them.
package kotlinx.android.synthetic.main.fragment_brand_shop_list

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cyvilor.taoke.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import io.github.evnevan.android.widget.PageStateLayout

val Fragment.pageStateLayout: PageStateLayout
    get() = requireView().findViewById<PageStateLayout>(R.id.pageStateLayout)!!

val Fragment.recyclerView: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.recyclerView)!!

val Fragment.refreshLayout: SmartRefreshLayout
    get() = requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!
