/*
 * Shows the goods of one brand shop, chosen by the "aid" intent extra, in a RecyclerView with a
 * header section and a goods section. initVariables pads the title under the status bar, wires
 * both back buttons to onBackPressed, and registers the empty, error, no-network and loading
 * layouts. It then hands the state layout and aid to the model, builds the list, starts the first
 * load and observes the shop data with BrandTitleObserver. This order matters because the model's
 * onLoad reads values that initPageState sets, and creator is assigned only in initRecyclerView.
 */
package com.cyvilor.taoke.module.brand

import android.graphics.Color
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.cyvilor.taoke.R
import com.cyvilor.taoke.module.vlayout.BeeLoadMoreAdapter
import com.cyvilor.taoke.module.vlayout.BrandShopGoodAdapter
import com.cyvilor.taoke.module.vlayout.BrandShopHeaderAdapter
import com.cyvilor.taoke.utilities.blendColor
import com.cyvilor.taoke.utilities.setLoadErrorLayout
import com.cyvilor.taoke.utilities.setLoadingLayout
import com.cyvilor.taoke.utilities.setNoDataLayout
import com.cyvilor.taoke.utilities.setNoNetworkLayout
import com.cyvilor.taoke.widget.BrandShopTitle
import com.gyf.barlibrary.ImmersionBar
import io.github.evnevan.android.adapter.j
import io.github.evnevan.android.core.AbstractSwipeBackActivity
import io.github.evnevan.android.ext.b_2
import io.github.evnevan.android.widget.PageStateLayout
import kotlinx.android.synthetic.main.activity_brand_shop_good.*

class BrandShopGoodActivity : AbstractSwipeBackActivity<ViewDataBinding>() {

    val model : BrandShopGoodModel by lazy(BrandShopGoodModelLazy(this))

    val brandShopTitle: BrandShopTitle by b_2(R.id.brandShopTitle)

    val pageStateLayout : PageStateLayout by b_2(R.id.pageStateLayout)

    // This is lateinit and assigned in initRecyclerView, so reading it before that call throws
    // UninitializedPropertyAccessException.
    private lateinit var creator: j

    override fun initVariables(savedInstanceState: Bundle?) {
        // Adds the status bar height to the existing top padding so the title starts below the
        // status bar.
        brandShopTitle.setPadding(
            0,ImmersionBar.getStatusBarHeight(this)+brandShopTitle.paddingTop,0,0)
        setStateTextColor(true)

        brandShopTitle.ivBackBlack.setOnClickListener {
            onBackPressed()
        }

        brandShopTitle.ivBackWhite.setOnClickListener {
            onBackPressed()
        }

        pageStateLayout.setNoDataLayout(this, R.layout.include_empty_data)
        pageStateLayout.setLoadErrorLayout(this, R.layout.include_empty_data)
        pageStateLayout.setNoNetworkLayout(this, R.layout.include_network_error)
        pageStateLayout.setLoadingLayout(this, R.layout.include_loading_layout)

        // This sets the model's lateinit aid and pageStateObservable, and onLoad below depends on
        // both.
        model.initPageState(pageStateLayout, intent.getStringExtra("aid"))

        initRecyclerView()

        val adapter = creator.b()

        // The first page is requested here; the builder already got the model through b(model), so
        // later loads go through the same onLoad.
        model.onLoad(adapter, creator.b().b())

        model.brandShopList.observe(this, BrandTitleObserver(this))
    }

    private fun initRecyclerView(){
        // The title starts fully transparent and the scroll listener added below receives this
        // activity, the owner of brandShopTitle.
        brandShopTitle.setTitleAlpha(0f)
        brandShopTitle.setBackgroundColor(blendColor(0x000000, Color.WHITE, 0f))
        creator = j.b.a(applicationContext).apply {
            // The header adapter is registered before the goods adapter, and both take the model's
            // brandShopList and goodsList holders.
            a(BrandShopHeaderAdapter(
                this@BrandShopGoodActivity,
                model.brandShopList))
            a(
                BrandShopGoodAdapter(
                    this@BrandShopGoodActivity,
                    model.goodsList))
            b(BeeLoadMoreAdapter::class.java)
            a(291, 10)
            a(292, 1)
            b(model)
            a(recyclerView, refreshLayout)
        }
        recyclerView.addOnScrollListener(BrandShopScrollListener(this))
    }

    override fun getResId() = R.layout.activity_brand_shop_good
}
