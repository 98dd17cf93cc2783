/*
 * Loads tag-zone sections for SectionListActivity and publishes them through a LiveData.
 * bindPageState must run before loading so that the page state holder exists. loadSections then
 * sends the request with the current user's token and hands the result, together with the
 * requested page, to SectionResponseObserver.
 */
package com.cyvilor.taoke.module.home

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.cyvilor.taoke.data.entity.home.Section
import com.cyvilor.taoke.realm.UserRepository
import com.cyvilor.taoke.captain.HomeApi
import com.cyvilor.taoke.lanuch.provider.NetworkServiceProvider
import io.github.evnevan.android.ContextHolder
import io.github.evnevan.android.ext.LifeCycleViewModule
import io.github.evnevan.android.observer.PageStateHolder
import io.github.evnevan.android.utilities.RxTransformers
import io.github.evnevan.android.widget.PageState
import io.github.evnevan.android.widget.PageStateLayout

class SectionModel(owner: LifecycleOwner) : LifeCycleViewModule(ContextHolder.getContext().applicationContext as Application, owner) {

    /**
     * Created on the first loadSections call.
     */
    private val homeService: HomeApi by lazy { io.github.evnevan.android.ext.a_2.a(io.github.evnevan.pomelo.b_2::class.java).a(HomeApi::class.java) }

    /**
     * Set only by bindPageState; reading it before that throws.
     */
    lateinit var pageStateObservable: PageStateHolder

    private val sections = MutableLiveData<List<Section>>()

    private var loadingState = ObservableBoolean(false)

    fun bindPageState(pageStateLayout: PageStateLayout, pageState: PageState) {
        pageStateObservable = PageStateHolder(pageStateLayout, pageState)
    }

    /**
     * Returns the mutable LiveData itself, so callers can both observe it and post to it.
     */
    fun getSections(): MutableLiveData<List<Section>> {
        return sections
    }


    /**
     * The defaults ask for the first page of 10 with no keyword; the token is read fresh on each
     * call, so a login change applies to the next request.
     */
    fun loadSections(tag_zone_id : String,keyword : String? = null, page: Int = 1, pageSize: Int = 10) {
        val token = UserRepository.getInstance().getCurrentUser().getToken()
        homeService.getTagList(NetworkServiceProvider.buildRequest("tag_zone_id" to tag_zone_id,
          "keyword" to keyword,
            "page" to page, "token" to token, "pagesize" to pageSize))
            .compose(RxTransformers.transformer())
            .compose(lifecycleTransformer())
            // The page state follows the answer (or its error); the sections replace the list held
            // in the LiveData, which the activity's observer receives.
            .subscribe(SectionResponseObserver(this, page))
    }

}
