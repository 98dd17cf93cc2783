/*
 * Builds the featured home tab: one RecyclerView whose sections each take one of
 * HomeFeaturedModel's observable lists, plus a back-to-top button and a floating activity image.
 * initView(container, savedInstanceState) runs the setup in a fixed order: view listeners, version
 * check, page state, adapter wiring, and only then the loads, whose arguments are read from the
 * creator that initAdapter builds. Two property callbacks on the model are kept in fields so that
 * onDestroyView can detach them, because the ViewModel outlives the fragment's view. Scroll state
 * drives both the top button's visibility and the slide of the activity image.
 */
package com.cyvilor.taoke.module.home

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.databinding.Observable
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvilor.taoke.R
import com.cyvilor.taoke.module.MainActivity
import com.cyvilor.taoke.module.vlayout.ActivityAdapter
import com.cyvilor.taoke.module.vlayout.ActivityTopAdapter
import com.cyvilor.taoke.module.vlayout.BeeLoadMoreAdapter
import com.cyvilor.taoke.module.vlayout.CommodityAdapter
import com.cyvilor.taoke.module.vlayout.HomeGoodsAdapter
import com.cyvilor.taoke.module.vlayout.HomeBannerAdapter
import com.cyvilor.taoke.module.vlayout.HomeGoodsAdapter2
import com.cyvilor.taoke.module.vlayout.HomeKingKongAdapter
import com.cyvilor.taoke.module.vlayout.LoopCommissionReportAdapter
import com.cyvilor.taoke.module.vlayout.MiddleActiveAdapter
import com.cyvilor.taoke.module.vlayout.NewUserActiveAdapter
import com.cyvilor.taoke.module.vlayout.SectionTitleAdapter
import com.cyvilor.taoke.utilities.bindPageLayoutRefreshAction
import com.cyvilor.taoke.widget.AnalyticsFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import io.github.evnevan.android.adapter.i_2
import io.github.evnevan.android.adapter.j
import io.github.evnevan.android.ext.b_2
import io.github.evnevan.android.widget.PageStateLayout
import io.github.evnevan.android.widget.e_2
import io.github.evnevan.pineapple.MiddlewareView

class HomeFeaturedFragment : AnalyticsFragment<ViewDataBinding>(), MainActivity.TabCallback {

    /**
     * Assigned in initAdapter; reading it earlier throws UninitializedPropertyAccessException,
     * which is why onLoad and the refresh action run only after initAdapter.
     */
    lateinit var creator: i_2

    /**
     * Each callback is held so onDestroyView can remove that exact instance; otherwise the
     * longer-lived model would keep calling into, and holding, a destroyed view.
     */
    private var loadingCallback: Observable.OnPropertyChangedCallback? = null
    private var flashCallback: Observable.OnPropertyChangedCallback? = null

    private val recyclerView: RecyclerView by b_2(R.id.recyclerView)
    private val pageStateLayout: PageStateLayout by b_2(R.id.pageStateLayout)
    private val refreshLayout: SmartRefreshLayout by b_2(R.id.refreshLayout)
    private val ivTopButton: AppCompatImageButton by b_2(R.id.ivTopButton)
    val imgActivity: MiddlewareView by b_2(R.id.img_activity)
    /**
     * Created on first access through ViewModelProviders with a factory given this fragment, so
     * the same HomeFeaturedModel is returned again when the view is recreated.
     */
    val model by lazy {
        ViewModelProviders.of(this, io.github.evnevan.android.ext.ViewModelFactory(this))
            .get(HomeFeaturedModel::class.java)
    }

    private fun initAdapter() {
        creator = j.b.a(requireContext())
        creator.apply {
            // The banner adapter needs the parent's wave view; the cast means hosting this
            // fragment under anything other than HomeContainerFragment throws ClassCastException.
            this.a(
                HomeBannerAdapter(
                    requireContext(),
                    model.bannerSections,
                    (requireParentFragment() as HomeContainerFragment).getWaveView2()
                )
            )
            // Each adapter here takes one separate model list; the last one, HomeGoodsAdapter2,
            // takes goodsList.
            this.a(HomeKingKongAdapter(requireContext(), model.categorySections))
            this.a(NewUserActiveAdapter(model.hotSections))
            this.a(ActivityTopAdapter(model.todaySections))
            this.a(ActivityAdapter(model.topSections))
            this.a(MiddleActiveAdapter(requireContext(), model.newSections))
            this.a(LoopCommissionReportAdapter(requireContext(), model.recommendSections))
            this.a(CommodityAdapter(requireContext(), model.liveSections, HomeGoodsAdapter::class.java.name))
            this.a(SectionTitleAdapter(model.featuredSections))
            this.a(HomeGoodsAdapter2(requireContext(), model.goodsList))
            this.a(512, 1)
            this.a(513, 1)
            this.a(529, 1)
            this.a(528, 1)
            this.a(516, 4)
            this.a(521, 1)
            this.a(530, 1)
            this.a(517, 5)
            this.a(518, 1)
            this.a(519, 20)
            this.b(BeeLoadMoreAdapter::class.java)
            this.d()
            this.e()
            this.b(model)
            this.a(recyclerView, refreshLayout)
        }

        // On refresh from the page state layout, the creator call chain runs first, then the same
        // onLoad as at startup, with the same two arguments.
        pageStateLayout.bindPageLayoutRefreshAction(model.pageStateObservable) {
            creator.b().b().c()
            model.onLoad(creator.b(), creator.b().b())
        }

        model.loading.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {

            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Only a change to true acts: the list jumps to position 0 without animation, so a
                // reload starts from the top.
                if(model.loading.get()){
                    recyclerView.scrollToPosition(0)
                }
            }
        }.also { loadingCallback = it })

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The top button is checked only when scrolling comes to rest, not on every
                // scrolled frame.
                if(newState == RecyclerView.SCROLL_STATE_IDLE){
                    updateTopButton()
                }

                // While the image is shown, dragging slides it 160 px to the right and coming to
                // rest slides it back to 0, each over 500 ms; the settling state changes nothing.
                // Posting starts the animation on a later frame.
                if(imgActivity.visibility==View.VISIBLE){
                    when(newState){
                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            imgActivity.post {imgActivity.animate().translationX(160f).setDuration(500).start()}
                        }
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            imgActivity.post {imgActivity.animate().translationX(0f).setDuration(500).start()}
                        }
                    }
                }
            }
        })

        model.flashSections.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Visibility is set only for a non-null section with a non-empty bg_img; this
                // callback never hides the image again.
                if(model.flashSections.get() != null){
                    if(model.flashSections.get()!!.bg_img.isNotEmpty()){
                        imgActivity.visibility = View.VISIBLE
                    }
                }
            }
        }.also { flashCallback = it })
    }

    override fun getLayoutId(): Int = R.layout.fragment_featured

    override fun onDestroyView() {
        // Removal happens before super.onDestroyView; nulling the fields lets a recreated view
        // register new callbacks without a stale one being removed twice.
        loadingCallback?.let { model.loading.removeOnPropertyChangedCallback(it) }
        flashCallback?.let { model.flashSections.removeOnPropertyChangedCallback(it) }
        loadingCallback = null
        flashCallback = null
        super.onDestroyView()
    }

    fun updateTopButton() {
        // canScrollVertically(-1) is true while content lies above the first visible row, so the
        // button shows only away from the top; INVISIBLE keeps its layout space.
        val canUp = recyclerView.canScrollVertically(-1)
        ivTopButton.visibility = if (canUp) View.VISIBLE else View.INVISIBLE
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // isAdded guards against calling updateTopButton, which reads the views, while the
        // fragment is not attached.
        if (isAdded) {
            updateTopButton()
        }
    }

    private fun initView(view: View) {
        view.setBackgroundColor(Color.TRANSPARENT)
        updateTopButton()
        ivTopButton.setOnClickListener {
            // Assumes a LinearLayoutManager. Example: first visible item 25 takes the custom
            // scroller that snaps item 0 to the top edge, started on a later frame; first visible
            // item 8 takes plain smoothScrollToPosition.
            if ((recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() > 10) {
                recyclerView.post {
                    val linearSmoothScroller = object : androidx.recyclerview.widget.LinearSmoothScroller(context) {

                        override fun getVerticalSnapPreference(): Int {
                            return androidx.recyclerview.widget.LinearSmoothScroller.SNAP_TO_START
                        }
                    }
                    linearSmoothScroller.targetPosition = 0
                    if (recyclerView.layoutManager != null) {
                        recyclerView.layoutManager!!.startSmoothScroll(linearSmoothScroller)
                    }
                }
            } else {
                recyclerView.smoothScrollToPosition(0)
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun initView(container: View, savedInstanceState: Bundle?) {
        initView(container)

        model.checkVersion()
        model.initPageState(pageStateLayout, e_2.ORIGIN)
        initAdapter()

        // Both arguments come from the creator built just above, the same pair the refresh action
        // passes.
        model.onLoad(
            creator.b(),
            creator.b().b()
        )
        // the popup-ad zone gets a controller of its own: its answer must not move the goods list's pager
        model.loadZones("10", j.b.a(requireContext()).b())
        model.loadLiveZone()
    }

    companion object
}
