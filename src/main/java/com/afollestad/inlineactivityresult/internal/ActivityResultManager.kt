package com.afollestad.inlineactivityresult.internal

import android.content.Intent
import androidx.annotation.CheckResult
import androidx.fragment.app.FragmentManager
import com.afollestad.inlineactivityresult.transaction.transact

/**
 * Maps request codes to their callbacks; only one request per code may be pending at a time.
 */
open class ActivityResultManager {
  private var pendingResults = mutableMapOf<Int, PendingResult>()

  fun deliverResult(
    requestCode: Int,
    resultCode: Int,
    data: Intent
  ) {
    // A result for an unknown or already delivered code throws rather than being dropped silently.
    val pendingResult = pendingResults[requestCode]
        ?: throw IllegalStateException("There's no pending request for requestCode $requestCode.")
    pendingResult.deliverResult(requestCode, resultCode, data)
    // Removing the entry frees the code for a new request.
    pendingResults.remove(requestCode)
  }

  open fun startRequest(
    fragmentManager: FragmentManager,
    intent: Intent,
    requestCode: Int,
    onResult: (hasOkResult: Boolean, intent: Intent) -> Unit
  ) {
    // Fails before anything is registered, so a duplicate code leaves the first request intact.
    check(!pendingResults.containsKey(requestCode)) {
      "There is already a pending request for requestCode $requestCode."
    }
    pendingResults[requestCode] = PendingResult(onResult, fragmentManager)

    // The fragment is added under a tag built from the code so PendingResult can find and remove
    // it later.
    val fragment = ResultFragment.newInstance(intent, requestCode)
    fragmentManager.transact {
      add(fragment, createRequestTag(requestCode))
    }
  }

  companion object {
    internal var instance: ActivityResultManager? = null
    internal var managerFactory: (() -> ActivityResultManager)? = null

    @CheckResult
    internal fun getManager(): ActivityResultManager {
      // A set managerFactory takes precedence over the default shared instance.
      return managerFactory?.invoke() ?: ResultManagerFactory()
    }

    @CheckResult
    internal fun createRequestTag(requestCode: Int): String {
      // Example: requestCode 42 gives the tag inline_activity_result__42.
      return "inline_activity_result__$requestCode"
    }
  }
}
