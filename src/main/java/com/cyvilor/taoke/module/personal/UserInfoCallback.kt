/*
 * On a user-info response, runs the base handling first, saves resp.data through UserRepository,
 * then sets it on model.userInfo.
 */
package com.cyvilor.taoke.module.personal

import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.login.UserInfo
import com.cyvilor.taoke.realm.UserRepository

class UserInfoCallback(val model: PersonalModel) : io.github.evnevan.pomelo.a_2<BaseResponse<UserInfo>>() {

    override fun c(resp: BaseResponse<UserInfo>) {
        super.c(resp)

        UserRepository.getInstance().saveUserInfo(resp.data)

        model.userInfo.set(resp.data)
    }
}
