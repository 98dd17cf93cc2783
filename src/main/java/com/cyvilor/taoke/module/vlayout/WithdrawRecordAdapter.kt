/*
 * Lists withdrawal records from an observable list, kept in sync by an AdapterNotifyCallback
 * registered at construction. Each bind fills the status text, creation time and amount, and sets
 * a click that opens the record's details through ActivityNavigator. The numeric status then picks
 * the status text colour and icon.
 */
package com.cyvilor.taoke.module.vlayout

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableList
import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.cash.WithdrawRecordEntity
import com.cyvilor.taoke.utilities.ActivityNavigator
import io.github.evnevan.android.adapter.AbstractSubAdapter
import io.github.evnevan.android.adapter.RecyclerViewHolder
import io.github.evnevan.android.observer.AdapterNotifyCallback

class WithdrawRecordAdapter(private val context: Context, val data: ObservableList<WithdrawRecordEntity>) :
    AbstractSubAdapter(256) {

    init {
        data.addOnListChangedCallback(AdapterNotifyCallback(this))
    }

    override fun getLayoutId(): Int = R.layout.item_withdraw_record

    override fun getItemCount(): Int = data.size

    override fun render(holder: RecyclerViewHolder, position: Int) {
        // The view is kept in a local because its colour is set further down from the status.
        val tvStatus = holder.findTextView(R.id.tvStatue) // 提现状态
        tvStatus.text = data[position].statusStr
        val ivStatus = holder.findView(R.id.ivStatue) as AppCompatImageView // 提现状态
        holder.setText(R.id.tvWithdrawTime, data[position].createtimeStr) // 提现时间
        holder.setText(R.id.tvWithdrawCount, data[position].price) // 提现金额

        holder.itemView.setOnClickListener {
            ActivityNavigator.openWithdrawDetails(data[position])
        }
        // Statuses 0 and 1 share the orange colour and the cash-in icon, and 2 gets the success
        // colour and icon; any other value, such as -1 or 3, falls to the fail icon with the
        // primary colour.
        when (data[position].status) {
            0 -> {
                tvStatus.setTextColor(ContextCompat.getColor(context, R.color.ui_undefined_FF6333))
                ivStatus.setImageResource(R.drawable.ui_ic_cash_in)
            }
            1 -> {
                tvStatus.setTextColor(ContextCompat.getColor(context, R.color.ui_undefined_FF6333))
                ivStatus.setImageResource(R.drawable.ui_ic_cash_in)
            }
            2 -> {
                tvStatus.setTextColor(ContextCompat.getColor(context, R.color.ui_withdraw_success))
                ivStatus.setImageResource(R.drawable.ui_ic_cash_success)
            }
            else -> {
                tvStatus.setTextColor(ContextCompat.getColor(context, R.color.ui_colorPrimary))
                ivStatus.setImageResource(R.drawable.ui_ic_cash_fail)
            }
        }
    }
}
