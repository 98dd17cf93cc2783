/*
 * Binds message entries into rows. Each row shows the current user's head image and the
 * HTML-rendered message content. When an entry has sub-content, a stack of left/right text pairs
 * is inflated into llMessage. The user record is read once, when the adapter is created, and every
 * row uses its head image URL. Changes to the data list reach this adapter through a callback
 * registered in init, and each bind clears llMessage before rebuilding its children.
 */
package com.cyvilor.taoke.module.vlayout

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ObservableList
import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.message.CommonMessageEntity
import com.cyvilor.taoke.realm.UserInfoEntity
import com.cyvilor.taoke.realm.UserRepository
import io.github.evnevan.android.adapter.g_2
import io.github.evnevan.android.adapter.p
import io.github.evnevan.pineapple.a_2
import io.github.evnevan.pineapple.l

class CommonMessageAdapter(
    private val context: Context,
    private val data: ObservableList<CommonMessageEntity>
):g_2() {

    private val imageLoader: a_2 = l.b.a()
    /**
     * Read once at construction rather than on each bind.
     */
    private val config: UserInfoEntity = UserRepository.getInstance().getCurrentUser()

    override fun getItemCount(): Int {
        return data.size
    }

    override fun b(holder: p, position: Int) {
        val item = data[position]

        val ivHead = holder.itemView.findViewById<io.github.evnevan.pineapple.MiddlewareView>(R.id.ivHead)
        // EnableReceiverAction is passed as the third argument and calls a(true) on the object it
        // receives.
        imageLoader.a(ivHead, config.getHeadImageUrl(), EnableReceiverAction)

        val tvMessageContent = holder.a(R.id.tvMessageContent) as TextView
        // Html.fromHtml with a mode flag exists only from API 24 (N); older devices use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvMessageContent.text = Html.fromHtml(item.content, Html.FROM_HTML_MODE_COMPACT)
        } else {
            tvMessageContent.text = Html.fromHtml(item.content)
        }

        val llMessage = holder.a(R.id.llMessage) as LinearLayout
        // A row view can be bound again for another item, so pairs added for an earlier item must
        // be removed before this item's pairs are added.
        llMessage.removeAllViews()

        val subMessage = item.subContent
        if (!subMessage.isNullOrEmpty()) {
            // line1 receives true here and false in the else branch, depending on whether
            // sub-content exists.
            holder.a(R.id.line1, true)
            subMessage.forEachIndexed { index, exp ->
                val view = LayoutInflater.from(context).inflate(R.layout.layout_message_exp, llMessage, false)
                val parmas = view.layoutParams as LinearLayout.LayoutParams
                // The first pair gets a_2.a(15) as its top margin and every later pair gets
                // a_2.a(10), so only the first pair's gap differs.
                if (index == 0) {
                    parmas.topMargin = io.github.evnevan.android.ext.a_2.a(15)
                } else {
                    parmas.topMargin = io.github.evnevan.android.ext.a_2.a(10)
                }
                view.layoutParams = parmas

                val leftTv = view.findViewById<TextView>(R.id.messageLeft)
                val rightTv = view.findViewById<TextView>(R.id.messageRight)

                leftTv.text = exp.left
                rightTv.text = exp.right

                // Any exception from parsing either color resets both texts to the fixed pair; for
                // example, if leftColor parses but rightColor does not, the left text still ends
                // up with the fallback color.
                try {
                    leftTv.setTextColor(Color.parseColor(exp.leftColor))
                    rightTv.setTextColor(Color.parseColor(exp.rightColor))
                } catch (e: Exception) {
                    leftTv.setTextColor(Color.parseColor("#999999"))
                    rightTv.setTextColor(Color.parseColor("#333333"))
                }

                llMessage.addView(view)
            }
        } else {
            holder.a(R.id.line1, false)
        }
    }

    init {
        // Registering here means list changes reach the adapter from construction onward.
        data.addOnListChangedCallback(io.github.evnevan.android.b.d_2(this))
    }

    /**
     * Every position uses the same row layout.
     */
    override fun b(): Int {
        return R.layout.item_common_message
    }

}
