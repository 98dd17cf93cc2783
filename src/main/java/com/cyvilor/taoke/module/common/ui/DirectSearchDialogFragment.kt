/*
 * Shows a centered dialog that summarizes one goods item. newInstance stores the item as JSON in
 * the arguments, and initViews reads it back to fill in the image, title, coupon, commission,
 * prices and store label. The get-discount button opens the item's detail screen and closes the
 * dialog. Any dismissal runs onDismiss, which asks DialogManager for the next dialog and clears
 * the clipboard.
 */
package com.cyvilor.taoke.module.common.ui

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.ViewDataBinding
import com.google.gson.Gson
import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.good.CommonGoodsList
import com.cyvilor.taoke.module.dialog.DialogManager
import com.cyvilor.taoke.module.dialog.Prioritized
import com.cyvilor.taoke.utilities.ActivityNavigator
import com.cyvilor.taoke.utilities.SpanUtils
import com.cyvilor.taoke.utilities.clearClipboard
import com.cyvilor.taoke.utilities.setIconText
import com.cyvilor.taoke.widget.BaseDialogFragment
import io.github.evnevan.android.widget.TextViewPlus
import io.github.evnevan.pineapple.MiddlewareView
import io.github.evnevan.pineapple.l

class DirectSearchDialogFragment : BaseDialogFragment<ViewDataBinding>(), Prioritized {

  override fun initViews(container: View) {
    // Reads back the JSON that newInstance stored under "good"; requireArguments throws if no
    // arguments were set.
    val good = Gson().fromJson(requireArguments().getString("good"), CommonGoodsList::class.java)
    val ivImage = container.findViewById<MiddlewareView>(R.id.ivImage)
    val tvName = container.findViewById<TextView>(R.id.tvName)
    val tvVoucher = container.findViewById<TextView>(R.id.tvVoucher)
    val tvBonus = container.findViewById<TextView>(R.id.tvBonus)
    val tvPrice = container.findViewById<TextView>(R.id.tvPrice)
    val tvOriginalPrice = container.findViewById<TextView>(R.id.tvOriginalPrice)
    val tvShopInfo = container.findViewById<TextView>(R.id.tvShopInfo)
    val tvLowPrice = container.findViewById<TextViewPlus>(R.id.tvLowPrice)
    val tvGetDiscount = container.findViewById<TextView>(R.id.tvGetDiscount)
    val ivClose = container.findViewById<AppCompatImageView>(R.id.ivClose)

    val factory = l.b
        .a()
    factory.a(ivImage, good.smallPic)
    setIconText(tvName, good.type, good.title)
    // The coupon shows only for a non-empty value above zero: "5" shows, while "0" or "" hides it.
    // The text must parse as a double.
    if (TextUtils.isEmpty(good.couponPrice)) {
      tvVoucher.visibility = View.GONE
    } else if (good.couponPrice.toDouble() > 0) {
      tvVoucher.visibility = View.VISIBLE
      val spanUtils = SpanUtils(requireContext())
      // The prefix and amount get font sizes 10 and 14 through a_2.b, in the order they are
      // appended.
      spanUtils.append("\u00a5 ")
      spanUtils.setFontSize(io.github.evnevan.android.ext.a_2.b(10).toInt())
      spanUtils.append(good.couponPrice)
      spanUtils.setFontSize(io.github.evnevan.android.ext.a_2.b(14).toInt())
      tvVoucher.text = spanUtils.create()
    } else {
      tvVoucher.visibility = View.GONE
    }
    // The commission line hides only when the value is empty; any non-empty value, including "0",
    // is shown.
    if (TextUtils.isEmpty(good.commission)) {
      tvBonus.visibility = View.GONE
    } else {
      tvBonus.visibility = View.VISIBLE
      tvBonus.text = "\u5956" + good.commission + "\u5143"
    }

    // The sale price is built from a prefix at size 10, the price at 18 and a suffix at 12, all
    // bold.
    var price = SpanUtils(requireContext())
    price.append("\u00a5")
    price.setFontSize(io.github.evnevan.android.ext.a_2.b(10).toInt())
    price.setBold()
    price.append(good.salePrice)
    price.setFontSize(io.github.evnevan.android.ext.a_2.b(18).toInt())
    price.setBold()
    price.append("\u5238\u540E")
    price.setBold()
    price.setFontSize(io.github.evnevan.android.ext.a_2.b(12).toInt())
    tvPrice.text = price.create()

    // The variable is reused for a second builder holding the struck-through original price.
    price = SpanUtils(requireContext())
    price.append("\u00a5" + good.originalPrice)
    price.setStrikethrough()
    tvOriginalPrice.text = price.create()
    // Type 0 and any unmatched code, such as 1, keep the default label; types 3 and 4 get their
    // own labels.
    var type = "淘宝"
    when (good.type) {
      0 -> type = "淘宝"
      3 -> type = "拼多多"
      4 -> type = "京东"
    }
    tvShopInfo.text = "$type | " + good.shopTitle

    ivClose.setOnClickListener {
      dismiss()
    }
    tvGetDiscount.setOnClickListener {
      ActivityNavigator.openGoodDetail(good.goodsId, good.type)
      dismiss()
    }
  }

  /**
   * Runs on every dismissal, whichever button caused it, before the base handling.
   */
  override fun onDismiss(dialog: DialogInterface) {
    DialogManager.showNextDialog()
    clearClipboard()
    super.onDismiss(dialog)
  }

  override fun getDialogSize(): Array<Int> {
    return arrayOf(
        io.github.evnevan.android.ext.a_2.a(305),
        io.github.evnevan.android.ext.a_2.a(326))
  }

  /**
   * This priority value is reported through Prioritized.
   */
  override fun getPriority(): Int {
    return 3
  }

  override fun getLayoutRes(): Int {
    return R.layout.dialog_direct_search
  }

  override fun getGravity(): Int {
    return Gravity.CENTER
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  companion object {

    /**
     * Stores the item as JSON in the arguments bundle so initViews can rebuild it when the
     * fragment is recreated.
     */
    fun newInstance(good: CommonGoodsList): DirectSearchDialogFragment {
      val dialogFragment = DirectSearchDialogFragment()
      val bundle = Bundle()
      bundle.putString("good", Gson().toJson(good))
      dialogFragment.arguments = bundle
      return dialogFragment
    }
  }
}
