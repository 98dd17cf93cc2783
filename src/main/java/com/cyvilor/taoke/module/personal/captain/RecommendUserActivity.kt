/*
 * Shows a paged list of users under a header block, with a button that shares an invite link.
 * initVariables puts the page into a loading state, ties its refresh action to a
 * RecommendUserLoader, and builds one creator that feeds the header adapter and the list adapter
 * from the shared `data` list. It then calls onLoad for the first page. onLoad fetches that page
 * through getUserInvite and passes the response, adapters and pager to RecommendUserSubscriber.
 * The share button reads `data[0]` and only shares when that item is a HeadInfo.
 */
package com.cyvilor.taoke.module.personal.captain

import android.os.Bundle
import android.widget.TextView
import androidx.databinding.ObservableArrayList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.captian.HeadInfo
import com.cyvilor.taoke.captain.TeamApi
import com.cyvilor.taoke.lanuch.provider.NetworkServiceProvider
import com.cyvilor.taoke.module.vlayout.InviteListAdapter
import com.cyvilor.taoke.module.vlayout.RecommendUserHeadAdapter
import com.cyvilor.taoke.share.ShareManager
import com.cyvilor.taoke.utilities.bindPageLayoutRefreshAction
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import io.github.evnevan.android.annotation.StatusColor
import io.github.evnevan.android.core.AbstractSwipeBackActivity
import io.github.evnevan.android.widget.PageStateLayout

@StatusColor(value = R.color.ui_colorWhite, isTrans = true, isFitSystem = true, isDarkMode = true)
class RecommendUserActivity : AbstractSwipeBackActivity<ViewDataBinding>(), io.github.evnevan.android.c.c_2 {
    private lateinit var recommendAdapter: InviteListAdapter

    private lateinit var recommendHeadAdapter: RecommendUserHeadAdapter

    /**
     * Created on first access, which is the first onLoad call made from initVariables.
     */
    private val captainService: TeamApi by lazy {
        io.github.evnevan.android.ext.a_2.a(io.github.evnevan.pomelo.b_2::class.java).a(TeamApi::class.java)
    }

    private val tvRecommend: TextView by io.github.evnevan.android.ext.b_2(R.id.tvRecommend)
    override fun getResId(): Int = R.layout.acitivity_recommend_user

    override fun defaultValue(): Any {
        return 1
    }

    /**
     * Both adapters and the share handler read this list, so the share button only works after a
     * load has filled it.
     */
    val data = ObservableArrayList<Any>()
    lateinit var creator: io.github.evnevan.android.adapter.j
    private val refreshLayout: SmartRefreshLayout by io.github.evnevan.android.ext.b_2(R.id.refreshLayout)
    private val recyclerView: RecyclerView by io.github.evnevan.android.ext.b_2(R.id.recyclerView)
    lateinit var pageStateObservable: io.github.evnevan.android.b.b_2
    private val pageStateLayout: PageStateLayout by io.github.evnevan.android.ext.b_2(R.id.pageStateLayout)

    override fun initVariables(savedInstanceState: Bundle?) {

        // Starts in LOADING, so the page stays in its loading state until the first request
        // reports back.
        pageStateObservable = io.github.evnevan.android.b.b_2(pageStateLayout, io.github.evnevan.android.widget.e_2.LOADING)
        pageStateLayout.bindPageLayoutRefreshAction(
                pageStateObservable,
                RecommendUserLoader(this)
        )
        recommendAdapter = InviteListAdapter(this)
        recommendHeadAdapter = RecommendUserHeadAdapter(this)
        val builder = io.github.evnevan.android.adapter.j.b.a(applicationContext, data)
        // Registered head first, then list; the share handler likewise expects the header's
        // HeadInfo at index 0.
        builder.a(recommendHeadAdapter)
        builder.a(recommendAdapter)
        builder.b(this)
        builder.d()
        builder.a(264, 1)
        builder.a(263, 10)
        builder.a(10001, 1)
        this.creator = builder
        // `creator` is assigned just above because this call and the following ones read the
        // lateinit field.
        creator.a(recyclerView, refreshLayout)
        val adapters = creator.b()

        // Loads the first page immediately, using the pager held by the creator.
        onLoad(adapters, creator.b().b())

        val shareActionListener = ShareActionListener()
        tvRecommend.setOnClickListener {
            // An empty list, for example before or after a failed load, and a first item that is
            // not a HeadInfo both lead to the same failure message.
            if (data.isNotEmpty()) {
                val obj = data[0]
                if (obj is HeadInfo) {
                    val id = obj.uid
                    // The header's `uid` becomes the `invite_code` query parameter of the
                    // mini-program path.
                    ShareManager.lazyInstance.shareToWechatMiniProgramLink("申请团长,立即赚钱", "https://assets.example//txb_program/common/image/customshare.png", "申请团长,立即赚钱", shareActionListener, "/pages/team/team?invite_code=$id")
                } else {
                    io.github.evnevan.android.utilities.g_2.b("获取团长信息失败")
                }
            } else {
                io.github.evnevan.android.utilities.g_2.b("获取团长信息失败")
            }
        }
    }

    override fun onLoad(adapters: io.github.evnevan.android.c.f_2, pager: io.github.evnevan.android.c.b_2) {
        // The pager's current value is sent as the "page" field, and the subscriber gets the
        // adapters and pager so it can fill `data` for that page.
        captainService.getUserInvite(NetworkServiceProvider.buildRequest("page" to pager.b()))
                .compose(NetworkServiceProvider.commonCompose(this))
                .subscribe(RecommendUserSubscriber(this, adapters, pager))
    }


}
