/*
 * An invite list with a head-info block, where headInfo is the only field without a default.
 */
package com.cyvilor.taoke.data.entity.captian

import com.google.gson.annotations.SerializedName

data class RecommendUserEntity(

		@field:SerializedName("invite_list")
		val inviteList: MutableList<InviteListItem> = mutableListOf(),

		@field:SerializedName("head_info")
		val headInfo: HeadInfo
)
