/*
 * Handles a province, city and district choice from the city picker by storing each name in
 * ProductionOrderActivity's model. It also joins the three names with spaces into remark, so "A",
 * "B" and "C" become "A B C".
 */
package com.cyvilor.taoke.module.detail

import com.lljjcoder.Interface.OnCityItemClickListener
import com.lljjcoder.bean.CityBean
import com.lljjcoder.bean.DistrictBean
import com.lljjcoder.bean.ProvinceBean

class UserInfoObserver(private val activity: ProductionOrderActivity) : OnCityItemClickListener() {
    override fun onSelected(
            province: ProvinceBean,
            city: CityBean,
            district: DistrictBean
    ) {
        activity.model.province.set(province.name)
        activity.model.city.set(city.name)
        activity.model.area.set(district.name)
        activity.model.remark.set("${province.name} ${city.name} ${district.name}");
    }
}
