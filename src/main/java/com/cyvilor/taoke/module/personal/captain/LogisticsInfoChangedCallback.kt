/*
 * Redraws the logistics screen on any property change, ignoring sender and propertyId. It loads
 * entity.pic into ivGoodImg with RoundCornerImageConfigurator and fills the goods count, status,
 * courier company and tracking number labels. It then rebuilds activity.info.
 */
package com.cyvilor.taoke.module.personal.captain

import androidx.databinding.Observable
import com.cyvilor.taoke.data.entity.captian.CaptainGoodLogisticsInfoEntity
import com.cyvilor.taoke.data.entity.captian.LogisticsStepsItem

internal class LogisticsInfoChangedCallback(private val activity: LogisticsInfoActivity) :
    Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        // logisticsInfo must be set before a change is fired, or this throws.
        val entity: CaptainGoodLogisticsInfoEntity = activity.model.logisticsInfo.get()!!
        activity.manager.a(
            activity.ivGoodImg, entity.pic, RoundCornerImageConfigurator
        )
        activity.goodCount.text = "共${entity.num}件商品"
        activity.tvLogisticsStatue.text = "物流状态：${entity.stateName}"
        activity.tvCourierCompany.text = "快递公司：${entity.shipperName}"
        activity.tvCourierCode.text = "快递单号：${entity.logisticCode}"

        // Each trace becomes one LogisticsStepsItem of acceptTime and acceptStation, keeping the
        // order of the traces.
        activity.info.a(entity.traces.map { LogisticsStepsItem(it.acceptTime, it.acceptStation) })
    }

}
