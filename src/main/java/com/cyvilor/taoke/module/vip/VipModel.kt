/*
 * Holds observable VIP state: the user, subordinates, sections, right-side goods and common
 * config. Four loaders fill this state, each calling one API resolved lazily through
 * a_2.a(b_2::class.java). Each load subscribes a callback that receives this model, so the
 * callbacks decide which fields get written. The public observable lists are watched directly by
 * adapters, such as SubordinateHeadAdapter.
 */
package com.cyvilor.taoke.module.vip

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.cyvilor.taoke.data.entity.CommonConfig
import com.cyvilor.taoke.data.entity.home.Section
import com.cyvilor.taoke.data.entity.vip.Goods
import com.cyvilor.taoke.data.entity.vip.Subordinate
import com.cyvilor.taoke.data.entity.vip.VipFlipperText
import com.cyvilor.taoke.data.entity.vip.VipRightGoodEntity
import com.cyvilor.taoke.data.entity.vip.VipUserInfo
import com.cyvilor.taoke.captain.GoodsShareApi
import com.cyvilor.taoke.captain.HomeApi
import com.cyvilor.taoke.captain.VipApi
import com.cyvilor.taoke.lanuch.provider.NetworkServiceProvider
import io.github.evnevan.android.c_2
import io.github.evnevan.android.ext.LifeCycleViewModule
import io.github.evnevan.android.ext.a_2
import io.github.evnevan.pomelo.b_2

class VipModel(owner: LifecycleOwner) : LifeCycleViewModule(c_2.a().applicationContext as Application, owner) {

    /**
     * Each service is resolved only on first use and reused afterwards. All three come from the
     * same a_2.a(b_2::class.java) lookup and differ only in the API interface.
     */
    private val vipService by lazy { a_2.a(b_2::class.java).a(VipApi::class.java) }

    //公共
    private val commonService by lazy { a_2.a(b_2::class.java).a(GoodsShareApi::class.java) }

    private val homeService by lazy { a_2.a(b_2::class.java).a(HomeApi::class.java) }

    /**
     * 公共配置
     */
    val commonConfig = MutableLiveData<CommonConfig>()

    private val toastMessage = ObservableArrayList<String>()

    private val selectedGoods = ObservableField<Goods>()

    val userInfo = ObservableField<VipUserInfo>()

    private val expandedStates = mutableMapOf<String, Boolean>()

    private var page = 1

    private val flipperTexts = ObservableArrayList<VipFlipperText>()

    private val shareText = ObservableField<String>()

    /**
     * Public and observable, so callbacks registered by adapters fire whenever the list is
     * changed.
     */
    val subordinates = ObservableArrayList<Subordinate>()

    val sections = ObservableArrayList<Section>()

    val rightGoods = ObservableArrayList<VipRightGoodEntity>()

    /**
     * Each loader builds its params, applies .compose(f()), then hands the request to a callback holding
     * this model.
     */
    fun loadCommonConfig() {
        commonService.getCommonConfig(NetworkServiceProvider.buildRequest())
            .compose(f())
            .subscribe(CommonConfigCallback(this))
    }

    fun loadUserInfo() {
        vipService.getVipUserInfo(NetworkServiceProvider.buildRequest())
            .compose(f())
            .subscribe(VipUserInfoCallback(this))
    }

    fun loadRightGoods() {
        // Requests only tag zone 12, passed as the string value of the tag_zone_ids parameter.
        homeService.getTagZones(NetworkServiceProvider.buildRequest("tag_zone_ids" to "12"))
            .compose(f())
            .subscribe(ZoneTagsCallback(this))
    }

    fun loadSubordinates() {
        // Despite its name, this method calls getVipGoodsTypes and subscribes
        // VipRightGoodsCallback. The fields that get filled depend on that callback, not on the
        // method name.
        vipService.getVipGoodsTypes(NetworkServiceProvider.buildRequest())
            .compose(f())
            .subscribe(VipRightGoodsCallback(this))
    }
}
