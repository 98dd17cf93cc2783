/*
 * Gson model for a share bonus, filled from the snake_case keys named in @SerializedName. Only
 * sharebonus and title are readable from outside. equals, hashCode and toString are written out by
 * hand over all nine fields.
 */
package com.cyvilor.taoke.module.vip

import com.google.gson.annotations.SerializedName

/**
 *
 *
 * 分享奖
 */
class ShareBonus {

    /**
     * Gson writes these vals by reflection. A key missing from the JSON keeps the initializer
     * value, such as 0 or an empty string.
     */
    @SerializedName("bonus_type")
    private val bonusType: Int = 0

    @SerializedName("invite_people")
    private val invitePeople: Int = 0

    @SerializedName("more_sharebonus")
    private val moreSharebonus: MoreShareBonus? = null

    @SerializedName("share")
    private val share: Int = 0

    @SerializedName("sharebonus")
    val sharebonus: String = ""//奖励

    @SerializedName("title")
    val title: String = "" // 标题

    @SerializedName("total_bonus")
    private val totalBonus: String? = null//总

    @SerializedName("total_share")
    private val totalShare: Int = 0

    @SerializedName("total_sharebonus_people")
    private val totalSharebonusPeople: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // MoreShareBonus does not override equals, so two non-null moreSharebonus values are equal
        // only if they are the same instance. Records that match in every other field can
        // therefore still be unequal.
        return other is ShareBonus &&
                bonusType == other.bonusType &&
                invitePeople == other.invitePeople &&
                moreSharebonus == other.moreSharebonus &&
                share == other.share &&
                sharebonus == other.sharebonus &&
                title == other.title &&
                totalBonus == other.totalBonus &&
                totalShare == other.totalShare &&
                totalSharebonusPeople == other.totalSharebonusPeople
    }

    override fun hashCode(): Int {
        // Folds the fields with multiplier 31, in the same order and over the same fields as
        // equals, so equal records get equal hashes.
        var result = bonusType.hashCode()
        result = result * 31 + invitePeople.hashCode()
        // Kotlin's hashCode on a nullable value returns 0 for null, so null moreSharebonus or
        // totalBonus does not throw.
        result = result * 31 + moreSharebonus.hashCode()
        result = result * 31 + share.hashCode()
        result = result * 31 + sharebonus.hashCode()
        result = result * 31 + title.hashCode()
        result = result * 31 + totalBonus.hashCode()
        result = result * 31 + totalShare.hashCode()
        result = result * 31 + totalSharebonusPeople.hashCode()
        return result
    }

    override fun toString(): String {
        return "Bonu(bonusType=$bonusType, invitePeople=$invitePeople, moreSharebonus=$moreSharebonus, share=$share, sharebonus=$sharebonus, title=$title, totalBonus=$totalBonus, totalShare=$totalShare, totalSharebonusPeople=$totalSharebonusPeople)"
    }


}
