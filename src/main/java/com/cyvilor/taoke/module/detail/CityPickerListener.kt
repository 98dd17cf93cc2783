package com.cyvilor.taoke.module.detail

import com.lljjcoder.Interface.OnCityItemClickListener
import com.lljjcoder.bean.CityBean
import com.lljjcoder.bean.DistrictBean
import com.lljjcoder.bean.ProvinceBean

class CityPickerListener(private val outer: CityPickerClickListener) :
    OnCityItemClickListener() {

    override fun onSelected(
        province: ProvinceBean,
        city: CityBean,
        district: DistrictBean
    ) {
        outer.activity.model.getReceiverProvince().a(province.name)
        outer.activity.model.getReceiverCity().a(city.name)
        outer.activity.model.getReceiverArea().a(district.name)
        // Joins the three names with single spaces, e.g. A, B, C gives "A B C".
        outer.activity.model.getReceiverZipCode().a("${province.name} ${city.name} ${district.name}")
    }
}
