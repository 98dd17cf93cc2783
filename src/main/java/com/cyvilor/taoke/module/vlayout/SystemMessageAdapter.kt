/*
 * Binds system messages to rows showing creation time, title and content, one row per list entry,
 * with d_2(this) registered on the list at construction.
 */
package com.cyvilor.taoke.module.vlayout

import android.content.Context
import androidx.databinding.ObservableList
import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.message.CommonMessageEntity
import io.github.evnevan.android.adapter.g_2
import io.github.evnevan.android.adapter.p
import io.github.evnevan.android.observer.d_2
import java.text.SimpleDateFormat

class SystemMessageAdapter(
    private val context: Context,
    private val data: ObservableList<CommonMessageEntity>
) : g_2(276) {

    init {
        data.addOnListChangedCallback(d_2(this))
    }

    override fun b(holder: p, position: Int) {
        // Seconds become milliseconds before formatting, so 90 becomes 90000. The pattern has no
        // year and uses the device's default locale and time zone.
        val commonMessageEntity = data[position]
        // createTime is in seconds
        holder.a(
            R.id.tvCreateTime,
            SimpleDateFormat("MM/dd HH:mm").format(commonMessageEntity.createTime.toLong() * 1000).toString()
        )
        holder.a(R.id.tvTitle, commonMessageEntity.title)
        holder.a(R.id.tvContent, commonMessageEntity.content)
    }

    override fun getItemCount(): Int = data.size

    override fun b(): Int = R.layout.item_sysytem_message_list
}
