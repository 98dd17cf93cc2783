/*
 * Shows a scrolling feed whose sections come from a lazily created model, with pull-to-refresh,
 * page-state handling and a back-to-top button. The public initView override sets the order of
 * work. The private initView styles the background and wires the top button. Then the model is
 * bound to the page-state view, and setupAdapter builds creator and hands it one adapter per model
 * section. Last, the first load and a separate load of section "10" start. After that, refreshes
 * from the page-state view and changes of model.emptyState feed back into creator.
 */
package com.cyvilor.taoke.module.self

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvilor.taoke.R
import com.cyvilor.taoke.module.vlayout.BeeLoadMoreAdapter
import com.cyvilor.taoke.module.vlayout.CommodityAdapter
import com.cyvilor.taoke.module.vlayout.HomeBannerAdapter
import com.cyvilor.taoke.module.vlayout.ActivityTopAdapter
import com.cyvilor.taoke.module.vlayout.ActivityAdapter
import com.cyvilor.taoke.module.vlayout.SelfGoodListAdapter
import com.cyvilor.taoke.module.vlayout.SelfItemAdapter
import com.cyvilor.taoke.module.vlayout.HomeKingKongAdapter
import com.cyvilor.taoke.module.vlayout.SectionTitleAdapter
import com.cyvilor.taoke.module.vlayout.MiddleActiveAdapter
import com.cyvilor.taoke.widget.BaseBindingFragment
import com.cyvilor.taoke.utilities.bindPageLayoutRefreshAction
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import io.github.evnevan.android.adapter.i_2
import io.github.evnevan.android.adapter.j
import io.github.evnevan.android.ext.b_2
import io.github.evnevan.android.widget.PageStateLayout
import io.github.evnevan.android.widget.e_2

class SelfFeaturedFragment : BaseBindingFragment<ViewDataBinding>() {

    val recyclerView by b_2<RecyclerView>(R.id.recyclerView)
    private val pageStateLayout by b_2<PageStateLayout>(R.id.pageStateLayout)
    private val refreshLayout by b_2<SmartRefreshLayout>(R.id.refreshLayout)
    private val ivTopButton by b_2<AppCompatImageButton>(R.id.ivTopButton)
    /**
     * Built on first access by invoking a SelfFeaturedModelProvider made with this fragment; in
     * this file, the bindPageState call in the public initView is its first use.
     */
    val model by lazy { SelfFeaturedModelProvider(this)() }

    companion object {}

    lateinit var creator: i_2

    /**
     * Needs an attached fragment whose parent is a SelfContainerFragment, because the parent's
     * waveView and tabLayout go into the banner adapter; the cast throws ClassCastException for
     * any other parent.
     */
    private fun setupAdapter() {
        creator = (j.b).a(requireContext())

        creator.a(
            HomeBannerAdapter(
                requireContext(), model.firstSections,
                (requireParentFragment() as SelfContainerFragment).waveView,
                (requireParentFragment() as SelfContainerFragment).tabLayout
            )
        )

        creator.a(
            HomeKingKongAdapter(requireContext(), model.secondSections)
        )

        creator.a(
            ActivityTopAdapter(model.firstSectionField)
        )

        creator.a(
            ActivityAdapter(model.fourthSections)
        )

        creator.a(
            MiddleActiveAdapter(
                requireContext(), model.thirdSections
            )
        )

        creator.a(
            CommodityAdapter(
                requireContext(), model.fifthSections
                , SelfItemAdapter::class.java.name
            )
        )
        creator.a(SectionTitleAdapter(model.secondSectionField))
        creator.a(
            SelfGoodListAdapter(requireContext(), model.goodsList)
        )

        creator.a(512, 1)
        creator.a(513, 1)
        creator.a(528, 1)
        creator.a(516, 4)
        creator.a(521, 1)
        creator.a(517, 5)
        creator.a(518, 1)
        creator.a(519, 20)
        creator.b(BeeLoadMoreAdapter::class.java)
        creator.d()
        creator.e()
        creator.b(model)
        creator.a(recyclerView, refreshLayout)
        // A refresh from the page-state view first calls creator.b().b().c() and then repeats the
        // onLoad call of the first load, with the same two arguments.
        pageStateLayout.bindPageLayoutRefreshAction(model.pageStateObservable) {
            creator.b().b().c()
            model.onLoad(creator.b(), creator.b().b())
        }

        // Runs on every change of emptyState: true passes a newly made EmptyGoodsAdapter to
        // creator.a, and false passes that class to creator.b, so each switch to true creates a
        // new instance.
        model.emptyState.addOnPropertyChangedCallback(object : androidx.databinding.Observable.OnPropertyChangedCallback() {
          override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
            if (model.emptyState.get()) {
                creator.a(
                    EmptyGoodsAdapter(requireContext())
                )
            } else {
                creator.b(EmptyGoodsAdapter::class.java)
            }
          }
        })
    }

    /**
     * canScrollVertically(-1) is true only when the list is not at its top, so the button shows
     * only then; INVISIBLE keeps the button's space in the layout.
     */
    fun updateTopButtonVisibility() {
        if (recyclerView.canScrollVertically(-1)) {
            ivTopButton.visibility = View.VISIBLE
        } else {
            ivTopButton.visibility = View.INVISIBLE
        }
    }

    /**
     * The isAdded check skips the update while the fragment is not attached, since this hint can
     * arrive before that.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        if (isAdded) {
            updateTopButtonVisibility()
        }
    }

    private fun initView(contentView: View) {
        contentView.setBackgroundColor(Color.parseColor("#F2F2F5"))
        updateTopButtonVisibility()
        ivTopButton.setOnClickListener {
            val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
            // If more than 10 items are above the viewport, the list jumps straight to the top on
            // the next frame. Otherwise recyclerView.smoothScrollToPosition(0) is used.
            if (linearLayoutManager.findFirstVisibleItemPosition() > 10) {
                recyclerView.post { recyclerView.scrollToPosition(0) }
            } else {
                // The test is strictly greater, so a first visible position of 10 still scrolls
                // smoothly while 11 jumps.
                recyclerView.smoothScrollToPosition(0)
            }
        }
    }

    override fun initView(contentView: View, savedInstanceState: Bundle?) {
        // setupAdapter must run before onLoad, because it reads the lateinit creator.
        initView(contentView)

        // This is the first access to model, so the lazy provider runs here, before setupAdapter
        // reads the model's section fields.
        model.bindPageState(pageStateLayout, e_2.ORIGIN)

        setupAdapter()

        // This passes the same pair of arguments that the refresh action passes to onLoad.
        model.onLoad(creator.b(), creator.b().b())

        // zone 10 gets a controller of its own: its answer must not move the goods list's pager
        model.loadSection("10", j.b.a(requireContext()).b())
    }

    override fun getLayoutId(): Int = R.layout.fragment_self_featured
}
