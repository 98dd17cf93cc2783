/*
 * Realm-stored bank card record with four string fields, all starting empty. UserInfoEntity builds
 * these from incoming bank info and keeps them in its bankInfo list; status can be set here, but
 * this class offers no getter for it.
 */
package com.cyvilor.taoke.realm

import io.realm.RealmObject

open class BankCardEntity : RealmObject() {
    private var holderName: String = ""
    private var khhName: String = ""
    private var bankCardId: String = ""
    private var status: String = ""

    fun getKhhName(): String {
        return this.khhName
    }

    fun getHolderName(): String {
        return this.holderName
    }

    fun setBankCardId(bankCardId: String) {
        this.bankCardId = bankCardId
    }

    fun setKhhName(khhName: String) {
        this.khhName = khhName
    }

    fun setHolderName(holderName: String) {
        this.holderName = holderName
    }

    fun setStatus(status: String) {
        this.status = status
    }

    fun getBankCardId(): String {
        return this.bankCardId
    }
}
