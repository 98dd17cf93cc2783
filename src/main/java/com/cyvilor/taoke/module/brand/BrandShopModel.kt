/*
 * Loads the brand shop list for one category one page at a time and hands each response to
 * BrandShopListCallback. initPageState must be called first, because it sets the lateinit sortName
 * and pageStateObservable that loadPage reads. Each request asks for 10 shops on the page given by
 * page.b(), with sortName sent as the category. The callback also receives this model, the
 * adapters twice and the page-state object.
 */
package com.cyvilor.taoke.module.brand

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import com.cyvilor.taoke.data.entity.brand.BrandShopList
import com.cyvilor.taoke.captain.BrandApi
import com.cyvilor.taoke.lanuch.provider.NetworkServiceProvider
import io.github.evnevan.android.c.f_2
import io.github.evnevan.android.ext.LifeCycleViewModule
import io.github.evnevan.android.widget.PageStateLayout
import io.github.evnevan.android.widget.e_2

class BrandShopModel(owner: LifecycleOwner) :
    LifeCycleViewModule(io.github.evnevan.android.c_2.a().applicationContext as Application, owner),
    io.github.evnevan.android.c.c_2 {

  lateinit var pageStateObservable: io.github.evnevan.android.b.b_2

  lateinit var sortName : String

  private val brandService by lazy {
    io.github.evnevan.android.ext.a_2.a(io.github.evnevan.pomelo.b_2::class.java)
        .a(BrandApi::class.java)
  }

  /**
   * This list adapter is built with BrandShopDiffCallback and is typed to BrandShopList items.
   */
  val brandShopAdapter = io.github.evnevan.android.a.b_2<BrandShopList>(BrandShopDiffCallback())

  fun initPageState(pageStateLayout: PageStateLayout,sortName : String){
    pageStateObservable = io.github.evnevan.android.b.b_2(pageStateLayout, e_2.LOADING)
    this.sortName = sortName
  }

  override fun defaultValue(): Any = 1

  override fun onLoad(adapters: f_2, pager: io.github.evnevan.android.c.b_2) {
    // onLoad only forwards here, and the argument order is swapped so the pager comes first.
    loadPage(pager,adapters)
  }


  private fun loadPage(page: io.github.evnevan.android.c.b_2, adapter: f_2) {
    brandService.getBrandShopList(
      NetworkServiceProvider.buildRequest(
        "page" to page.b(),
        "pagesize" to 10,
        "category" to sortName
      )
    ).compose(
        NetworkServiceProvider.commonCompose(this)
    ).subscribe(BrandShopListCallback(this,adapter,adapter,pageStateObservable))
  }
}
