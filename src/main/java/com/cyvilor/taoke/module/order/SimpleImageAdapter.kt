/*
 * RecyclerView adapter that loads each string of an ObservableList into an image view and opens a
 * photo preview on tap. A list-changed callback built by d_2 from this adapter is added to the
 * list on construction. The callback is removed when the RecyclerView leaves its window and added
 * back when the view returns. Attaching to or detaching from a RecyclerView adds or removes the
 * window listener that does this.
 */
package com.cyvilor.taoke.module.order

import android.view.View
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView
import com.cyvilor.taoke.R
import com.cyvilor.taoke.module.common.ui.PreviewPhotoActivity
import io.github.evnevan.android.adapter.p
import io.github.evnevan.pineapple.MiddlewareView

class SimpleImageAdapter(val images: ObservableList<String>) : io.github.evnevan.android.adapter.g_2() {

    private val listCallback: ObservableList.OnListChangedCallback<out ObservableList<String>> =
        io.github.evnevan.android.b.d_2(this)

    private val windowListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            images.addOnListChangedCallback(listCallback)
        }

        override fun onViewDetachedFromWindow(v: View) {
            images.removeOnListChangedCallback(listCallback)
        }
    }

    init {
        images.addOnListChangedCallback(listCallback)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.addOnAttachStateChangeListener(windowListener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerView.removeOnAttachStateChangeListener(windowListener)
    }

    override fun b(): Int = R.layout.item_simple_image

    private val imageLoader: io.github.evnevan.pineapple.a_2 = io.github.evnevan.pineapple.l.b.a()
    /**
     * Loads images[position] through imageLoader into the row's MiddlewareView. A tap passes the
     * whole list, the tapped index and the code 101 to PreviewPhotoActivity.launch.
     */
    override fun b(holder: p, position: Int) {
        val imageView = holder.a(R.id.ivImage) as MiddlewareView
        val s = images[position]
        imageLoader
                .a(imageView, s)
        // The lambda captures position at bind time, so it matches the right item only until the
        // list changes and the row is rebound.
        imageView.setOnClickListener {
            PreviewPhotoActivity.launch(
                images,
                position,
                101)
        }
    }

    /**
     * The item count is read live from the list, so it matches whatever the list holds at layout
     * time.
     */
    override fun getItemCount() = images.size
}
