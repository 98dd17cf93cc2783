/*
 * Renders community hot-style posts from an observable list into item_community_list rows that
 * share one RecyclerView view pool. Each row shows the project image, post text, share count,
 * title, duration and an optional comment, and has three click targets: share, copy-comment and
 * the whole row. Sharing first needs checkLoggedIn() to pass and isAmountEmpty() to be false. It
 * then opens a single-good or a multi-good share dialog, depending on how many goods the post has.
 * onCreateViewHolder sets up the nested nine-grid once per holder, while render attaches a new
 * grid adapter on every bind.
 */
package com.cyvilor.taoke.module.vlayout

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableList
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.community.HotStyleItem
import com.cyvilor.taoke.module.common.ui.TaoBaoAuthDialogFragment
import com.cyvilor.taoke.module.community.CommunityShareDialogFragment
import com.cyvilor.taoke.share.ShareManager
import com.cyvilor.taoke.utilities.ActivityNavigator
import com.cyvilor.taoke.utilities.SpanUtils
import com.cyvilor.taoke.utilities.checkLoggedIn
import com.cyvilor.taoke.utilities.copyToClipboard
import com.cyvilor.taoke.utilities.isAmountEmpty
import com.umeng.analytics.MobclickAgent
import io.github.evnevan.android.adapter.p
import io.github.evnevan.android.c_2
import io.github.evnevan.pineapple.MiddlewareView
import io.github.evnevan.pineapple.l
import io.github.evnevan.recyclergridview.RecyclerGridView
import io.github.evnevan.recyclergridview.b_2
import io.github.evnevan.recyclergridview.d_2
import io.github.evnevan.recyclergridview.e_2

class HotStyleDelegate(
	viewPool: RecyclerView.RecycledViewPool,
	private val context: Context,
	private val fragmentManager: FragmentManager,
	data: ObservableList<HotStyleItem>) : ViewPoolDataAdapter<HotStyleItem>(
	viewPool,
	data) {

	override fun b() = R.layout.item_community_list

	override fun render(holder: p, position: Int) {
		val item = data[position]
		val imageView = holder.a<MiddlewareView>(R.id.imageView)
		l.b.a()
			.a(imageView, item.projectImg, FitCenterFlaggedImageConfig)

		// A post with exactly one good gets a second line, 查看详情, in the accent colour. This
		// matches the row click below, which only navigates in that same case. Zero, several or
		// null goods keep the plain content.
		val content = if (!item.goodList.isNullOrEmpty() && item.goodList.size == 1) {
			SpanUtils(c_2.a())
				.append(item.content)
				.appendLine()
				.append("查看详情")
				.setForegroundColor(ContextCompat.getColor(c_2.a(), R.color.ui_undefined_CD8D06))
				.create()
		} else {
			item.content
		}

		holder
			.a(R.id.tvContent, content)
			.a(R.id.tvShare, item.shareCount)
			.a(R.id.tvTitle, item.projectName)


		val tvComment = holder.a<View>(R.id.tvComment)
		val tvCopyComment = holder.a<View>(R.id.tvCopyComment)
		// The comment text and its copy button are shown or hidden together. An empty comment
		// hides both without overwriting tvComment's previous text.
		val commentVisibility = if (item.comment.isNotEmpty()) {
			holder.a(R.id.tvComment, item.comment)
			View.VISIBLE
		} else {
			View.GONE
		}
		tvComment.visibility = commentVisibility
		tvCopyComment.visibility = commentVisibility


		holder.a(R.id.tvDuration, item.duration)
		holder.a<View>(R.id.tvShare).setOnClickListener {
			// The event is logged before the login check, so it is counted even when the share
			// goes no further.
			MobclickAgent.onEvent(c_2.a(), "event14")
			if (checkLoggedIn()) {

				// In this case the TaoBao auth dialog is shown instead of any share dialog, and
				// the handler returns early.
				if (isAmountEmpty()) {
					TaoBaoAuthDialogFragment.newInstance(1)
						.show(fragmentManager, TaoBaoAuthDialogFragment::class.java.simpleName)
					return@setOnClickListener
				}
				val localData = item.goodList
				// One good builds the dialog from that good's id and pictures. More than one
				// builds a material dialog from every good's id and small picture, in list order.
				// A null or empty goodList does nothing.
				if (!localData.isNullOrEmpty() && localData.size == 1) {
					CommunityShareDialogFragment.newGoodInstance(
						localData.first().goodId, item.content,
						localData.first().pics, projectId = item.projectId
					)
						.show(fragmentManager, CommunityShareDialogFragment::class.java.simpleName)
				} else if (!localData.isNullOrEmpty() && localData.size > 1) {
					val ids = localData.map {
						it.goodId
					}
					val imgs = localData.map {
						it.smallPic
					}
					val foundGoodId = CommunityShareDialogFragment.newMaterialInstance(
						goodIds = ids,
						comment = item.content,
						projectId = item.projectId,
						images = imgs
					)
					foundGoodId.show(fragmentManager, CommunityShareDialogFragment::class.java.simpleName)
				}
			}
		}
		holder.a<View>(R.id.tvCopyComment).setOnClickListener {
			// The comment is copied first, so it is on the clipboard by the time WeChat opens.
			copyToClipboard(item.comment)
			ShareManager.getInstance().openWechat()
		}
		holder.itemView.setOnClickListener {
			val localData = item.goodList
			// Only single-good posts navigate, and event13 is logged only when they do.
			if (!localData.isNullOrEmpty() && localData.size == 1) {
				MobclickAgent.onEvent(c_2.a(), "event13")
				ActivityNavigator.openGoodDetail(localData[0].goodId, 0)
			}

		}

		val girdView = holder.a<RecyclerGridView>(R.id.nineGridView)
		// A new grid adapter is built for this item on each bind, so a recycled holder never keeps
		// another post's pictures. Spacing, aspect ratio and the third configurer were already
		// installed in onCreateViewHolder.
		girdView.setAdapter(HotStyleGirdMultipleAdapter(context, item))

	}

	/**
	 * This runs once per new holder, not per bind. It gives the nested grid the delegate's shared
	 * view pool and installs the three grid configurers, so render only has to swap adapters.
	 */
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): p {
		val viewHolder = super.onCreateViewHolder(parent, viewType)
		val girdView = viewHolder.itemView.findViewById<RecyclerGridView>(R.id.nineGridView)
		girdView.setViewPool(viewPool)
		girdView.a(
			listOf(
				d_2(UnitSpacingConfigurer),
				e_2(AspectRatioConfig),
				b_2()
			)
		)
		return viewHolder
	}
}
