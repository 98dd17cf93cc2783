/*
 * Upgrades the stored user schema step by step to version 3, the version UserRepository opens
 * with. Each step checks the running version and the first step bumps it, so a file at version 1
 * gets all five string fields added in one call, while a file at version 2 gets only wxNumber and
 * tutorWxNumber.
 */
package com.cyvilor.taoke.realm

import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmMigration

class UserInfoRealmMigration : RealmMigration {
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        var oldVersion = oldVersion
        val schema = realm.schema
        // 1 -> 2：新增会员相关字段
        if (oldVersion == 1L) {
            schema.get("UserInfoEntity")?.addField("vipUserType", String::class.java, FieldAttribute.REQUIRED)
            schema.get("UserInfoEntity")?.addField("vipExpireTime", String::class.java, FieldAttribute.REQUIRED)
            schema.get("UserInfoEntity")?.addField("vipIsRead", String::class.java, FieldAttribute.REQUIRED)
            // Bumping the counter lets the next block run in the same call; without it a version 1
            // file would stop short of the wx fields.
            oldVersion++
        }
        // 2 -> 3：新增微信号字段
        if (oldVersion == 2L) {
            schema.get("UserInfoEntity")?.addField("wxNumber", String::class.java, FieldAttribute.REQUIRED)
            schema.get("UserInfoEntity")?.addField("tutorWxNumber", String::class.java, FieldAttribute.REQUIRED)
        }
    }

    /**
     * Every instance is equal and hashes alike, so each configuration that openRealm builds with a
     * new migration object compares equal to the one Realm already holds for the file.
     */
    override fun equals(other: Any?): Boolean {
        return other is UserInfoRealmMigration
    }

    override fun hashCode(): Int {
        return 37
    }

    companion object
}
