/*
 * Writes a picked province, city and district into the receiver fields of the order activity's
 * model.
 */
package com.cyvilor.taoke.module.detail

import com.lljjcoder.Interface.OnCityItemClickListener
import com.lljjcoder.bean.CityBean
import com.lljjcoder.bean.DistrictBean
import com.lljjcoder.bean.ProvinceBean

class CityPickerListener(private val activity: VipInterestsProductionOrderActivity) :
    OnCityItemClickListener() {

    override fun onSelected(
        province: ProvinceBean,
        city: CityBean,
        district: DistrictBean
    ) {
        activity.model.receiverProvince.set(province.name)
        activity.model.receiverCity.set(city.name)
        activity.model.receiverArea.set(district.name)
        // Holds all three names joined by single spaces, so picks P, C and D give "P C D".
        activity.model.receiverZipCode.set("${province.name} ${city.name} ${district.name}")
    }
}
