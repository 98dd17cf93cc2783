/*
 * Models one home-page section as parsed data: display text and images, jump targets, labels and
 * its goods list. The constructor requires every field except more_goods, which defaults to 0.
 * Equality and hashing are written by hand and must stay in step field for field, so any new field
 * needs adding to both methods.
 */
package com.cyvilor.taoke.data.entity.home

import com.cyvilor.taoke.data.entity.good.CommonGoodsList

data class Section(
    val tag_id: String,
    val title: String,
    val desc: String,
    val img: String,
    val bg_img: String,
    val jump_type: String,
    val h5_url: String,
    val h5_tabao_param: String,
    val h5_tabao_path: String,
    val img_info: ImgInfo,
    val bg_color: String,
    val internal_app_pageparams: JumpParams,
    val internal_app_pagetype: String,
    val external_app_type: String,
    val external_app_path: String,
    val appindex_ad_display_type: String,
    val android_jump_url: String,
    val jump_program_appid: String,
    val jump_desc: String,
    val label: Array<String>,
    val createtime: String,
    val more_goods: Int = 0,
    val program_appid: String,
    val program_ghid: String,
    val program_path: String,
    val h5_params: H5Params,
    val goods_list: ArrayList<CommonGoodsList>
) {
    // Compares label by content; h5_params is not part of equality.
    override fun equals(other: Any?): Boolean {
        // Returning early on the same instance skips every field comparison below.
        if (this === other) return true
        // A null other has a null javaClass, so this check also returns false for null before the
        // cast.
        if (javaClass != other?.javaClass) return false

        // The class check above guarantees this cast succeeds, letting other be read as a Section
        // below.
        other as Section

        if (tag_id != other.tag_id) return false
        if (title != other.title) return false
        if (desc != other.desc) return false
        if (img != other.img) return false
        if (bg_img != other.bg_img) return false
        if (jump_type != other.jump_type) return false
        if (h5_url != other.h5_url) return false
        if (h5_tabao_param != other.h5_tabao_param) return false
        if (h5_tabao_path != other.h5_tabao_path) return false
        if (img_info != other.img_info) return false
        if (bg_color != other.bg_color) return false
        if (internal_app_pageparams != other.internal_app_pageparams) return false
        if (internal_app_pagetype != other.internal_app_pagetype) return false
        if (external_app_type != other.external_app_type) return false
        if (external_app_path != other.external_app_path) return false
        if (appindex_ad_display_type != other.appindex_ad_display_type) return false
        if (android_jump_url != other.android_jump_url) return false
        if (jump_program_appid != other.jump_program_appid) return false
        if (jump_desc != other.jump_desc) return false
        // A plain != on arrays compares references, so two Sections parsed separately with
        // identical labels would differ without contentEquals.
        if (!label.contentEquals(other.label)) return false
        if (createtime != other.createtime) return false
        if (more_goods != other.more_goods) return false
        if (program_appid != other.program_appid) return false
        if (program_ghid != other.program_ghid) return false
        if (program_path != other.program_path) return false
        // ArrayList equality walks both lists in order, using CommonGoodsList's own equals for
        // each element.
        if (goods_list != other.goods_list) return false

        return true
    }

    /**
     * This must hash exactly the fields equals compares, with label by content and h5_params left
     * out, so that equal Sections always give equal hashes in sets and maps.
     */
    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 and adds the next field's hash. For
        // example, hashes 1 and 2 for tag_id and title give 31*1+2 = 33 after the title line. Int
        // overflow wraps silently.
        var result = tag_id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + desc.hashCode()
        result = 31 * result + img.hashCode()
        result = 31 * result + bg_img.hashCode()
        result = 31 * result + jump_type.hashCode()
        result = 31 * result + h5_url.hashCode()
        result = 31 * result + h5_tabao_param.hashCode()
        result = 31 * result + h5_tabao_path.hashCode()
        result = 31 * result + img_info.hashCode()
        result = 31 * result + bg_color.hashCode()
        result = 31 * result + internal_app_pageparams.hashCode()
        result = 31 * result + internal_app_pagetype.hashCode()
        result = 31 * result + external_app_type.hashCode()
        result = 31 * result + external_app_path.hashCode()
        result = 31 * result + appindex_ad_display_type.hashCode()
        result = 31 * result + android_jump_url.hashCode()
        result = 31 * result + jump_program_appid.hashCode()
        result = 31 * result + jump_desc.hashCode()
        result = 31 * result + label.contentHashCode()
        result = 31 * result + createtime.hashCode()
        // An Int is used directly as its own hash.
        result = 31 * result + more_goods
        result = 31 * result + program_appid.hashCode()
        result = 31 * result + program_ghid.hashCode()
        result = 31 * result + program_path.hashCode()
        result = 31 * result + goods_list.hashCode()
        return result
    }

    /**
     * Being a data class, ImgInfo compares by width and height, which is what the img_info check
     * in Section.equals relies on.
     */
    data class ImgInfo(
        val width: Int,
        val height: Int
    )

    /**
     * Its generated equals compares code and identify_urls element by element, but Section's
     * equality never calls it.
     */
    data class H5Params(
        val code: String,
        val identify_urls: ArrayList<String>
    )
}
