/*
 * Shows goods cards in a padded vlayout column from an observable list, kept in sync by an
 * AdapterNotifyCallback registered at construction. Each bind fills the picture, the video and hot
 * badges, the title, the shop name through setIconText, a styled price, the monthly sales and the
 * optional bonus and coupon labels. It also sets a click that calls JumpManager with the item's
 * type and goodsId. ItemImageConfigurator supplies the rounded corners for each image load.
 */
package com.cyvilor.taoke.module.vlayout

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.databinding.ObservableList
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.good.CommonGoodsList
import com.cyvilor.taoke.utilities.JumpManager
import com.cyvilor.taoke.utilities.SpanUtils
import com.cyvilor.taoke.utilities.setIconText
import io.github.evnevan.android.adapter.AbstractSubAdapter
import io.github.evnevan.android.adapter.RecyclerViewHolder
import io.github.evnevan.android.ext.DimensionExt
import io.github.evnevan.android.observer.AdapterNotifyCallback
import io.github.evnevan.android.widget.TextViewPlus
import io.github.evnevan.pineapple.ImageLoaderManager
import io.github.evnevan.pineapple.ImageLoaderOptions
import io.github.evnevan.pineapple.MiddlewareView

class HomeGoodsAdapter2(private val context: Context, private val data: ObservableList<CommonGoodsList>) :
    AbstractSubAdapter(519) {

    init {
        data.addOnListChangedCallback(AdapterNotifyCallback(this))
    }

    override fun getLayoutId(): Int = R.layout.item_home_goodslayout

    @SuppressLint("SetTextI18n")
    override fun render(holder: RecyclerViewHolder, position: Int) {
        val entity = data[position]
        holder.setVisible(R.id.ivPlayVideo, !TextUtils.isEmpty(entity.videoUrl)) //视频
        val image = holder.findView(R.id.image) as MiddlewareView // 商品图片
        // When smallPic is empty, no load is issued and the view is left as it was.
        if (!TextUtils.isEmpty(entity.smallPic)) {
            ImageLoaderManager.getInstance().showImageView(image, entity.smallPic.toString(), ItemImageConfigurator(holder))
        }

        val title = holder.findView(R.id.tvTitle) as TextView // 商品标题
        // The badge shows only when hot is exactly the string "1".
        holder.setVisible(R.id.ivExplosion, entity.hot == "1")//爆款
        title.text = entity.title // 商品标题

        val tvName = holder.findView(R.id.tvName) as io.github.evnevan.android.widget.TextViewPlus // 店铺名称
        setIconText(tvName, entity.type, entity.shopTitle)

        // The price label is built from three appended pieces, each followed by its own size and
        // bold calls; a salePrice of 19.9, for example, gives the text ¥19.9券后 at 10sp, 18sp and
        // 12sp.
        var spanUtils = SpanUtils(context)
        spanUtils.append("¥")
        spanUtils.setFontSize(DimensionExt.sp2px(10).toInt())
        spanUtils.setBold()
        spanUtils.append(entity.salePrice.toString())
        spanUtils.setFontSize(DimensionExt.sp2px(18).toInt())
        spanUtils.setBold()
        spanUtils.append("券后")
        spanUtils.setBold()
        spanUtils.setFontSize(DimensionExt.sp2px(12).toInt())
        holder.setText(R.id.tvPrice, spanUtils.create()) // 券后价格

        holder.setText(R.id.tvSales, "月销" + entity.sales + "件") // 月销

        val tvBonus = holder.findView(R.id.tvBonus) as TextView // 奖金
        // TextUtils.isEmpty is also true for null; a commission of "2.5", for example, shows
        // 奖2.5元.
        if (TextUtils.isEmpty(entity.commission)) {
            tvBonus.visibility = View.GONE
        } else {
            tvBonus.visibility = View.VISIBLE
            tvBonus.text = "奖${entity.commission}元"
        }

        val tvVoucher = holder.findView(R.id.tvVoucher) as TextView // 优惠卷价格
        if (TextUtils.isEmpty(entity.couponPrice)) {
            tvVoucher.visibility = View.GONE
        } else {
            if (entity.couponPrice.toDouble() > 0) {
                tvVoucher.visibility = View.VISIBLE
                // A fresh builder is used so the price spans do not carry over into the coupon
                // text.
                spanUtils = SpanUtils(context)
                spanUtils.append("¥ ")
                spanUtils.setFontSize(DimensionExt.sp2px(10).toInt())
                spanUtils.append(entity.couponPrice)
                spanUtils.setFontSize(DimensionExt.sp2px(14).toInt())
                tvVoucher.text = spanUtils.create() // 优惠卷价格
            } else {
                tvVoucher.visibility = View.GONE
            }
        }

        // The click uses the entity captured at this bind.
        holder.itemView.setOnClickListener {
            // 跳转商品信息
            JumpManager.newInstance.jumpToGoods(entity.type, entity.goodsId)
        }
    }

    override fun getItemCount(): Int = data.size

    /**
     * The layout gives cards 12dp side padding, a 12dp gap between them and the shared grey
     * background.
     */
    override fun onCreateLayoutHelper(): LayoutHelper {
        val layoutHelper = LinearLayoutHelper()
        layoutHelper.setPaddingLeft(DimensionExt.dp2px(12))
        layoutHelper.setPaddingRight(DimensionExt.dp2px(12))
        layoutHelper.setDividerHeight(DimensionExt.dp2px(12))
        layoutHelper.setBgColor(Color.parseColor("#F5F5F7"))
        return layoutHelper
    }

    /**
     * Applies a 5dp corner radius to each goods image load.
     */
    internal class ItemImageConfigurator(private val holder: RecyclerViewHolder) :
        (ImageLoaderOptions) -> Unit {
        override fun invoke(options: ImageLoaderOptions) {
            options.radius = DimensionExt.dp2px(5).toFloat()
        }
    }

}
