/*
 * Gson-parsed category whose equality and hash depend on all three string fields.
 */
package com.cyvilor.taoke.data.entity.self

import com.google.gson.annotations.SerializedName

data class SelfCategory(
    @SerializedName("id")
    val id: String,
    @SerializedName("img")
    val img: String,
    @SerializedName("name")
    val name: String
) {

    /**
     * Null or another class gives false; otherwise all three fields must match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SelfCategory

        if (id != other.id) return false
        if (img != other.img) return false
        if (name != other.name) return false

        return true
    }

    /**
     * Folds the fields by 31, so equal categories hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + img.hashCode()
        result = 31 * result + name.hashCode()
        return result
    }
}
