/*
 * Fills the titles and share-bonus amounts of three reward tiers from the model's vipBonus
 * whenever the callback fires.
 */
package com.cyvilor.taoke.module.personal

import androidx.databinding.Observable

/**
 * Vip权益
 */
class VipRewardBindingCallback(private val fragment: PersonalFragment) :
    Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        val info = fragment.model.vipBonus.get()
        info?.let {
            // A null or empty list, or one with fewer than three entries, skips the whole update
            // and leaves the old text. This guard keeps indices 0 to 2 in range, and any entries
            // past the third are ignored.
            if (info.bonus.isNullOrEmpty() || info.bonus.size < 3) return
            // Entry order matters: entry 0 fills the director views, entry 1 the division views,
            // and entry 2 the senior division views.
            fragment.dataBinding.tvDirectorRewardExp.text = info.bonus[0].title
            fragment.dataBinding.tvDivisionRewardExp.text = info.bonus[1].title
            fragment.dataBinding.tvSeniorDivisionRewardExp.text = info.bonus[2].title

            fragment.dataBinding.tvDirectorReward.text = info.bonus[0].sharebonus
            fragment.dataBinding.tvDivisionReward.text = info.bonus[1].sharebonus
            fragment.dataBinding.tvSeniorDivisionReward.text = info.bonus[2].sharebonus
        }
    }
}
