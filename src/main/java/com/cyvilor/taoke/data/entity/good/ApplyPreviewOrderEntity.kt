/*
 * Bundles a recipient's name, mobile number and address, split into province, city, district and
 * detail text, with a list of CargoX items and replace_uid; every field is a mutable var.
 */
package com.cyvilor.taoke.data.entity.good

data class ApplyPreviewOrderEntity (
    /**
     * 详细地址
     */
    var address: String,

    /**
     * 区
     */
    var area_text: String,

    /**
     * 货物列表
     */
    var cargo_list: List<CargoX>,

    /**
     * 市
     */
    var city_text: String,

    /**
     * 收货人姓名
     */
    var full_name: String,

    /**
     * 收货人手机号
     */
    var mobile: String,

    /**
     * 省
     */
    var province_text: String,

    var replace_uid: String
)
