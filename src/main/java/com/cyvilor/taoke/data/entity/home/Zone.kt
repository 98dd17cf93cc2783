/*
 * Mutable holder for a zone's title, image and list of tag sections.
 */
package com.cyvilor.taoke.data.entity.home

class Zone {
    var tag_zone_id = ""
    var title = ""
    var img = ""
    var more_tags = 0
    var broadcast_layout = "1"
    var tags_list: List<Section> = arrayListOf()
    var appindex_ad_closetype = "1"
}
