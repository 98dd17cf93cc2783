/*
 * Loads goods for one JD tag, identified by optId, and switches to a keyword search within that
 * tag once keyword holds non-blank text. Both requests ask for 10 items per page and take sort
 * mode and type from the shared CommonSort. Both pass through
 * NetworkServiceProvider.commonCompose(this) and give their observer the same adapters object
 * twice, plus pageState. optId is an empty string until setOptId runs.
 */
package com.cyvilor.taoke.module.search.list

import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import com.cyvilor.taoke.captain.JdongApi
import com.cyvilor.taoke.lanuch.provider.NetworkServiceProvider
import com.cyvilor.taoke.module.common.sort.CommonSort
import io.github.evnevan.android.c.b_2
import io.github.evnevan.android.c.f_2

class JDTagListModel(
    hostLifecycleOwner: LifecycleOwner
) : AbstractSearchListModel<CommonSort>(CommonSort(), hostLifecycleOwner) {

    /**
     * Sent as coupon 2 when true and 1 when false; only the keyword search sends it, so the tag
     * list ignores it.
     */
    private var useCoupon = false

    private var optId = ""

    private val keywordDelegate =  lazy{ ObservableField<String>()}
    /**
     * Starts with no value, so get() returns null and onLoad takes the tag list path until text is
     * set.
     */
    val keyword by keywordDelegate

    //jd service
    private val jdServiceDelegate = lazy { io.github.evnevan.android.ext.a_2.a(io.github.evnevan.pomelo.b_2::class.java).a(JdongApi::class.java) }
    private val jdService: JdongApi by jdServiceDelegate

    /**
     * 请求搜索商品
     */
    private fun requestKeywordGoods(adapters: f_2, pager: b_2) {
        jdService.searchJdongGoods(
            NetworkServiceProvider.buildRequest(
                "keyword" to keyword.get(),
                "coupon" to if (useCoupon) 2 else 1,
                "opt_id" to optId ,
                "sort_mode" to sort.sortMode.get(),
                "sort_type" to sort.sortType.get(),
                "pagesize" to 10,
                "pageno" to pager.b()
            )
        )
            .compose(NetworkServiceProvider.commonCompose(this))
            .subscribe(
                JDTagListSearchObserver(
                    this, adapters, adapters,
                    pageState
                )
            )
    }

    /**
     * A keyword that is null, empty or only spaces, such as "  ", loads the tag list; "phone" runs
     * requestKeywordGoods with the same optId.
     */
    override fun onLoad(adapters: f_2, pager: b_2) {
        //no keyword: request the tag goods list, otherwise search by keyword
        if(keyword.get().isNullOrBlank()) {
            requestGoodsList(adapters, pager)
        } else {
            requestKeywordGoods(adapters, pager)
        }
    }

    /**
     * 筛选优惠券
     */
    fun setUseCoupon(value: Boolean) {
        this.useCoupon = value
    }

    fun setOptId(optId: String) {
        this.optId = optId
    }

    fun getOptId(): String {
        return optId
    }

    private fun requestGoodsList(adapters: f_2, pager: b_2) {
        jdService.getJdongGoodsByOpt(
            NetworkServiceProvider.buildRequest(
                "opt_id" to optId,
                "sort_mode" to sort.sortMode.get(),
                "sort_type" to sort.sortType.get(),
                "pagesize" to 10,
                "pageno" to pager.b()
            )
        )
            .compose(NetworkServiceProvider.commonCompose(this))
            .subscribe(
                JDTagListGoodsObserver(
                    this, adapters, adapters,
                    pageState
                )
            )

    }
}
