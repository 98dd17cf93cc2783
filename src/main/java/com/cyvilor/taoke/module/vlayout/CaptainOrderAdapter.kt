/*
 * Binds each captain order in an observable list to an order card row. A row shows the goods
 * sub-list, avatar, ids, commission, delivery mode with address, a status label and a click
 * handler that opens the order. The list is watched from construction on, so changes to it reach
 * the adapter without manual notify calls. Rows are recycled, so every bind sets each view's
 * visibility and text again.
 */
package com.cyvilor.taoke.module.vlayout

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableList
import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.captian.CaptainOrderListEntity
import com.cyvilor.taoke.module.common.ui.GoodsListAdapter
import com.cyvilor.taoke.module.common.ui.OrderListLayout
import com.cyvilor.taoke.utilities.maskString
import io.github.evnevan.android.adapter.BindingViewHolder
import io.github.evnevan.android.adapter.SingleItemAdapter
import io.github.evnevan.android.observer.AdapterNotifyCallback
import io.github.evnevan.pineapple.ImageLoaderManager
import io.github.evnevan.pineapple.MiddlewareView

class CaptainOrderAdapter(
    private val context: Context,
    private val orders: ObservableList<CaptainOrderListEntity>
) : SingleItemAdapter() {

    private val imageLoader = ImageLoaderManager.getInstance()

    override fun getItemCount(): Int {
        return orders.size
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_captain_order
    }

    /**
     * This runs after the fields above are set. From then on the list fires the callback built
     * around this adapter on every change to orders.
     */
    init {
        orders.addOnListChangedCallback(AdapterNotifyCallback(this))
    }

    override fun bindItem(holder: BindingViewHolder, position: Int) {
        val order = orders[position]

        val orderListLayout = holder.findView<OrderListLayout>(R.id.orderLayout)
        orderListLayout.visibility = View.GONE
        // A null or empty goods list hides the nested list. Otherwise a new GoodsListAdapter is
        // built for it on every bind.
        if (order.goodsList.isNullOrEmpty()) {
            orderListLayout.visibility = View.GONE
        } else {
            orderListLayout.visibility = View.VISIBLE
            orderListLayout.adapter = GoodsListAdapter(
                order.goodsList
            )
        }

        val iv = holder.findView<MiddlewareView>(R.id.ivHead)
        imageLoader.load(iv, order.photo, CenterCropImageConfigurer)

        //设置团长ID
        holder.setText2(R.id.tvCaptainId, order.headId)

        //设置用户名
        holder.setText2(R.id.tvUserName, order.username)

        //设置提成
        holder.setText2(R.id.tvOrderCommission, order.commission)

        //设置订单号
        holder.setText2(R.id.tvOrderCode, order.orderNo)

        //设置收货方式和地址
        if (Integer.parseInt(order.sendWay) == 1) {
            // sendWay is parsed as an int, so a non-numeric value throws NumberFormatException.
            // Only the value 1 takes this pickup branch, which shows the plain pickup address; any
            // other number takes the delivery branch.
            holder.setText2(R.id.tvTransportWay, "自取")

            //设置自提地址
            holder.setText2(R.id.tvReceiverAddressExp, "自提地址")
            holder.setText2(R.id.tvReceiverAddress, order.address)
        } else {
            holder.setText2(R.id.tvTransportWay, "快递直发")

            //设置收货地址
            holder.setText2(R.id.tvReceiverAddressExp, "收货地址")
            // The delivery address goes to maskString with start at length minus 8 and end at
            // length. For example, a 20-character address gives start 12 and end 20.
            holder.setText2(
                R.id.tvReceiverAddress,
                maskString(order.receAddress.length - 8, order.receAddress.length, order.receAddress)
            )
        }

        // Maps the status code string to a label. Codes 1, 2 and 3 get their own labels, and any
        // other value, including an unknown one, shows the cancelled label.
        val statToStr = when (order.orderStatus) {
            "1" -> "待付款"
            "2" -> "待提货"
            "3" -> "售后"
            else -> "已取消"
        }
        //设置状态
        holder.setText2(R.id.tvOrderStatue, statToStr)

        //设置点击事件
        holder.findView<ConstraintLayout>(R.id.root)
            .setOnClickListener(OrderClickListener(order))
    }
}
