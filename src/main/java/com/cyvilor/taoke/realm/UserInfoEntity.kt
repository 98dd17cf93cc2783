/*
 * Holds one user's profile as a Realm object and turns login payloads into it. The two companion
 * builders start from UserRepository's current stored user, which is a detached copy or a fresh
 * entity, overwrite its fields from a UserInfo or SyUserInfo, and return it; UserRepository then
 * persists the result through saveUser. Fields that a payload does not set keep their stored
 * values, so the stored token survives fromUserInfo while fromSyUserInfo replaces it. Private
 * fields are read and written only through the getters and setters below, which both the builders
 * and the repository use.
 */
package com.cyvilor.taoke.realm

import com.cyvilor.taoke.data.entity.login.SyUserInfo
import com.cyvilor.taoke.data.entity.login.UserInfo
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * 用户信息
 */
open class UserInfoEntity() : RealmObject() {

    /**
     * Primary key, so copyToRealmOrUpdate in UserRepository.saveUser can match a row by userId;
     * the builders fill it from uid through toInt().
     */
    @PrimaryKey
    private var userId = 0
    private var token = ""             //Token token令牌
    private var phone = ""             //手机号mobile
    private var sex = 0                    //性别
    private var nickName = ""        //昵称nickName
    private var realName = ""            //真实姓名Realname
    private var headImageUrl = ""      //头像地址
    private var inviteCode = ""      //邀请码
    /**
     * Starts at "0" and keeps that value until a builder or UserRepository.setUserType writes it.
     */
    private var userType = "0"        //用户类型
    /**
     * Filled only by the builders below; each element is a separate BankCardEntity stored together
     * with this user.
     */
    private var bankInfo = RealmList<BankCardEntity>()        //银行卡信息
    private var specialId = ""            //专属id
    private var relationId = ""            //关联id
    private var isJF = ""            //是否计费
    private var idCard = ""            //身份证
    private var vipIsRead = "1"            //会员是否已读
    private var vipExpireTime = ""            //会员到期时间
    private var vipUserType = "0"            //当前用户会员类型
    private var wxNumber = ""            //微信号
    private var tutorWxNumber = "" //师傅的微信号

    companion object {
        /**
         * Maps a UserInfo without touching the token, so a token saved earlier is kept once the
         * result is saved. Example: the stored user has token "abc" and userId 5; a payload with
         * uid 7 yields userId 7 and token "abc", and the bank list changes only if the payload
         * carries at least one card.
         */
        fun fromUserInfo(userInfo: UserInfo): UserInfoEntity {
            // A detached copy of the stored user, or a new entity when none is stored, so nothing
            // set here reaches Realm until saveUser runs.
            val currentUser = UserRepository.getInstance().getCurrentUser()
            currentUser.setUserId(userInfo.uid.toInt())
            currentUser.setHeadImageUrl(userInfo.photo)
            currentUser.setInviteCode(userInfo.inviteCode)
            currentUser.setSex(userInfo.sex.toInt())
            currentUser.setNickName(userInfo.nickName)
            currentUser.setPhone(userInfo.mobile)
            currentUser.setRealName(userInfo.realname)
            currentUser.setUserType(userInfo.userType)
            currentUser.setRelationId(userInfo.relationId)
            currentUser.setSpecialId(userInfo.specialId)
            currentUser.setIsJF(userInfo.isJf)
            currentUser.setIdCard(userInfo.idCard)
            currentUser.setVipUserType(userInfo.vipUserType)
            currentUser.setVipExpireTime(userInfo.vipExpireTime)
            currentUser.setVipIsRead(userInfo.vipIsRead)
            currentUser.setWxNumber(userInfo.wxNumber)
            currentUser.setTutorWxNumber(userInfo.tutorWxNumber)
            // A null or empty bankInfo adds no cards. Otherwise the cards replace the list already
            // held by currentUser.
            userInfo.bankInfo?.let {
                if (it.isNotEmpty()) {
                    // Clearing first means a payload with two cards leaves exactly two in the
                    // list, not the old cards plus the new ones.
                    currentUser.getBankInfo().clear()
                    for (bankInfo in userInfo.bankInfo) {
                        // Each payload card is copied field by field into a new BankCardEntity
                        // rather than stored as the payload object.
                        val bankCardEntity = BankCardEntity()
                        bankCardEntity.setBankCardId(bankInfo.bankCardId)
                        bankCardEntity.setHolderName(bankInfo.holderName)
                        bankCardEntity.setKhhName(bankInfo.khhName)
                        bankCardEntity.setStatus(bankInfo.status)
                        currentUser.getBankInfo().add(bankCardEntity)
                    }
                }
            }
            return currentUser
        }

        /**
         * Same mapping as fromUserInfo, plus the token taken from the payload; the vip fields are
         * set in a different order with the same result.
         */
        fun fromSyUserInfo(userInfo: SyUserInfo): UserInfoEntity {
            val currentUser = UserRepository.getInstance().getCurrentUser()
            currentUser.setUserId(userInfo.uid.toInt())
            currentUser.setHeadImageUrl(userInfo.photo)
            currentUser.setInviteCode(userInfo.inviteCode)
            currentUser.setSex(userInfo.sex.toInt())
            currentUser.setNickName(userInfo.nickName)
            currentUser.setPhone(userInfo.mobile)
            currentUser.setRealName(userInfo.realname)
            currentUser.setUserType(userInfo.userType)
            currentUser.setRelationId(userInfo.relationId)
            currentUser.setSpecialId(userInfo.specialId)
            currentUser.setIsJF(userInfo.isJf)
            currentUser.setToken(userInfo.token)
            currentUser.setIdCard(userInfo.idCard)
            currentUser.setVipIsRead(userInfo.vipIsRead)
            currentUser.setVipExpireTime(userInfo.vipExpireTime)
            currentUser.setVipUserType(userInfo.vipUserType)
            currentUser.setWxNumber(userInfo.wxNumber)
            currentUser.setTutorWxNumber(userInfo.tutorWxNumber)
            // Bank cards follow the same null, empty and replace rules as in fromUserInfo.
            userInfo.bankInfo?.let {
                if (it.isNotEmpty()) {
                    currentUser.getBankInfo().clear()
                    for (bankInfo in userInfo.bankInfo) {
                        val bankCardEntity = BankCardEntity()
                        bankCardEntity.setBankCardId(bankInfo.bankCardId)
                        bankCardEntity.setHolderName(bankInfo.holderName)
                        bankCardEntity.setKhhName(bankInfo.khhName)
                        bankCardEntity.setStatus(bankInfo.status)
                        currentUser.getBankInfo().add(bankCardEntity)
                    }
                }
            }
            return currentUser
        }
    }

    fun getHeadImageUrl(): String {
        return this.headImageUrl
    }

    fun getIdCard(): String {
        return this.idCard
    }

    fun getNickName(): String {
        return this.nickName
    }

    fun getPhone(): String {
        return this.phone
    }

    fun getRelationId(): String {
        return this.relationId
    }

    fun getSpecialId(): String {
        return this.specialId
    }

    fun getToken(): String {
        return this.token
    }

    fun getUserId(): Int {
        return this.userId
    }

    fun getUserType(): String {
        return this.userType
    }

    fun getWxNumber(): String {
        return this.wxNumber
    }

    fun setSex(sex: Int) {
        this.sex = sex
    }

    fun setUserId(userId: Int) {
        this.userId = userId
    }

    fun setHeadImageUrl(headImageUrl: String) {
        this.headImageUrl = headImageUrl
    }

    fun setIdCard(idCard: String) {
        this.idCard = idCard
    }

    fun setInviteCode(inviteCode: String) {
        this.inviteCode = inviteCode
    }

    fun setIsJF(isJF: String) {
        this.isJF = isJF
    }

    fun setNickName(nickName: String) {
        this.nickName = nickName
    }

    fun setPhone(phone: String) {
        this.phone = phone
    }

    fun setRealName(realName: String) {
        this.realName = realName
    }

    fun setRelationId(relationId: String) {
        this.relationId = relationId
    }

    fun setSpecialId(specialId: String) {
        this.specialId = specialId
    }

    fun setToken(token: String) {
        this.token = token
    }

    fun setTutorWxNumber(tutorWxNumber: String) {
        this.tutorWxNumber = tutorWxNumber
    }

    fun setUserType(userType: String) {
        this.userType = userType
    }

    fun setVipExpireTime(vipExpireTime: String) {
        this.vipExpireTime = vipExpireTime
    }

    fun setVipIsRead(vipIsRead: String) {
        this.vipIsRead = vipIsRead
    }

    fun setVipUserType(vipUserType: String) {
        this.vipUserType = vipUserType
    }

    fun setWxNumber(wxNumber: String) {
        this.wxNumber = wxNumber
    }

    /**
     * Returns the held list itself, not a copy; the builders clear it and add to it directly
     * through this getter.
     */
    fun getBankInfo(): RealmList<BankCardEntity> {
        return this.bankInfo
    }

    /**
     * Lists every field, with bankInfo printed through the list's own toString.
     */
    override fun toString(): String {
        return "UserInfoEntity(userId=${userId}, token='${token}', phone='${phone}', sex=${sex}, nickName='${nickName}', realName='${realName}', headImageUrl='${headImageUrl}', inviteCode='${inviteCode}', userType='${userType}', bankInfo=${bankInfo}, specialId='${specialId}', relationId='${relationId}', isJF='${isJF}', idCard='${idCard}', vipIsRead='${vipIsRead}', vipExpireTime='${vipExpireTime}', vipUserType='${vipUserType}', wxNumber='${wxNumber}', tutorWxNumber='${tutorWxNumber}')"
    }
}
