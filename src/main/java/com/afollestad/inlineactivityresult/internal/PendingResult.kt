package com.afollestad.inlineactivityresult.internal

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentManager
import com.afollestad.inlineactivityresult.transaction.transact

internal data class PendingResult(
  private var onResult: ((hasOkResult: Boolean, data: Intent) -> Unit)?,
  private var fragmentManager: FragmentManager?
) {
  fun deliverResult(
    requestCode: Int,
    resultCode: Int,
    data: Intent
  ) {
    // Clearing onResult makes any second call deliver nothing.
    onResult?.invoke(resultCode == Activity.RESULT_OK, data)
    onResult = null
    clearFragment(requestCode)
  }

  private fun clearFragment(requestCode: Int) {
    // Returns early when no fragment carries the tag, leaving fragmentManager set.
    val fragment = fragmentManager?.findFragmentByTag(ActivityResultManager.createRequestTag(requestCode)) ?: return
    fragmentManager?.transact { remove(fragment) }
    fragmentManager = null
  }
}
