/*
 * Holds the data for one brand shop's goods screen and loads it one page at a time. initPageState
 * must run before onLoad, because onLoad reads the lateinit aid and pageStateObservable and throws
 * if they are unset. Each request asks for 10 goods on the page given by pager.b() for this aid.
 * BrandShopGoodCallback receives the result, this model, the adapters (passed twice) and the
 * page-state object.
 */
package com.cyvilor.taoke.module.brand

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.cyvilor.taoke.data.entity.brand.BrandShopList
import com.cyvilor.taoke.data.entity.brand.Goods
import com.cyvilor.taoke.captain.BrandApi
import com.cyvilor.taoke.lanuch.provider.NetworkServiceProvider
import io.github.evnevan.android.c.f_2
import io.github.evnevan.android.ext.LifeCycleViewModule
import io.github.evnevan.android.widget.PageStateLayout
import io.github.evnevan.android.widget.e_2

class BrandShopGoodModel(owner: LifecycleOwner) :
    LifeCycleViewModule(io.github.evnevan.android.c_2.a().applicationContext as Application, owner),
    io.github.evnevan.android.c.c_2 {

  lateinit var pageStateObservable: io.github.evnevan.android.b.b_2

  lateinit var aid: String

  private val brandService by lazy {
    io.github.evnevan.android.ext.a_2.a(io.github.evnevan.pomelo.b_2::class.java)
        .a(BrandApi::class.java)
  }

  /**
   * The activity passes these two holders to its header adapter and goods adapter.
   */
  val brandShopList = MutableLiveData<BrandShopList>()
  val goodsList = ObservableArrayList<Goods>()

  fun initPageState(pageStateLayout: PageStateLayout, aid: String){
    // The page-state object starts in the LOADING state on the given layout.
    pageStateObservable = io.github.evnevan.android.b.b_2(pageStateLayout, e_2.LOADING)
    this.aid = aid
  }

  override fun defaultValue(): Any = 1

  override fun onLoad(adapters: f_2, pager: io.github.evnevan.android.c.b_2) {
    brandService.getBrandGoods(
      NetworkServiceProvider.buildRequest(
        "page" to pager.b(),
        "pagesize" to 10,
        "aid" to aid
      )
    ).compose(
        NetworkServiceProvider.commonCompose(this)
    ).subscribe(BrandShopGoodCallback(this,adapters,adapters,pageStateObservable))
  }
}
