package com.cyvilor.taoke.module.personal

import com.cyvilor.taoke.realm.UserRepository
import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.lanuch.provider.NetworkServiceProvider

internal class ModifyPhoneRequestMapper(private val owner: ModifyPhoneInitVariables1) : io.reactivex.functions.Function<BaseResponse<String>, io.reactivex.Observable<BaseResponse<String>>> {
    /**
     * The incoming response is ignored. It only makes this call run after the previous step.
     */
    override fun apply(it: BaseResponse<String>): io.reactivex.Observable<BaseResponse<String>> {
        // old_mobile comes from the stored user, which is still unchanged here, and new_mobile
        // comes from the input field.
        return owner.activity.personalService
                .updatePhone(
                        NetworkServiceProvider.buildRequest(
                                "old_mobile" to UserRepository.getInstance().getCurrentUser().getPhone(),
                                "new_mobile" to owner.activity.bindPhoneNumber.getInputText()
                        )
                )
                .compose(NetworkServiceProvider.commonCompose(owner.activity))
    }
}
