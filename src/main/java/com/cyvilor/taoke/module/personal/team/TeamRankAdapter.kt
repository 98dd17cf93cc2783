/*
 * RecyclerView adapter for team ranking rows, backed by an observable list that it watches for
 * changes. The first three positions show a medal icon. Later positions show a numeric rank label.
 * Every row shows avatar, nickname, level and commission.
 */
package com.cyvilor.taoke.module.personal.team

import android.widget.ImageView
import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.captian.ItemTeamRank
import io.github.evnevan.pineapple.MiddlewareView

class TeamRankAdapter(private val data: androidx.databinding.ObservableList<ItemTeamRank>) :
  io.github.evnevan.android.adapter.g_2() {

  private val rankIcons = arrayOf(
    R.mipmap.ic_team_rank1,
    R.mipmap.ic_team_rank2,
    R.mipmap.ic_team_rank3
  )

  init {
    // Registers a change callback built from this adapter, so list updates from the model reach
    // the RecyclerView.
    data.addOnListChangedCallback(io.github.evnevan.android.b.d_2(this))
  }

  override fun b(): Int = R.layout.item_my_team_rank

  override fun getItemCount(): Int = data.size

  override fun b(holder: io.github.evnevan.android.adapter.p, position: Int) {
    // Positions 0 to 2 show the image and hide the label, and positions 3 and up do the reverse.
    holder.a(R.id.tvRankLabel, position >= 3)
    holder.a(R.id.ivRankImage, position < 3)
    val ivRankImage = holder.a<ImageView>(R.id.ivRankImage)
    if (position < 3) {
      // The index is safe only inside the position < 3 branch, since rankIcons holds exactly three
      // entries.
      ivRankImage.setImageResource(rankIcons[position])
    } else {
      // The label is 1-based, so position 3 shows "4".
      holder.a(R.id.tvRankLabel, (position + 1).toString())
    }
    val itemTeamRank = data[position]

    io.github.evnevan.pineapple.l.b.a().a(
      holder.a<MiddlewareView>(R.id.ivMemberImage),
      itemTeamRank.photo,
      CircleImageOptions
    )
    holder.a(R.id.tvUserName, itemTeamRank.nickName)
    holder.a(R.id.tvUserLevel, itemTeamRank.levelName)
    // Commission is shown with the yuan suffix, e.g. 12.5 becomes "12.5元".
    holder.a(R.id.tvCommissionValue, "${itemTeamRank.commision}元")
  }
}
