/*
 * Drives sharing of community posts. configure stores the model, the share dialog and a Bundle of
 * arguments. showShareDialog turns the selected pictures and the goods ids from that Bundle into
 * an Observable of strings, which are collected into one list for the share step. onShareFinished
 * is called by ShareDismissListener after any share outcome; it closes the dialog and posts a
 * share-count request. configure must run before either method, or the lateinit fields throw.
 */
package com.cyvilor.taoke.module.share

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.cyvilor.taoke.R
import com.cyvilor.taoke.lanuch.provider.NetworkServiceProvider
import com.cyvilor.taoke.module.detail.ShareGoodModel
import com.cyvilor.taoke.widget.BaseDialogFragment
import io.reactivex.Observable
import io.github.evnevan.android.utilities.f_2
import io.github.evnevan.android.utilities.g_2

class CommunityShareTask : ShareDispatcher() {

    lateinit var model: ShareGoodModel
        private set

    private lateinit var arguments: Bundle

    private lateinit var communityShareDialogFragment: DialogFragment

    /**
     * Created on first access through ShareApiProvider and used only by onShareFinished to post
     * the count.
     */
    internal val homeService by lazy(ShareApiProvider)

    /**
     * Returns this so it can be chained right after construction; the three lateinit fields are
     * set here and nowhere else.
     */
    fun configure(model: ShareGoodModel, communityShareDialogFragment: DialogFragment, arguments: Bundle): CommunityShareTask {
        this.model = model
        this.arguments = arguments
        this.communityShareDialogFragment = communityShareDialogFragment
        return this
    }


    fun onShareFinished() {
        communityShareDialogFragment.dismiss()
        // A missing projectId becomes an empty string, which is still sent and later broadcast.
        val projectId = arguments.getString("projectId") ?: ""
        // shareType must be present, because the !! throws NullPointerException without it. Any
        // value other than the two below throws IllegalArgumentException. Both failures happen
        // after the dialog is already dismissed.
        arguments.getString("shareType")!!.let { type ->
            val addProjectShareCount =
                    when (type) {
                        "share_common" -> homeService.addProjectShareCount(NetworkServiceProvider.buildRequest("project_id" to projectId))
                        "share_material" -> {
                            homeService.addMaterialShareCount(NetworkServiceProvider.buildRequest("project_id" to projectId))
                        }
                        else -> {
                            throw IllegalArgumentException("not support this shareType : $type")
                        }
                    }

            // The chosen request passes through the shared transformer to
            // ShareCountRefreshCallback, which broadcasts the projectId once a response arrives.
            addProjectShareCount
                    .compose(f_2.c.a())
                    .subscribe(ShareCountRefreshCallback(projectId))
        }
    }

    override fun showShareDialog(supportFragmentManager: FragmentManager, view: View, loadingFragment: BaseDialogFragment<ViewDataBinding>) {
        // With nothing selected, both dialogs close and the method returns before any request is
        // built, so the code below can rely on pics being non-empty and pics.first() cannot throw.
        if (model.selectedPics.isEmpty()) {
            loadingFragment.dismissDialog()
            communityShareDialogFragment.dismiss()
            g_2.b("未选择任何图片")
            return
        }

        val platformActionListener = ShareDismissListener(this, loadingFragment)

        // Only the string of each selected pair is kept; the Boolean is dropped here.
        val pics = model.selectedPics.asSequence().map(PairFirst).toMutableList()
        val projectIds = arguments.getStringArrayList("goodIds") ?: arrayListOf()
        // Collecting to WeChat only keeps the first good
        if (view.id == R.id.tvWechatCollection && projectIds.isNotEmpty()) {
            projectIds.first().let { id ->
                projectIds.clear()
                projectIds.add(id)
            }
        }

        val firstToObservable = when {
            // With one goods id, only the first picture is paired with it, so any other selected
            // pictures are left out of this branch.
            projectIds.size == 1 -> {
                Observable.just(pics.first() to projectIds.first())
                        .flatMap(ShareQrRequest(this))
                        .map(ShareImageExtractor)
            }
            projectIds.size > 1 -> {
                // zip stops at the shorter list: with 3 pictures and 2 ids, only 2 pairs are
                // emitted and the third picture is not shared.
                val list = pics.zip(projectIds)
                Observable.fromIterable(list)
                        .flatMap(ShareQrFetcher(this))
                        .map(ShareImageParser)
            }
            else -> {
                // With no goods ids, the pictures are emitted unchanged.
                Observable.fromIterable(pics)
            }
        }

        // Every emitted string is gathered into one list before the subscriber gets it, so sharing
        // starts only after all items of the chosen branch have finished.
        firstToObservable.collect(EmptyStringListSupplier, StringListCollector)
                .toObservable()
                .subscribe(ShareImagesSubscriber(this, projectIds, pics, view, platformActionListener, loadingFragment, supportFragmentManager))
    }

}
