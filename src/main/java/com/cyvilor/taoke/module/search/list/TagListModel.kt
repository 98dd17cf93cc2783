/*
 * Loads one page of goods for a tag and picks one of three endpoints on each load. When listType
 * is "good_list" it uses the tag-info list. Otherwise it uses the VIP list when vipList is set,
 * and the self-goods search when it is not. All three endpoints get the same request from
 * buildParams, and each has its own result callback, which is given the adapters and pageState.
 */
package com.cyvilor.taoke.module.search.list

import androidx.lifecycle.LifecycleOwner
import com.cyvilor.taoke.captain.OrderGoodsApi
import com.cyvilor.taoke.captain.HomeApi
import com.cyvilor.taoke.captain.VipApi
import com.cyvilor.taoke.lanuch.provider.NetworkServiceProvider
import com.cyvilor.taoke.module.common.sort.CommonSort
import io.github.evnevan.android.load.ListAdapters
import io.github.evnevan.android.load.Pager

/**
 * 按标签加载商品列表，listType 与 vipList 决定请求的接口
 */
class TagListModel(
    owner: LifecycleOwner
) : AbstractSearchListModel<CommonSort>(CommonSort(), owner) {

  var vipList = false
  var tagId = 0
  var listType: String = "good_list"
  private val homeService by lazy {
    ServiceProviderFactory.instance().create(HomeApi::class.java)
  }
  private val alibabaService by lazy {
    ServiceProviderFactory.instance().create(OrderGoodsApi::class.java)
  }
  private val vipService by lazy {
    ServiceProviderFactory.instance().create(VipApi::class.java)
  }

  override fun onLoad(adapters: ListAdapters, pager: Pager) {
    if (listType == "good_list") {
      homeService
          .getTagInfo(
              buildParams(adapters, pager)
          )
          .compose(NetworkServiceProvider.commonCompose(this))
          .subscribe(TagGoodsListCallback(this, adapters, adapters, pageState))
    } else {
      if (vipList) {
        vipService.getVipGoods(buildParams(adapters, pager))
            .compose(NetworkServiceProvider.commonCompose(this))
            .subscribe(TagCommonGoodsCallback(this, adapters, adapters, pageState))
      } else {
        alibabaService.searchSelfGoods(
            buildParams(adapters, pager)
        )
            .compose(NetworkServiceProvider.commonCompose(this))
            .subscribe(SelfGoodsListCallback(this, adapters, adapters, pageState))
      }
    }
  }

  /**
   * tagId is sent under three keys and the page number under two, so the body is the same
   * whichever endpoint is chosen. For example, tagId 5 on page 2 gives tag_id, vip_type_id and
   * custom_category_id of 5, with page and pageno of 2.
   */
  fun buildParams(adapters: ListAdapters, pager: Pager): String {
    return NetworkServiceProvider.buildRequest(
        "tag_id" to tagId,
        "vip_type_id" to tagId,
        "sort_mode" to sort.sortMode.get(),
        "sort_type" to sort.sortType.get(),
        "pagesize" to 10,
        "page" to pager.pageNo,
        "pageno" to pager.pageNo,
        "custom_category_id" to tagId
    )
  }
}
