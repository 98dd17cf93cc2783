/*
 * Loads one of three paged community lists (courses, hot styles or materials) according to a mode
 * string, sending each request through the shared network transformer and handing results to a
 * page callback. initialize must run before onLoad, because it sets the lateinit mode and
 * pageState that the loaders read. In course mode the keyword decides between a search request and
 * a tag listing. loadZones is a separate request that is not reached from onLoad.
 */
package com.cyvilor.taoke.module.community

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import com.cyvilor.taoke.data.entity.community.CourseItem
import com.cyvilor.taoke.data.entity.community.HotStyleItem
import com.cyvilor.taoke.data.entity.community.MaterialItem
import com.cyvilor.taoke.data.entity.home.Section
import com.cyvilor.taoke.captain.CommunityApi
import com.cyvilor.taoke.captain.HomeApi
import com.cyvilor.taoke.lanuch.provider.NetworkServiceProvider
import io.github.evnevan.android.c.b_2
import io.github.evnevan.android.c.c_2
import io.github.evnevan.android.c.f_2
import io.github.evnevan.android.collections.DiffObservableList
import io.github.evnevan.android.ext.LifeCycleViewModule
import io.github.evnevan.android.widget.PageStateLayout

class CommunityItemModel(owner: LifecycleOwner) : LifeCycleViewModule(io.github.evnevan.android.c_2.a().applicationContext as Application, owner),
        c_2 {

    private val communityService: CommunityApi by lazy(ApiServiceProvider)

    private val homeService: HomeApi by lazy(CommunityServiceProvider)

    /**
     * A non-blank value here switches course mode from the tag listing to the search request.
     */
    val keyword: ObservableField<String> by lazy(ObservableStringProvider)

    /**
     * Assigned only in initialize and passed to every list callback, so loading before initialize
     * throws UninitializedPropertyAccessException.
     */
    lateinit var pageState: io.github.evnevan.android.b.b_2

    val courseList: DiffObservableList<CourseItem> by lazy(CourseItemAdapterProvider)

    val hotStyleList: DiffObservableList<HotStyleItem> by lazy(HotStyleAdapterProvider)

    val materialList: DiffObservableList<MaterialItem> by lazy(MaterialItemAdapterProvider)

    val sectionList: DiffObservableList<Section> = DiffObservableList(SectionDiffCallback())

    /**
     * Holds the "mode" argument; a missing argument becomes "", which matches no branch in onLoad,
     * so nothing is loaded.
     */
    lateinit var mode: String

    /**
     * 搜索课程
     *
     */
    private fun searchCourses(pager: b_2, adapters: f_2) {
        // This loader builds its map by hand and passes it to encryptParams, while the other
        // loaders use buildRequest.
        val params = androidx.collection.ArrayMap<String, Any>()
        // Only reached when the keyword is non-blank, so a null value is not put into the map
        // here.
        params.put("keyword", keyword.get())
        params.put("pagesize", 10)
        params.put("pageno", pager.b())
        communityService
                .searchArticles(NetworkServiceProvider.encryptParams(params))
                .compose(NetworkServiceProvider.commonCompose(this))
                .subscribe(CourseListPageCallback(this, adapters, adapters, pageState))
    }

    /**
     * 加载课程
     *
     */
    private fun loadTagCourses(pager: b_2, adapters: f_2) = communityService
            .getArticlesByTag(NetworkServiceProvider.buildRequest(
                "tag_id" to 0,
                "pageno" to pager.b(),
                "pagesize" to 10
            ))
            .compose(NetworkServiceProvider.commonCompose(this))
            .subscribe(CourseListRefreshCallback(this, adapters, adapters, pageState))

    /**
     * 加载最火款式
     */
    private fun loadHotStyles(pager: b_2, adapters: f_2) = communityService
            .getHotStyles(NetworkServiceProvider.buildRequest("size" to 10, "page" to pager.b()))
            .compose(NetworkServiceProvider.commonCompose(this))
            .subscribe(HotStylePageCallback(this, adapters, adapters, pageState))

    /**
     * 加载素材
     */
    fun loadMaterials(pager: b_2, adapters: f_2) = communityService
            .getMaterialList(NetworkServiceProvider.buildRequest("size" to 10, "page" to pager.b()))
            .compose(NetworkServiceProvider.commonCompose(this))
            .subscribe(MaterialPageCallback(this, adapters, adapters, pageState))

    override fun defaultValue(): Any {
        return 1
    }

    /**
     * Has no pager and is not called from onLoad; it asks for zone id 9 and uses f() rather than
     * commonCompose.
     */
    fun loadZones() {
        homeService.getTagZones(NetworkServiceProvider.buildRequest("tag_zone_ids" to 9))
                .compose(f())
                // The first zone's tags replace the sections.
                .subscribe(ZoneTagsCallback(this))
    }

    override fun onLoad(adapters: f_2, pager: b_2) {
        // Example: mode "course" with keyword "  " counts as blank and goes to loadTagCourses,
        // while keyword "shoe" goes to searchCourses.
        when (mode) {
            "course" -> {
                if (!this.keyword.get().isNullOrBlank()) {
                    searchCourses(pager, adapters)
                } else {
                    loadTagCourses(pager, adapters)
                }
            }
            "hot_style" -> {
                loadHotStyles(pager, adapters)
            }
            "material" -> {
                loadMaterials(pager, adapters)
            }
        }
    }

    /**
     * Call once, before the first onLoad; the page state starts in LOADING until a callback
     * changes it.
     */
    fun initialize(arguments: Bundle, pageStateLayout: PageStateLayout) {
        mode = arguments.getString("mode") ?: ""

        pageState = io.github.evnevan.android.b.b_2(pageStateLayout, io.github.evnevan.android.widget.e_2.LOADING)
    }
}
