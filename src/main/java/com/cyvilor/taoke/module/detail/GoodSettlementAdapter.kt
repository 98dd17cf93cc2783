/*
 * Renders a single settlement card in a vlayout list, placed 12dp below the previous section. Each
 * bind reads the model's current order and fills the gift, transport and settlement rows from it,
 * so rebinding is what refreshes the shown figures.
 */
package com.cyvilor.taoke.module.detail

import android.content.Context
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.cyvilor.taoke.R
import com.cyvilor.taoke.widget.UISettingView
import io.github.evnevan.android.adapter.AbstractSubAdapter
import io.github.evnevan.android.adapter.BindingViewHolder
import io.github.evnevan.android.ext.dip

class GoodSettlementAdapter(private val context: Context, private val model: PreviewModel) : AbstractSubAdapter(537) {

  override fun onCreateLayoutHelper(): LayoutHelper {
    return LinearLayoutHelper().apply {
      setMarginTop(dip(12))
    }
  }

  override fun getLayoutId(): Int = R.layout.item_good_settlement

  override fun getItemCount(): Int = 1

  override fun bind(holder: BindingViewHolder, position: Int) {
    val setGiftView = holder.findView<UISettingView>(R.id.setGift)
    // A null order or field shows empty text rather than failing.
    setGiftView.setRightText(model.order.get()?.attachTotal ?: "")

    val transportView = holder.findView<UISettingView>(R.id.setTransport)
    transportView.setRightText(model.order.get()?.sumCarriage ?: "")

    val setSettlementView = holder.findView<UISettingView>(R.id.setSettlement)
    // An amount of "25" shows "¥25"; with no amount the row reads just the currency sign.
    setSettlementView.setRightText("¥" + (model.order.get()?.unit_amount ?: ""))
  }
}
