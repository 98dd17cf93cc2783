/*
 * Centered dialog that shows which shopping app is being opened together with three amounts.
 * newInstance packs the app type and the commission, coupon and total-saving strings into the
 * arguments bundle; initViews reads them back under the same keys and fills the views. The type
 * picks the logo and title, and an unknown type sends a failure message through g_2.b. newInstance
 * must be used to create it, since initViews assumes the arguments are present.
 */
package com.cyvilor.taoke.module.common.ui

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.ViewDataBinding
import com.cyvilor.taoke.R
import com.cyvilor.taoke.widget.BaseDialogFragment
import io.github.evnevan.android.ext.a_2
import io.github.evnevan.android.utilities.g_2

class JumpToAppDialogFragment : BaseDialogFragment<ViewDataBinding>() {

    override fun initViews(container: View) {
        // The non-null assertions throw if the fragment was built without arguments, so always
        // create it through newInstance.
        val type = arguments!!.getInt("type")
        val commissionPrice = arguments!!.getString("commissionPrice")
        val couponPrice = arguments!!.getString("couponPrice")
        val allPrice = arguments!!.getString("allPrice")

        val tvTitle = container.findViewById<TextView>(R.id.tvTitle)
        val ivThree = container.findViewById<AppCompatImageView>(R.id.ivThree)
        val tvCommissionPrice = container.findViewById<TextView>(R.id.tvCommissionPrice)
        val tvCouponPrice = container.findViewById<TextView>(R.id.tvCouponPrice)
        val tvAllPrice = container.findViewById<TextView>(R.id.tvAllPrice)

        tvCommissionPrice.text = "¥$commissionPrice"
        tvCouponPrice.text = "¥$couponPrice"
        // The saving amount follows a fixed prefix, so allPrice "12.5" shows as "可省¥12.5".
        tvAllPrice.text = "可省¥$allPrice"

        // Only types 0, 1, 3 and 4 are mapped; 2 and any other value go to else, which leaves the
        // layout's default logo and title.
        when (type) {
            //淘宝
            0 -> {
                ivThree.setImageResource(R.mipmap.ui_ic_taobao_logo)
                tvTitle.text = "正在跳转淘宝"
            }
            //天猫
            1 -> {
                ivThree.setImageResource(R.mipmap.ui_ic_tianmao_logo)
                tvTitle.text = "正在跳转天猫"
            }
            //拼多多
            3 -> {
                ivThree.setImageResource(R.mipmap.ui_ic_pinduoduo_logo)
                tvTitle.text = "正在跳转拼多多"
            }
            //京东
            4 -> {
                ivThree.setImageResource(R.mipmap.ui_ic_jingdong_logo)
                tvTitle.text = "正在跳转京东"
            }
            else -> {
                // The dialog stays open after this message; nothing here dismisses it.
                g_2.b("打开失败第三方应用失败")
            }
        }

    }

    /**
     * Width is the screen width minus a_2.a(80); height wraps the content.
     */
    override fun getDialogSize(): Array<Int> = arrayOf(resources.displayMetrics.widthPixels - a_2.a(80), ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun getLayoutRes(): Int = R.layout.layout_open_three_load

    override fun getGravity(): Int = Gravity.CENTER

    companion object {
        /**
         * Each argument is stored under the key that initViews reads, so renaming a key means
         * changing both places.
         */
        fun newInstance(
            type: Int,
            commissionPrice: String,
            couponPrice: String,
            allPrice: String
        ): JumpToAppDialogFragment {
            val dialogFragment = JumpToAppDialogFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putString("commissionPrice", commissionPrice)
            bundle.putString("couponPrice", couponPrice)
            bundle.putString("allPrice", allPrice)
            dialogFragment.arguments = bundle

            return dialogFragment
        }
    }
}
