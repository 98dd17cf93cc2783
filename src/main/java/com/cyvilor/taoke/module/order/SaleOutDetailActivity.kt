/*
 * Shows one after-sale detail. The order id from the launching intent goes into a
 * SaleOutDetailModel. Views and the image grid are set up, and SaleOutDetailRenderer observes
 * detailLiveData before the load starts. The apply button opens ApplySaleOutActivity for the same
 * order.
 */
package com.cyvilor.taoke.module.order

import android.os.Bundle
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvilor.taoke.R
import com.cyvilor.taoke.utilities.ActivityNavigator
import com.cyvilor.taoke.utilities.getScreenWidth
import io.github.evnevan.android.core.AbstractActivity
import io.github.evnevan.android.ext.a_2

class SaleOutDetailActivity : AbstractActivity<ViewDataBinding>() {

  /**
   * Created on first access by invoking a SaleOutDetailModelLazy built with this activity, so
   * every later use shares one model.
   */
  val model by lazy {
    SaleOutDetailModelLazy(this)()
  }

  override fun initVariables(
    savedInstanceState: Bundle?
  ) {
    // The !! throws if the intent has no order_id extra, so callers must always pass it.
    model.orderId = intent.getStringExtra("order_id")!!

    initView()
    initRecyclerView()
    subscribeOnUI()

    model.loadSaleOutDetail()
  }

  /**
   * The grid shows model.imageUrl; columns use integer division, so a 1080 screen width and
   * a_2.a(84) of 252 would give 4 columns.
   */
  private fun initRecyclerView() {
    val adapter = SimpleImageAdapter(model.imageUrl)
    findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter

    // As many 84dp columns as fit into the screen width.
    findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
      GridLayoutManager(this, getScreenWidth() / a_2.a(84))
  }

  private fun initView() {
    setStateTextColor(true)
    setStatusColor(R.color.white)

    // Passes the model's orderId at the moment of the tap, so the apply screen works on the order
    // shown here.
    findViewById<TextView>(R.id.tvApply).setOnClickListener {
      ActivityNavigator.startActivity2(
          ApplySaleOutActivity::class.java, "order_id" to model.orderId
      )
    }
  }

  private fun subscribeOnUI() {
    model.detailLiveData.observe(this, SaleOutDetailRenderer(this))
  }

  override fun getResId() = R.layout.activity_sale_out
}
