/*
 * Lists share targets, each row showing the drawable given by iconId and the target name. Tapping
 * a row creates a ShareDialogClickListener with this adapter and the row position. The listener
 * reads context and goodModel from the adapter to request a poster for the good. It casts context
 * to FragmentActivity, so the context given here must be one.
 */
package com.cyvilor.taoke.module.vlayout

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableList
import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.CommonShareEntity
import com.cyvilor.taoke.module.detail.GoodDetailModel
import com.cyvilor.taoke.share.ShareManager
import io.github.evnevan.android.adapter.g_2
import io.github.evnevan.android.adapter.p
import io.github.evnevan.android.observer.d_2

class ShareDialogAdapter(
    val context: Context,
    val data: ObservableList<CommonShareEntity>,
    internal val goodModel: GoodDetailModel
) : g_2() {

    init {
        data.addOnListChangedCallback(d_2(this))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun b(holder: p, position: Int) {
        val imageView = holder.a(R.id.ivImg) as AppCompatImageView
        // iconId must be a valid drawable resource id for this context.
        imageView.setImageDrawable(ContextCompat.getDrawable(context, data[position].iconId))
        holder.a(R.id.tvName, data[position].name)
        holder.itemView.setOnClickListener(ShareDialogClickListener(this, position))
    }

    override fun b(): Int {
        return R.layout.item_share_entity
    }

    /**
     * Taken from ShareManager.lazyInstance when the adapter is constructed.
     */
    val shareHelper: ShareManager = ShareManager.lazyInstance
}
