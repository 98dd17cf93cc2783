/*
 * Shows one detail-page row with a horizontal, snapping list and two tabs. The list holds an
 * optional video followed by the images. The inner VideoImageAdapter shares this adapter's URL
 * field, image list and player. When scrolling stops, the tab is chosen from the first visible
 * position, and a tab click jumps to position 0 or 1. A change to the video URL is reported
 * through AdapterItemChangeCallback.
 */
package com.cyvilor.taoke.module.detail

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvilor.taoke.R
import com.cyvilor.taoke.utilities.isWifiConnected
import com.google.android.exoplayer2.SimpleExoPlayer
import io.github.evnevan.android.adapter.g_2
import io.github.evnevan.android.adapter.p

class GoodVideoImageAdapter(val videoUrl: ObservableField<String>, val images: ObservableList<String>, private val context: Context, private val lifecycleOwner: LifecycleOwner, val simpleExoPlayer: SimpleExoPlayer)
    : g_2() {

    /**
     * Wi-Fi state is read once, at construction, and handed to each inner adapter, so later
     * network changes do not reach it.
     */
    val enabled = isWifiConnected()

    // 监听视频地址变化
    init {
        videoUrl.addOnPropertyChangedCallback(AdapterItemChangeCallback(this))
    }


    override fun getItemCount(): Int {
        return 1
    }

    override fun b(): Int {
        return R.layout.item_recyclerview_good_detail
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): p {
        return super.onCreateViewHolder(parent, viewType).also { //我们可以操作 viewholder 来获取其里边的控件
            val recyclerView = it.a<RecyclerView>(R.id.recyclerView)
            val tvVideo = it.a<TextView>(R.id.tvVideo)
            val tvImage = it.a<TextView>(R.id.tvImage)

            recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            recyclerView.adapter = VideoImageAdapter(videoUrl, images, context, lifecycleOwner, simpleExoPlayer, enabled)
            // The snap helper makes each swipe settle on a single whole item, so the first visible
            // position when the list is idle is the page shown.
            PagerSnapHelper().attachToRecyclerView(recyclerView)

            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Without a video, every item is an image, so the image tab stays selected
                        // at any position.
                        if (TextUtils.isEmpty(videoUrl.get())) {
                            tvImage.isSelected = true
                            tvVideo.isSelected = false
                        } else {
                            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                            val position = layoutManager.findFirstVisibleItemPosition()
                            // With a video, item 0 is the video and every later item selects the
                            // image tab.
                            tvImage.isSelected = position >= 1
                            tvVideo.isSelected = position == 0
                        }
                    }
                }
            })

            tvVideo.setOnClickListener {
                if (!TextUtils.isEmpty(videoUrl.get())){
                    // Position 0 holds the video only when a URL is set; otherwise the click does
                    // nothing.
                    recyclerView.scrollToPosition(0)
                }
            }

            tvImage.setOnClickListener {
                // Position 1 is the first image only when the video occupies 0. For example, three
                // images and no video leave the list where it is.
                if (!images.any() || TextUtils.isEmpty(videoUrl.get())) {
                    return@setOnClickListener
                }
                recyclerView.scrollToPosition(1)
            }
        }
    }


    override fun b(holder: p, position: Int) {
        val tvVideo = holder.a<TextView>(R.id.tvVideo)
        val tvImage = holder.a<TextView>(R.id.tvImage)
        // The tabs appear only when there is a video to switch from; a null or empty URL hides
        // both.
        if (videoUrl.get().isNullOrEmpty()) {
            tvVideo.visibility = View.GONE
            tvImage.visibility = View.GONE
        }else{
            tvVideo.visibility = View.VISIBLE
            tvImage.visibility = View.VISIBLE
        }
    }

}
