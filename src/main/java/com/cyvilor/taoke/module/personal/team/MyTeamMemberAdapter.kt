/*
 * RecyclerView adapter that shows team members from an ObservableList. The list stays owned by the
 * caller. The adapter reads it by position at bind time, and each row opens a details dialog on
 * click.
 */
package com.cyvilor.taoke.module.personal.team

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableList
import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.captian.ItemTeamMember
import io.github.evnevan.android.adapter.g_2
import io.github.evnevan.android.adapter.p
import io.github.evnevan.android.observer.d_2
import io.github.evnevan.pineapple.MiddlewareView
import io.github.evnevan.pineapple.l

class MyTeamMemberAdapter(val activity: AppCompatActivity, private val members: ObservableList<ItemTeamMember>): g_2() {
    init {
        // Registered once at construction, so every later change to members goes through this d_2
        // callback; replacing the list object would not.
        members.addOnListChangedCallback(d_2(this))
    }

    /**
     * Each row inflates this layout; the ids bound below must exist in it.
     */
    override fun b(): Int = R.layout.item_my_team_member

    override fun b(holder: p, position: Int) {
        // Indexes the live list, so position must be below members.size, which getItemCount
        // reports.
        val member = members[position]
        with(holder){
            (a(R.id.ivUserHead) as MiddlewareView).apply {
                l.b.a()
                    .a(this, member.photo, EnableRefreshConfigurer)
            }

            a(R.id.tvUserName, member.nickname)
            a(R.id.tvDate, member.createtime)
            a(R.id.tvUserPhone, member.mobile)
            a(R.id.tvTag, member.levelName)
            // childMembers goes through a string template so a number is never taken as a resource
            // id.
            a(R.id.tvRecommendCount, "${member.childMembers}")
            // A new listener is made on each bind, tying the row to the member it shows now, so
            // recycled rows never keep an old member.
            itemView.setOnClickListener(MyTeamMemberAdapterClickListener(this@MyTeamMemberAdapter, member))
        }
    }

    override fun getItemCount(): Int  {
        return members.size
    }
}
