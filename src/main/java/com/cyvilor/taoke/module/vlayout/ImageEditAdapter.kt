/*
 * Feeds a RecyclerView with the image tiles plus a trailing add tile while fewer than six images
 * exist. Type 0 binds an image and its delete button, and type 1 binds the add button. Both report
 * the clicked view and adapter position to onItemClickListener. images is observed through a
 * LimitedStringListObserver built in init.
 */
package com.cyvilor.taoke.module.vlayout

import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView
import com.cyvilor.taoke.R
import io.github.evnevan.android.adapter.p
import io.github.evnevan.pineapple.MiddlewareView
import io.github.evnevan.pineapple.l

/**
 * 二次编辑图片
 */
class ImageEditAdapter(private val context: Context, val images: ObservableArrayList<Uri>) :
        RecyclerView.Adapter<p>() {

    var onItemClickListener: ((View, Int) -> (Unit))? = null

    init {
        images.addOnListChangedCallback(LimitedStringListObserver(this, this))
    }

    override fun getItemCount(): Int {
        // With 3 images there are 4 items; at 6 or more there are only the images, with no add
        // tile.
        return if (images.size < 6){
            images.size + 1
        }else {
            images.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        // 最后一个add
        return if (images.size < 6 && position + 1 == itemCount){
            1
        }else {
            0
        }
    }

    override fun onBindViewHolder(
        holder: p,
        position: Int
    ) {
        when(getItemViewType(position)){
            0->{
                val view = holder.a<MiddlewareView>(R.id.ivImage)
                l.b.a().a(view, images[position], ImageScaleStyle)

                holder.a<AppCompatImageView>(R.id.ivDelete).setOnClickListener {
                    // adapterPosition is read at click time, not at bind time, so it reflects
                    // moves made after binding.
                    onItemClickListener?.invoke(it, holder.adapterPosition)
                }
            }
            1 -> {
                holder.a<AppCompatImageView>(R.id.ivAddImage).setOnClickListener {
                    onItemClickListener?.invoke(it, holder.adapterPosition)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): p {
        // Any viewType other than 0 inflates the add-image layout.
        return when(viewType) {
            0 -> {
                p(context, R.layout.item_edit_image, parent)
            }
            else -> {
                p(context, R.layout.item_add_image, parent)
            }
        }
    }

    companion object
}
