/*
 * Drives the home featured page. onLoad loads a fixed set of zone sections when pager.b() equals
 * pager.a(), and otherwise loads goods for tagId. Both paths hand this model and the adapter to a
 * subscriber. loadLiveZone polls zone 16 in an endless loop. checkVersion queries the version
 * endpoint with fixed parameters. initPageState must run before anything reads
 * pageStateObservable.
 */
package com.cyvilor.taoke.module.home

import android.app.Application
import androidx.databinding.ObservableBoolean
import com.cyvilor.taoke.data.entity.good.CommonGoodsList
import com.cyvilor.taoke.data.entity.home.Section
import com.cyvilor.taoke.realm.UserRepository
import com.cyvilor.taoke.captain.HomeApi
import com.cyvilor.taoke.lanuch.provider.NetworkServiceProvider
import com.cyvilor.taoke.RequestCodes
import io.github.evnevan.android.ext.LifeCycleViewModule
import io.github.evnevan.android.widget.PageStateLayout
import java.util.concurrent.TimeUnit

/**
 * 首页精选ViewModel
 */
class HomeFeaturedModel(owner: androidx.lifecycle.LifecycleOwner) : LifeCycleViewModule(
    io.github.evnevan.android.c_2.a()
        .applicationContext as Application,
    owner
), io.github.evnevan.android.c.c_2 {

    private val homeService: HomeApi by lazy(ApiServiceProvider)
    lateinit var pageStateObservable: io.github.evnevan.android.b.b_2
    /**
     * Tag that onLoad passes to loadGoods; it starts as "0".
     */
    var tagId = "0"

    /**
     * Set to true on onLoad's zone branch and to false on its goods branch. private set only stops
     * outside code from replacing the instance, not from calling set on it.
     */
    var loading = ObservableBoolean(false)
        private set

    override fun defaultValue(): Any = 1

    val recommendSections = io.github.evnevan.android.a.b_2<Section>(HomeSectionImgDiffCallback())
    val bannerSections = io.github.evnevan.android.a.b_2<Section>(HomeSectionTagDiffCallback())
    val categorySections = io.github.evnevan.android.a.b_2<Section>(SectionContentDiffCallback())
    val hotSections = io.github.evnevan.android.a.b_2<Section>(SectionStateDiffCallback())
    val todaySections = androidx.databinding.ObservableField<Section>()
    val topSections = io.github.evnevan.android.a.b_2<Section>(HomeSectionIdDiffCallback())
    val newSections = io.github.evnevan.android.a.b_2<Section>(SectionTitleDiffCallback())
    val liveSections = io.github.evnevan.android.a.b_2<Section>(SectionDiffCallback())
    val flashSections = androidx.databinding.ObservableField<Section>()
    val featuredSections = androidx.databinding.ObservableField<Section>()

    val goodsList = io.github.evnevan.android.a.b_2<CommonGoodsList>(GoodsDiffCallback())

    fun checkVersion() {
        // Version and platform are sent as fixed strings, with vertype taken from
        // RequestCodes.ACTIVITY_REQUEST_CODE.
        homeService.getVersion(
            NetworkServiceProvider.buildRequest(
                "vertype" to RequestCodes.ACTIVITY_REQUEST_CODE.toString(),
                "ver" to "3.4.4",
                "versions" to "Android"
            )
        )
            .compose(io.github.evnevan.android.utilities.f_2.c.a())
            .compose(f())
            .subscribe(NewVersionObserver())
    }

    fun loadLiveZone() {
        // Each emission waits 20 seconds, and so do errors, because delayError is true. retry
        // resubscribes after any error and repeat resubscribes after completion, so the request
        // keeps looping until the subscription is disposed.
        homeService.getTagZones(NetworkServiceProvider.buildRequest("tag_zone_ids" to 16))
            .delay(20L, TimeUnit.SECONDS, true)
            .compose(f())
            .retry()
            .repeat()
            .subscribe(FeaturedZoneObserver(this))
    }


    fun initPageState(pageStateLayout: PageStateLayout, initPagerState: io.github.evnevan.android.widget.e_2) {
        pageStateObservable = io.github.evnevan.android.b.b_2(pageStateLayout, initPagerState)
    }


    fun loadZones(ids: String, adapter: io.github.evnevan.android.c.f_2) {
        // Reads the current user's token on every call, so a changed login applies to the next
        // request.
        val token = UserRepository.getInstance().getCurrentUser().getToken()
        homeService.getTagZones(
            NetworkServiceProvider.buildRequest(
                "tag_zone_ids" to ids,
                "token" to token
            )
        )
            .compose(io.github.evnevan.android.utilities.f_2.c.a())
            .compose(f())
            .subscribe(ZonePageSubscriber(this, adapter, adapter))
    }

    override fun onLoad(adapters: io.github.evnevan.android.c.f_2, pager: io.github.evnevan.android.c.b_2) {
        // Example: when pager.b() equals pager.a(), the ten zone ids 1 through 7, 14, 15 and 16
        // are requested. Any other value loads tagId goods for page pager.b().
        if (pager.b() == pager.a()) {
            loading.set(true)
            loadZones("1,2,3,4,5,6,7,14,15,16", adapters)
        } else {
            loading.set(false)

            loadGoods(adapters, pager, tagId)
        }
    }

    /**
     * The defaults ask for 10 items per page in the default sort mode, descending; onLoad only
     * varies tagId and the page taken from pager.b().
     */
    private fun loadGoods(
        adapters: io.github.evnevan.android.c.f_2,
        pager: io.github.evnevan.android.c.b_2,
        tagId: String,
        pageSize: Int = 10,
        sortMode: String = "default",
        sortType: String = "desc"
    ) {
        val token = UserRepository.getInstance().getCurrentUser().getToken()
        homeService.getTagGoodsDetail(
            NetworkServiceProvider.buildRequest(
                "token" to token,
                "tag_id" to tagId,
                "page" to pager.b(),
                "pagesize" to pageSize,
                "sort_mode" to sortMode,
                "sort_type" to sortType
            )
        )
            .compose(io.github.evnevan.android.utilities.f_2.c.a())
            .compose(f())
            .subscribe(GoodsPageSubscriber(this, adapters, adapters))
    }
}
