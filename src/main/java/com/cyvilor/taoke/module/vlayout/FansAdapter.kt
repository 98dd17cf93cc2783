/*
 * Binds a list of FansEntity records to rows of the item_fans_list layout, showing each fan's
 * photo, user type, nickname, inviter and fan count. At construction it registers a d_2 callback
 * built around itself on the observable list, and row clicks go to an optional listener together
 * with the row position.
 */
package com.cyvilor.taoke.module.vlayout

import android.content.Context
import android.view.View
import androidx.databinding.ObservableList
import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.FansEntity
import io.github.evnevan.android.adapter.g_2
import io.github.evnevan.android.adapter.p
import io.github.evnevan.android.observer.d_2
import io.github.evnevan.pineapple.MiddlewareView
import io.github.evnevan.pineapple.l

class FansAdapter(
	private val context: Context,
	private val data: ObservableList<FansEntity>) : g_2() {

	var itemClickListener: ((View, Int) -> Unit)? = null

	init {
		data.addOnListChangedCallback(d_2(this))
	}

	override fun getItemCount(): Int = data.size

	override fun b(): Int = R.layout.item_fans_list

	override fun render(holder: p, position: Int) {
		val item = data[position]
		l.b.a()
			.a(
				holder.a<MiddlewareView>(R.id.ivHead),
				item.photo, CenterAlignConfigurer
			)

		holder.a(R.id.tvMemberType, item.userType)
		holder.a(R.id.tvName, item.nickName)
		holder.a(R.id.tvInvite, "邀请人:" + item.pUser)
		holder.a(R.id.tvFansCount, "粉丝数:" + item.pCount)

		// The position is the one captured at bind time; if no listener is set, the click does
		// nothing.
		holder.itemView.setOnClickListener {
			itemClickListener?.invoke(it, position)
		}
	}
}
