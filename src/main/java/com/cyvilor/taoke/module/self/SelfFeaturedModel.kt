/*
 * Loads the self-run shop's featured page. On the branch where the pager's two values match, it
 * fetches a fixed set of tag zones; on any other it fetches a page of goods for tagId. Both
 * requests carry the current user's token and pass through the same two transformers. They then
 * report to an observer that receives this model and the adapters. emptyState records which branch
 * ran. bindPageState must run before pageStateObservable is read, since a lateinit read before
 * assignment throws.
 */
package com.cyvilor.taoke.module.self

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LifecycleOwner
import com.cyvilor.taoke.data.entity.good.CommonGoodsList
import com.cyvilor.taoke.data.entity.home.Section
import com.cyvilor.taoke.realm.UserRepository
import com.cyvilor.taoke.captain.HomeApi
import com.cyvilor.taoke.lanuch.provider.NetworkServiceProvider
import io.github.evnevan.android.a.b_2
import io.github.evnevan.android.ext.LifeCycleViewModule
import io.github.evnevan.android.widget.PageStateLayout

class SelfFeaturedModel(
  owner:LifecycleOwner
) : LifeCycleViewModule(io.github.evnevan.android.c_2.a().applicationContext as Application,
    owner),
                                         io.github.evnevan.android.c.c_2 {

    lateinit var pageStateObservable:io.github.evnevan.android.b.b_2;

    /**
     * Tag sent with every goods-page request; it stays "0" until a caller assigns another value.
     */
    var tagId = "0";

    fun bindPageState(pageStateLayout:PageStateLayout,pageState: io.github.evnevan.android.widget.e_2){
        pageStateObservable = io.github.evnevan.android.b.b_2(pageStateLayout,pageState);
    }

    private val homeService: HomeApi by lazy(SelfApiServiceProvider)

    val emptyState = ObservableBoolean(false)

    override fun defaultValue(): Any {
        return 1
    }

    override fun onLoad(
        adapters: io.github.evnevan.android.c.f_2,
        pager: io.github.evnevan.android.c.b_2
    ) {
        // Only one request runs per load. The tag-zone branch sets emptyState true; any other
        // pager value loads goods with pager.b() sent as the page number.
        if (pager.b() == pager.a()) {
            emptyState.set(true)
            // The zone ids are fixed here, so this branch ignores tagId.
            loadSection("17,18,19,20,21,22",adapters);
        } else {
            emptyState.set(false)
            loadPage(adapters, pager, tagId)
        }
    }

    /**
     * Sends all requested zone ids as one comma-separated string; the token is nullable and is
     * passed to buildRequest as it is.
     */
    fun loadSection(tagIds:String, adapter: io.github.evnevan.android.c.f_2){
        val token: String? = UserRepository.getInstance().getCurrentUser().getToken()
        val params = NetworkServiceProvider.buildRequest("tag_zone_ids" to tagIds, "token" to token)
        homeService.getTagZones(params)
            .compose(io.github.evnevan.android.utilities.f_2.c.a())
            .compose(f())
            .subscribe(SelfZoneObserver(this, adapter, adapter))
    }

    /**
     * Five section lists, each compared by its own diff callback, and two single-section fields;
     * no code in this class writes to them.
     */
    val firstSections = b_2<Section>(SelfTagDiffCallback())
    val secondSections = b_2<Section>(SelfSectionDiffAlt())
    val firstSectionField = androidx.databinding.ObservableField<Section>()

    val thirdSections = b_2<Section>(SelfTagDiffCallbackAlt())
    val fourthSections = b_2<Section>(SelfSectionDiffExtra())
    val fifthSections = b_2<Section>(SelfSectionDiff())
    val secondSectionField = androidx.databinding.ObservableField<Section>()

    val goodsList = b_2<CommonGoodsList>(SelfGoodsDiffCallback())

    /**
     * The defaults ask for ten goods per page; note that sortType is sent as sort_mode and
     * sortField as sort_type.
     */
    private fun loadPage(
        adapters: io.github.evnevan.android.c.f_2,
        pager: io.github.evnevan.android.c.b_2,
        tagId:String,
        pageSize: Int = 10,
        sortType: String = "default",
        sortField: String = "desc"
    ) {
        val token: String? = UserRepository.getInstance().getCurrentUser().getToken()
        val params = NetworkServiceProvider.buildRequest(
            "token" to token,
            "tag_id" to tagId,
            "page" to pager.b(),
            "pagesize" to pageSize,
            "sort_mode" to sortType,
            "sort_type" to sortField
        )
        // As in loadSection, the response goes through the two transformers before
        // SelfGoodsPageObserver handles it for both adapter arguments.
        homeService.getTagGoodsDetail(params)
            .compose(io.github.evnevan.android.utilities.f_2.c.a())
            .compose(f())
            .subscribe(SelfGoodsPageObserver(this,adapters, adapters))
    }

}
