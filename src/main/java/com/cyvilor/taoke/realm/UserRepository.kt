/*
 * Stores the single current user in the Realm file user.realm and mirrors its userId and token
 * into preferences. Every operation opens its own Realm, does its work and closes it, so no Realm
 * instance is held between calls and getInstance simply returns a new repository each time. Reads
 * hand back detached copies, so each single-field setter reads the user, changes one field and
 * writes the whole user back through saveUser.
 */
package com.cyvilor.taoke.realm

import com.cyvilor.taoke.data.entity.login.SyUserInfo
import com.cyvilor.taoke.data.entity.login.UserInfo
import com.cyvilor.taoke.utilities.SpUtils
import io.realm.Realm
import io.realm.RealmConfiguration

class UserRepository {

    private val spUtils = SpUtils.getInstance("user")

    private val realmFileName: String = "user.realm"

    private fun openRealm(): Realm {
        val realmConfiguration = RealmConfiguration.Builder()
        realmConfiguration.migration(UserInfoRealmMigration());
        realmConfiguration.name(realmFileName)
        // Schema version 3 matches the last step that UserInfoRealmMigration handles.
        realmConfiguration.schemaVersion(3L)
        val config =
            realmConfiguration.build()
        return Realm.getInstance(config)
    }

    /**
     * Removes all user rows, clears the preferences, then writes userId 0 and an empty token
     * back.
     */
    fun clearUser(): UserRepository {
        val realm = openRealm()
        realm.beginTransaction()
        realm.delete(UserInfoEntity::class.java)
        realm.commitTransaction()
        realm.close()
        spUtils.clear()
        spUtils.putInt("userId", 0)
        spUtils.putString("token", "")
        return this
    }

    /**
     * Returns a detached copy of the first stored row, or a blank UserInfoEntity with userId 0
     * when none exists; changes to it are not saved on their own.
     */
    fun getCurrentUser(): UserInfoEntity {
        val realm = openRealm()
        val userInfoResults = realm.where(UserInfoEntity::class.java)
            .findFirst()
        val user =
            if (userInfoResults != null) realm.copyFromRealm(userInfoResults) else UserInfoEntity()
        realm.close()
        return user!!
    }

    fun setUserType(userType: String) {
        val temp = getCurrentUser()
        temp.setUserType(userType)
        saveUser(temp)
    }

    fun setWxNumber(wxNumber: String) {
        val temp = getCurrentUser()
        temp.setWxNumber(wxNumber)
        saveUser(temp)
    }

    fun setToken(token: String) {
        val temp = getCurrentUser()
        temp.setToken(token)
        saveUser(temp)
    }

    fun setPhone(phone: String) {
        val temp = getCurrentUser()
        temp.setPhone(phone)
        saveUser(temp)
    }

    fun setHeadImageUrl(imageUrl: String) {
        val temp = getCurrentUser()
        temp.setHeadImageUrl(imageUrl)
        saveUser(temp)
    }

    fun setNickName(nickName: String) {
        val temp = getCurrentUser()
        temp.setNickName(nickName)
        saveUser(temp)
    }

    fun saveUser(userInfoEntity: UserInfoEntity) {
        val realm = openRealm()
        realm.beginTransaction()
        // Deleting every row before inserting keeps at most one user stored, so findFirst in
        // getCurrentUser reads the user saved here.
        realm.where(UserInfoEntity::class.java).findAll().deleteAllFromRealm()
        realm.copyToRealmOrUpdate(userInfoEntity)
        realm.commitTransaction()
        realm.close()
        // The preference copies are written only after the Realm commit, so they follow the row
        // just saved.
        spUtils.putInt("userId", userInfoEntity.getUserId())
        spUtils.putString("token", userInfoEntity.getToken())
    }

    fun saveUserInfo(userInfo: UserInfo) {
        saveUser(UserInfoEntity.fromUserInfo(userInfo))
    }

    fun saveSyUserInfo(userInfo: SyUserInfo) {
        saveUser(UserInfoEntity.fromSyUserInfo(userInfo))
    }

    companion object {

        /**
         * 获取UserRepository实例
         * @return UserRepository
         */
        @JvmStatic
        fun getInstance(): UserRepository {
            return UserRepository()
        }

    }

}
