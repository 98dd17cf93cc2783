/*
 * Holds the category list shared with the container fragment and its pager, together with the
 * search keyword. loadCategories requests the list and hands the result to TagListCallback. The
 * categories list and categoriesSize are created lazily on first access and then stay the same
 * instance for the life of the model.
 */
package com.cyvilor.taoke.module.search.list

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.cyvilor.taoke.data.entity.home.Category
import com.cyvilor.taoke.captain.PddApi
import com.cyvilor.taoke.lanuch.provider.NetworkServiceProvider
import io.github.evnevan.android.AppContextProvider
import io.github.evnevan.android.collections.DiffObservableList
import io.github.evnevan.android.ext.LifeCycleViewModule
import io.github.evnevan.android.observer.PageStateHolder
import io.github.evnevan.android.widget.PageState
import io.github.evnevan.android.widget.PageStateLayout

class PDDTagListContainerModel(owner: LifecycleOwner) :
    LifeCycleViewModule(AppContextProvider.get().applicationContext as Application, owner) {

  /**
   * Reading this before bindPageState has run throws UninitializedPropertyAccessException.
   */
  lateinit var pageStateObservable: PageStateHolder

  val keyword = ObservableField<String>()

  val categories: DiffObservableList<Category> by lazy {
    DiffObservableList<Category>()
  }

  val categoriesSize: MutableLiveData<Int> by lazy {
    MutableLiveData<Int>()
  }

  private val pddService by lazy {
    ServiceProviderFactory.instance().create(PddApi::class.java)
  }

  fun bindPageState(pageStateLayout: PageStateLayout) {
    pageStateObservable = PageStateHolder(pageStateLayout, PageState.LOADING)
  }

  /**
   * Each call sends a new request, and RefreshListAction calls it again when a retry is asked for.
   */
  fun loadCategories() {
    pddService
        .getPddOptList(NetworkServiceProvider.buildRequest())
        .compose(NetworkServiceProvider.commonCompose(this))
        .subscribe(TagListCallback(this))
  }
}
