/*
 * Shows a swipeable carousel of invitation posters and the user's invite code, and offers three
 * actions: copying the code, sharing a link through a dialog, or sharing the centered poster as a
 * bitmap. initVariables wires the views first, then starts the invitation-poster request, whose
 * result goes to SharePosterInfoObserver while SharePosterCodeObserver watches entity. The entity,
 * posterList, dialogFragment and listener are exposed to the helper classes that are built with
 * this activity. SharePosterInitView2 routes the share-link click through ClickAspect before it
 * opens the dialog for the current entity.
 */
package com.cyvilor.taoke.module.personal

import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearSnapHelper
import cn.sharesdk.framework.PlatformActionListener
import com.cyvilor.taoke.R
import com.cyvilor.taoke.share.ShareManager
import com.cyvilor.taoke.data.entity.SharePosterEntity
import com.cyvilor.taoke.captain.UserApi
import com.cyvilor.taoke.lanuch.provider.NetworkServiceProvider
import com.cyvilor.taoke.module.dialog.SharePosterDialogFragment
import com.cyvilor.taoke.module.vlayout.manager.ScaleLayoutManager
import com.cyvilor.taoke.utilities.copyToClipboard
import io.github.evnevan.android.core.AbstractSwipeBackActivity
import io.github.evnevan.android.ext.a_2
import io.github.evnevan.pineapple.l
import io.github.evnevan.pomelo.b_2
import kotlinx.android.synthetic.main.activity_share_poster.*
import java.util.Collections
import android.view.View
import com.cyvilor.libaspect.ClickAspect
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class SharePosterActivity : AbstractSwipeBackActivity<ViewDataBinding>() {

    /**
     * One dialog instance is created with the activity and reused on every share-link click.
     */
    val dialogFragment = SharePosterDialogFragment.newInstance()

    val shareHelper = ShareManager()

    private val personalService: UserApi by lazy {
        a_2.a(b_2::class.java).a(UserApi::class.java)
    }

    /**
     * Starts as an entity with empty strings and an empty list, so get() returns non-null before
     * the poster request answers.
     */
    val entity = ObservableField(SharePosterEntity("", "", Collections.emptyList()))

    val posterList = ObservableArrayList<String>()

    override fun getResId(): Int = R.layout.activity_share_poster

    private val shareListener = SharePosterShareListener(this)

    fun getListener(): PlatformActionListener = shareListener

    override fun initVariables(savedInstanceState: Bundle?) {
        initView()
        subscribeOnUI()
    }

    private fun initView() {
        setStateTextColor(true)
        tvCopyCode.setOnClickListener {
            // Copies the code of whatever entity is current; before any data arrives, that is the
            // initial empty code.
            copyToClipboard(entity.get()!!.inviteCode)
        }

        rvShare.adapter = SharePosterAdapter(posterList)
        val manager = ScaleLayoutManager(this, a_2.a(0))
        rvShare.layoutManager = manager
        rvShare.isNestedScrollingEnabled = false
        // Scrolling settles with one poster snapped to the center of the list.
        LinearSnapHelper().attachToRecyclerView(rvShare)
        tvShareLink.setOnClickListener(SharePosterInitView2(this))
        tvSharePoster.setOnClickListener {
            // With no posters there is no index to read. For example, with three posters and
            // currentPosition 1, posterList[1] is loaded.
            if (posterList.isNotEmpty()) {
                // loads the currently centered poster as a bitmap
                l.b.a().a(this, posterList[manager.currentPosition], SharePosterBitmapCallback(this))
            }
        }
    }

    private fun subscribeOnUI() {
        entity.addOnPropertyChangedCallback(SharePosterCodeObserver(this))
        // Runs after initView, so the adapter, layout manager and click listeners already exist
        // when a response can arrive.
        personalService.getInvitationPoster(NetworkServiceProvider.buildRequest())
                .compose(observableBindLifecycleWithSwitchSchedule())
                .subscribe(SharePosterInfoObserver(this))
    }

}

/**
 * The poster screen's "share link" entry: shows the share dialog with targets for the current
 * entity. The click passes through ClickAspect.
 */
class SharePosterInitView2(val activity: SharePosterActivity) : View.OnClickListener {
    companion object {
        private var joinPoint: JoinPoint.StaticPart? = null

        init {
            // The static join point that describes onClick is built once, when the class is
            // initialized, and is reused for every click.
            val factory = Factory("SharePosterActivity.kt", SharePosterInitView2::class.java)
            val m = factory.makeMethodSig("11", "onClick", "com.cyvilor.taoke.module.personal.SharePosterInitView2", "android.view.View", "it", "", "void")
            joinPoint = factory.makeSJP("method-execution", m, 0)
        }

        @JvmStatic
        fun onClickAroundBody(listener: SharePosterInitView2, v: View, joinPoint: JoinPoint) {
            val activity = listener.activity
            // Does nothing while entity holds null. Otherwise it shows the shared dialog and then
            // sets a click listener built from the entity current at click time.
            activity.entity.get()?.run {
                activity.dialogFragment.show(activity.supportFragmentManager, SharePosterDialogFragment::class.java.simpleName)
                activity.dialogFragment.setClickListener(SharePosterShareClickListener(this, listener))
            }
        }
    }

    override fun onClick(v: View) {
        // Packs this listener, the view and a join point for this call into a closure and hands it
        // to ClickAspect; the dialog logic itself lives in onClickAroundBody.
        ClickAspect.aspectOf().onClickLitener(SharePosterInitView2Click(arrayOf(this, v, Factory.makeJP(joinPoint, this, this, v))).linkClosureAndJoinPoint(69648))
    }
}
