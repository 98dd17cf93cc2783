// The views of layout activity_brand_shop_good that BrandShopGoodActivity reaches by name, found by id as the
// kotlinx.android.synthetic plugin (gone from current Kotlin) found them.
package kotlinx.android.synthetic.main.activity_brand_shop_good

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.cyvilor.taoke.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout

val Activity.recyclerView: RecyclerView
    get() = findViewById<RecyclerView>(R.id.recyclerView)!!

val Activity.refreshLayout: SmartRefreshLayout
    get() = findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!
