/*
 * Renders one VIP status card whose visible section depends on getShopType(): type 0 shows an
 * upgrade prompt, types 1 and 2 the keeper invite progress, and types 3 and 4 a list of earned
 * bonus shares. Text is built with SpanUtils from model.userInfo. Each section wires its buttons
 * to listeners that either send a scroll broadcast or open the bonus webview, and it attaches a
 * SubordinateHeadAdapter with an OverlapManager to its RecyclerView.
 */
package com.cyvilor.taoke.module.vip

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cyvilor.taoke.R
import com.cyvilor.taoke.utilities.SpanUtils
import com.cyvilor.taoke.utilities.getShopType
import io.github.evnevan.android.Fast4Android
import io.github.evnevan.android.adapter.AbstractSubAdapter
import io.github.evnevan.android.adapter.BindingViewHolder
import io.github.evnevan.android.ext.px
import io.github.evnevan.android.widget.TextViewPlus

class UserTypeAdapter(val context: Context, val model: VipModel) : AbstractSubAdapter() {

  init {
    // Registered in init, so the callback is in place before the first render.
    model.userInfo.addOnPropertyChangedCallback(FirstItemChangedCallback(this))
  }

  override fun render(
    holder: BindingViewHolder,
    position: Int
  ) {
    // All three sections are hidden first, so a rebound holder shows only the current type's
    // section; a shop type outside 0 to 4 leaves every section hidden.
    holder.setVisible(R.id.layoutVipCommon, false)
    holder.setVisible(R.id.conLayoutKeeper, false)
    holder.setVisible(R.id.conLayoutBigKeeper, false)
    when (getShopType()) {
      0 -> {
        holder.setVisible(R.id.layoutVipCommon,true)
        // The prompt is three pieces, each followed by its own size and colour, with the middle
        // piece larger and orange.
        val spannableBuilder = SpanUtils(Fast4Android.CONTEXT)
          .append("升级为").setFontSize(14.px.toInt())
          .setForegroundColor(ContextCompat.getColor(Fast4Android.CONTEXT, R.color.ui_undefined_333333))
          .append("正式掌柜").setFontSize(16.px.toInt()).setForegroundColor(Color.parseColor("#FF4709"))
          .append("，解锁更多权益！")
          .setFontSize(14.px.toInt())
          .setForegroundColor(ContextCompat.getColor(Fast4Android.CONTEXT, R.color.ui_undefined_333333))
          .create()
        holder.setText(R.id.tvCommonPrompt, spannableBuilder)

        // A new listener is created on each render; it keeps this adapter so it can reach the
        // context.
        holder.findView<TextViewPlus>(R.id.tvUpgradeCommon).setOnClickListener(UpgradeCommonClickListener(this))
      }
      1, 2 -> {
        holder.setVisible(R.id.conLayoutKeeper, true)
        holder.setText(R.id.tvKeeperPrompt, "升级为大掌柜，解锁更多权益！")
        // If userInfo, vip2 or more_invite_people is null, the count renders as an empty string,
        // so the piece reads just "人" instead of, for example, "3人"; more_share_bonus behaves the
        // same way.
        val spannableBuilder = SpanUtils(Fast4Android.CONTEXT).append("邀请")
            .setForegroundColor(Color.parseColor("#CBCBCB"))
            .setFontSize(12.px.toInt())
            .append("${model.userInfo.get()?.vip2?.more_invite_people ?: ""}人")
            .setForegroundColor(Color.parseColor("#FFCE66"))
            .setFontSize(14.px.toInt())
            .append("购买升级为高级掌柜，最高可获得管理奖励")
            .setForegroundColor(Color.parseColor("#CBCBCB"))
            .setFontSize(12.px.toInt())
            .append("${model.userInfo.get()?.vip2?.more_share_bonus ?: ""}元")
            .setForegroundColor(Color.parseColor("#FFCE66"))
            .setFontSize(14.px.toInt())
            .create()
        holder.setText(R.id.tvStatueKeeper, spannableBuilder)

        // Uses the same invite count as above; a null count leaves only the surrounding text.
        val spannableBuilder13 = SpanUtils(Fast4Android.CONTEXT).append("还差").setForegroundColor(Color.parseColor("#CCCCCC"))
            .setFontSize(12.px.toInt())
            .append("${model.userInfo.get()?.vip2?.more_invite_people ?: ""}")
            .setForegroundColor(Color.parseColor("#CCCCCC")).setFontSize(14.px.toInt())
            .append("人购买权益商品")
            .setForegroundColor(Color.parseColor("#CCCCCC"))
            .setFontSize(12.px.toInt())
            .create()
        holder.setText(R.id.tvPeopleCount, spannableBuilder13)

        holder.findView<TextViewPlus>(R.id.tvUpgradeKeeper).setOnClickListener(UpgradeKeeperClickListener(this))
        holder.findView<TextViewPlus>(R.id.tvJoinPool).setOnClickListener(JoinPoolClickListener(this))

        // A fresh adapter and layout manager are attached on every render, replacing any earlier
        // ones on this RecyclerView.
        val subordinateAdapter = SubordinateHeadAdapter(model)
        val rvKeeper = holder.findView<RecyclerView>(R.id.rvKeeper)
        rvKeeper.adapter = subordinateAdapter
        rvKeeper.layoutManager = OverlapManager()
      }
      3, 4 -> {
        holder.setVisible(R.id.conLayoutBigKeeper, true)

        val spanUtils = SpanUtils(Fast4Android.CONTEXT)

        spanUtils.append("您已获得")

        // A null or empty bonus list hides tvStatueBigKeeper, but its text is still set below.
        val itemData = model.userInfo.get()?.bonus
        if(itemData != null && itemData.isNotEmpty()){
          holder.setVisible(R.id.tvStatueBigKeeper, true)

          // only bonus types with a share are listed
          val shareBonusList = model.userInfo.get()?.bonus?.filter { it.share != 0 }
          // For example, shares [2, 0, 1] filter to two entries, giving the prefix, then "2份", a
          // line break, the first name, a separator, then "1份", a line break and the second name.
          // If every share is 0, only the prefix remains while the view stays visible.
          shareBonusList?.forEachIndexed { index, shareBonus ->
            spanUtils.append("${shareBonus.share}份")
                .setForegroundColor(Color.parseColor("#FFCE66"))
                .setFontSize(14.px.toInt())
                .appendLine()
                .append(shareBonus.bonusTypeName)
                .setForegroundColor(Color.parseColor("#CBCBCB"))
                .setFontSize(12.px.toInt())
            // The separator goes only between entries, never after the last one.
            if (index != shareBonusList.size - 1) {
              spanUtils.append("、")
                  .setForegroundColor(Color.parseColor("#CBCBCB"))
                  .setFontSize(12.px.toInt())
            }
          }
        } else {
          holder.setVisible(R.id.tvStatueBigKeeper, false)
        }
        // Runs in both branches; when the view is hidden, its text is just the prefix.
        holder.setText(
            R.id.tvStatueBigKeeper,
            spanUtils.create()
        )
        holder.setText(R.id.tvPeopleCountBigKeeper, "激活他们，解锁更多份额")

        holder.findView<TextViewPlus>(R.id.tvJoinPoolBig).setOnClickListener(JoinPoolBigClickListener(this))

        val rvBigKeeper = holder.findView<RecyclerView>(R.id.rvBigKeeper)
        rvBigKeeper.adapter = SubordinateHeadAdapter(model)
        rvBigKeeper.layoutManager = OverlapManager()
      }
    }
  }



  override fun getLayoutId() = R.layout.item_vip_user_type

  /**
   * The view type is the constant 2 for every position.
   */
  override fun getItemViewType(position: Int) = 2

  /**
   * There is always exactly one card, and render ignores position.
   */
  override fun getItemCount(): Int {
    return 1
  }

}
