/*
 * After the base c handling, stores the returned VIP user info in the model. It updates the stored
 * user type when it differs from vipUsertype, and refills subordinates from one of two response
 * lists chosen by shop type.
 */
package com.cyvilor.taoke.module.vip

import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.vip.VipUserInfo
import com.cyvilor.taoke.realm.UserRepository
import com.cyvilor.taoke.utilities.isLoggedInMember
import com.cyvilor.taoke.utilities.getShopType
import io.github.evnevan.pomelo.a_2

internal class VipUserInfoCallback(private val model: VipModel) : a_2<BaseResponse<VipUserInfo>>() {

    override fun c(resp: BaseResponse<VipUserInfo>) {
        super.c(resp)
        model.userInfo.set(resp.data)

        if (UserRepository.getInstance().getCurrentUser().getUserType() != resp.data.vipUsertype) {
            UserRepository.getInstance().setUserType(resp.data.vipUsertype)
        }

        // && binds tighter than ||, so shop type 2 refills whether or not the user is logged in,
        // while type 1 needs a logged-in member; types 4 and 3 below follow the same pattern.
        if (isLoggedInMember() && getShopType() == 1 || getShopType() == 2) {
            model.subordinates.clear()
            model.subordinates.addAll(resp.data.vip2.current_invite_people)
        }

        if (isLoggedInMember() && getShopType() == 3 || getShopType() == 4) {
            model.subordinates.clear()
            model.subordinates.addAll(resp.data.notVipSubordinate)
        }
    }
}
