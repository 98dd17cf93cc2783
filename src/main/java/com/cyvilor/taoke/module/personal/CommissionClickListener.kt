/*
 * Handles the withdraw button of ShopCommissionFragment: a user with no bank info goes to bank
 * binding, and anyone else goes to checkWithdrawAuth with the fragment and 2.
 */
package com.cyvilor.taoke.module.personal

import android.view.View
import com.cyvilor.taoke.realm.UserRepository
import com.cyvilor.taoke.utilities.ActivityNavigator
import com.cyvilor.taoke.utilities.checkWithdrawAuth

class CommissionClickListener(
    private val fragment: ShopCommissionFragment,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val withdrawAccounts = UserRepository.getInstance()
            .getCurrentUser().getBankInfo()
        // isNullOrEmpty treats a null account list the same as an empty one.
        if (withdrawAccounts.isNullOrEmpty()) {
            ActivityNavigator.openBindBank()
        } else {
            // Both branches make the same call, so the value of type does not change the outcome.
            if (type == 0) {
                checkWithdrawAuth(fragment, 2)
            } else {
                checkWithdrawAuth(fragment, 2)
            }
        }
    }
}
