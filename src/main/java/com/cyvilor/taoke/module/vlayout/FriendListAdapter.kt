/*
 * Binds each ItemTeamMember of an observable list into an item_friend_list row. Each row shows the
 * member's nickname and passes the member's photo, with ImageEnableConfigurer, to the l.b.a()
 * call. The init block registers a d_2 built from this adapter on the list. Each bound row gets a
 * FriendListItemClickListener, which reads the member again from the list when the row is clicked.
 */
package com.cyvilor.taoke.module.vlayout

import android.content.Context
import android.widget.TextView
import androidx.databinding.ObservableList
import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.captian.ItemTeamMember
import io.github.evnevan.android.adapter.g_2
import io.github.evnevan.android.adapter.p
import io.github.evnevan.android.observer.d_2
import io.github.evnevan.pineapple.MiddlewareView
import io.github.evnevan.pineapple.l

/**
 * 好友列表Adapter
 */
class FriendListAdapter(
    private val context: Context,
    val list: ObservableList<ItemTeamMember>
) : g_2() {

    init {
        // This runs once per adapter and is not removed anywhere here, so the list keeps a
        // reference to this adapter for as long as it lives.
        list.addOnListChangedCallback(
            d_2(
                this
            )
        )
    }

    override fun b(holder: p, position: Int) {
        val imageView: MiddlewareView = holder.a(R.id.imageView)
        val userNameTextView: TextView = holder.a(R.id.tvUserName)

        val itemParent = list[position]
        userNameTextView.text = itemParent.nickname
        l.b.a().a(imageView, itemParent.photo, ImageEnableConfigurer)
        // The listener keeps the holder. The member is looked up from the list by the row's
        // position when the item is clicked.
        holder.itemView.setOnClickListener(
            FriendListItemClickListener(
                this,
                holder
            )
        )
    }

    override fun getItemCount(): Int = list.size

    override fun b(): Int {
        return R.layout.item_friend_list
    }
}
