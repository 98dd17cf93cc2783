package com.cyvilor.taoke.module.detail

import android.app.Application
import android.content.Intent
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import com.cyvilor.taoke.data.entity.home.Commentinfo
import com.cyvilor.taoke.captain.GoodsShareApi
import com.cyvilor.taoke.captain.HomeApi
import com.cyvilor.taoke.lanuch.provider.NetworkServiceProvider
import io.github.evnevan.android.observer.b_2
import io.github.evnevan.android.c_2
import io.github.evnevan.android.ext.LifeCycleViewModule
import io.github.evnevan.android.utilities.g_2
import io.github.evnevan.android.widget.PageStateLayout
import io.github.evnevan.android.widget.e_2

class ShareGoodModel(owner: LifecycleOwner) :
    LifeCycleViewModule(c_2.a().applicationContext as Application, owner) {

    private val homeService: HomeApi by lazy { GoodRepoProvider.invoke() }
    private val commonService: GoodsShareApi by lazy { GoodApiProvider.invoke() }

    var platform: Int = 0
    private var goodsId: String = ""

    /**
     * Set only by initPageState. Any access before that throws.
     */
    lateinit var pageStateObservable: b_2

    //评论
    val commentInfo = ObservableField<Commentinfo>()
    val copyText = ObservableField<String>()

    val statusText = ObservableField<String>()

    //图片信息。first:图片url
    val selectedPics = ObservableArrayList<Pair<String, Boolean>>()

    val selectedIndex = ObservableInt(0)

    var template: String = ""
    //收益
    val incomeEnabled = ObservableBoolean(false)

    val picUrls = ObservableArrayList<String>()

    /**
     * Each call sends a new request. Results reach the model through ShareGoodObserver.
     */
    fun loadComments() {
        commonService.getGoodShare(
            NetworkServiceProvider.buildRequest(*arrayOf("goods_id" to goodsId, "goods_type" to platform))
        ).compose(f())
            .subscribe(ShareGoodObserver(this))
    }

    fun parseIntent(intent: Intent) {
        platform = intent.getIntExtra("platform", 0)
        // The "id" extra must be present, since goodsId is a non-null String. A missing "platform"
        // falls back to 0.
        goodsId = intent.getStringExtra("id")
    }

    fun initPageState(pageStateLayout: PageStateLayout) {
        pageStateObservable = b_2(pageStateLayout, e_2.LOADING)
    }

    fun saveSelectedPics(callback: ((String) -> Unit)?) {
        // With no pictures, only a toast is shown and callback is never called.
        if (selectedPics.isEmpty()) {
            g_2.b("未选择任何图片")
        } else {
            // selectedIndex must be a valid index into selectedPics. Only that one picture's url
            // is sent.
            val selectedPic = selectedPics[selectedIndex.get()].first
            commonService.getGoodShareQr(
                NetworkServiceProvider.buildRequest(
                    "goods_id" to goodsId,
                    "goods_type" to platform,
                    "url" to selectedPic
                )
            ).compose(f())
                .subscribe(ShareQrObserver(callback))
        }
    }
}
