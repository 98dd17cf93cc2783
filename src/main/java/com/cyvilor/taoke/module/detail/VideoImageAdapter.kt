/*
 * Feeds a carousel that shows an optional video first and then the image list, using one
 * SimpleExoPlayer for every video view. The item count and item types both read videoUrl at call
 * time, so an empty URL removes the video slot and shifts images down by one. A lifecycle observer
 * starts, halts and releases the player along with the owner. voiceOpen is shared state that the
 * resume hook, the bind step and VoiceToggleListener all read or write.
 */
package com.cyvilor.taoke.module.detail

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView
import com.cyvilor.taoke.R
import com.cyvilor.taoke.utilities.adjustMediaVolume
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import io.github.evnevan.android.adapter.BindingViewHolder
import io.github.evnevan.android.observer.AdapterNotifyCallback
import io.github.evnevan.pineapple.MiddlewareView
import io.github.evnevan.pineapple.PineappleLoader

class VideoImageAdapter(
    val videoUrl: ObservableField<String>,
    private val images: ObservableList<String>,
    val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    val simpleExoPlayer: SimpleExoPlayer,
    val autoPlay: Boolean
) : RecyclerView.Adapter<BindingViewHolder>() {

    init {
        // Edits to the image list notify this adapter directly, while a videoUrl change goes
        // through AdapterDataChangeCallback.
        images.addOnListChangedCallback(AdapterNotifyCallback(this))

        videoUrl.addOnPropertyChangedCallback(AdapterDataChangeCallback(this))

        lifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                simpleExoPlayer.playWhenReady = autoPlay
                // Without a video, the sound flag is forced on before the volume is applied.
                if (TextUtils.isEmpty(videoUrl.get())) {
                    voiceOpen = true
                }
                adjustMediaVolume(voiceOpen)
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            fun onStop() {
                // Stopping and pausing both halt playback and pass true to adjustMediaVolume,
                // whatever voiceOpen holds.
                simpleExoPlayer.playWhenReady = false
                adjustMediaVolume(true)
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun onPause() {
                simpleExoPlayer.playWhenReady = false
                adjustMediaVolume(true)
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                // After release the shared player cannot play again, so this adapter shows no
                // video once the owner is destroyed.
                simpleExoPlayer.release()
                adjustMediaVolume(true)
            }
        })
    }

    /**
     * Type 0 is the video and appears only at position 0 when the URL is not empty. Every other
     * item is type 1.
     */
    override fun getItemViewType(position: Int): Int = when {
        TextUtils.isEmpty((videoUrl.get())) -> 1
        else -> {
            if (position == 0) {
                0
            } else {
                1
            }
        }
    }

    /**
     * Read when the video row is bound to pick the icon. VoiceToggleListener flips it, and resume
     * forces it true when there is no video.
     */
    var voiceOpen: Boolean = false

    override fun getItemCount(): Int {
        return when {
            // For example, three images plus a video URL give four items, and three images without
            // a URL give three.
            TextUtils.isEmpty((videoUrl.get())) -> images.size
            else -> images.size + 1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return when (viewType) {
            0 -> {
                // The player and both click listeners are attached once per created holder, and
                // each listener keeps a reference to this adapter.
                BindingViewHolder(context, R.layout.item_video_good_detail, parent).apply {
                    val playerView: PlayerView = findView(R.id.playerView)
                    playerView.player = simpleExoPlayer

                    playerView.findViewById<AppCompatImageView>(R.id.ivDownLoad)
                        .setOnClickListener(DownloadClickListener(this@VideoImageAdapter))

                    val ivVoice = playerView.findViewById<AppCompatImageView>(R.id.ivVoice)
                    ivVoice.setOnClickListener(VoiceToggleListener(this@VideoImageAdapter, ivVoice))
                }
            }
            1 -> {
                BindingViewHolder(context, R.layout.loop_good_detail, parent)
            }
            else -> {
                BindingViewHolder(context, R.layout.loop_good_detail, parent)
            }
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        when (getItemViewType(position)) {
            0 -> {
                val playerView = holder.findView<PlayerView>(R.id.playerView)
                // The player is reassigned on every bind, so a rebound view shows the shared
                // player again.
                playerView.player = simpleExoPlayer
                playerView.invalidate()
                val imageView = playerView.findViewById<AppCompatImageView>(R.id.ivVoice)
                if (voiceOpen) {
                    imageView.setImageResource(R.mipmap.ui_voice_open)
                } else {
                    imageView.setImageResource(R.mipmap.ui_voice_close)
                }
            }
            1 -> {
                val ivImage = holder.findView<MiddlewareView>(R.id.ivImage)
                // With a video, position p shows images[p - 1], so position 1 shows the first
                // image. Without a video, positions map straight to images.
                if (!TextUtils.isEmpty(videoUrl.get())) {
                    PineappleLoader.getImageLoader().loadInto(ivImage, images[position - 1])
                } else {
                    PineappleLoader.getImageLoader().loadInto(ivImage, images[position])
                }
            }
        }
    }

    companion object
}
