/*
 * Binds community material posts. Each row shows the project image, text, duration, title, share
 * count and an optional comment, plus an image grid fed by its own ImageGridAdapter. Row data and
 * the shared view pool come from ViewPoolDataAdapter. Each row's grid gets that pool and its
 * configurers once, when the holder is created, so binding only swaps in a new grid adapter. Share
 * and copy taps go to the companion functions: one opens a share dialog, the other copies the
 * comment and opens WeChat.
 */
package com.cyvilor.taoke.module.vlayout

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ObservableArrayList
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.community.MaterialItem
import com.cyvilor.taoke.module.community.CommunityShareDialogFragment
import com.cyvilor.taoke.share.ShareManager
import com.cyvilor.taoke.utilities.checkLoggedIn
import com.cyvilor.taoke.utilities.copyToClipboard
import com.umeng.analytics.MobclickAgent

import io.github.evnevan.android.adapter.p
import io.github.evnevan.android.c_2
import io.github.evnevan.pineapple.MiddlewareView
import io.github.evnevan.pineapple.l
import io.github.evnevan.recyclergridview.RecyclerGridView
import io.github.evnevan.recyclergridview.b_2
import io.github.evnevan.recyclergridview.d_2
import io.github.evnevan.recyclergridview.e_2

class CommunityListAdapter(
        viewPool: RecyclerView.RecycledViewPool,
        val context: Context,
        private val fragmentManager: FragmentManager,
        data: androidx.databinding.ObservableList<MaterialItem>
) : ViewPoolDataAdapter<MaterialItem>(viewPool, data) {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): p {
    val viewHolder = super.onCreateViewHolder(parent, viewType)
    val nineGridView = viewHolder.itemView.findViewById<RecyclerGridView>(R.id.nineGridView)
    // Grids in all rows draw their cells from the same pool this adapter was built with.
    nineGridView.setViewPool(viewPool)
    nineGridView.a(listOf(
            d_2(GridConfigurer),
            e_2(GridItemConfigurer),
            b_2()
    ))
    return viewHolder
  }

  override fun b(holder: p, position: Int) {
    val item = data[position]

    val imageViewMiddle = holder.a<MiddlewareView>(R.id.imageView)
    l.b.a().a(imageViewMiddle, item.projectImg, FitCenterFlaggedImageConfig)

    holder.a(R.id.tvContent, item.content)
    holder.a(R.id.tvDuration, item.duration)

    holder.a(R.id.tvTitle, item.projectName)
    holder.a(R.id.tvShare, item.shareCount)
    // Text is set only for a non-blank comment. In the blank case both views below are hidden, so
    // a recycled row's old comment never shows.
    if (item.comment.isNotBlank()) {
      holder.a(R.id.tvComment, item.comment)
    }
    holder.a<View>(R.id.tvComment).visibility = if (item.comment.isNotBlank()) View.VISIBLE else View.GONE
    holder.a<View>(R.id.tvCopyComment).visibility = if (item.comment.isNotBlank()) View.VISIBLE else View.GONE

    // Both listeners capture this row's item, so every rebind replaces them with listeners for the
    // new item.
    holder.a<View>(R.id.tvShare).setOnClickListener {
      shareMaterial(this, item)
    }
    holder.a<View>(R.id.tvCopyComment).setOnClickListener {
      copyComment(item)
    }

    holder.a<RecyclerGridView>(R.id.nineGridView).apply {
      // A fresh ImageGridAdapter per bind ties the grid to this item's pics.
      setAdapter(ImageGridAdapter(this@CommunityListAdapter, item))
    }
  }

  override fun b(): Int {
    return R.layout.item_community_list
  }

  companion object {
    fun shareMaterial(adapter: CommunityListAdapter, item: MaterialItem) {
      // The event is recorded before the login check, so taps by logged-out users are counted too.
      // When checkLoggedIn returns false, no dialog is shown.
      MobclickAgent.onEvent(c_2.a(), "event16")
      if (!checkLoggedIn()) return

      // The dialog receives the content, the url of every picture and the project id. It is shown
      // with its class's simple name as the tag.
      CommunityShareDialogFragment
              .newCommentInstance(item.content, item.pics.map { it.url }, item.projectId, "share_material")
              .show(adapter.fragmentManager, CommunityShareDialogFragment::class.java.simpleName)
    }

    fun copyComment(item: MaterialItem) {
      // The comment is copied before WeChat opens, so it is already on the clipboard there.
      copyToClipboard(item.comment)
      ShareManager.lazyInstance.openWechat()
    }
  }
}
