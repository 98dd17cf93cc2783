package com.afollestad.inlineactivityresult.transaction

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 * Runs block on a new transaction and commits it; commit is asynchronous.
 */
internal fun FragmentManager.transact(block: FragmentTransaction.() -> Unit) {
  beginTransaction().also { transaction ->
    transaction.block()
    transaction.commit()
  }
}
