// Stand-in for the piece of inline-activity-result (com.afollestad, not served by Maven Central) that is
// missing beside its files in the app: a fragment without a view that starts the activity for a result
// and hands the outcome to ActivityResultManager.
package com.afollestad.inlineactivityresult.internal

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment

internal class ResultFragment : Fragment() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Started once; a fragment re-created after a configuration change waits for the same result.
    if (savedInstanceState == null) {
      val args = requireArguments()
      startActivityForResult(args.getParcelable<Intent>(KEY_INTENT)!!, args.getInt(KEY_REQUEST_CODE))
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    ActivityResultManager.getManager().deliverResult(requestCode, resultCode, data ?: Intent())
  }

  companion object {
    private const val KEY_INTENT = "intent"
    private const val KEY_REQUEST_CODE = "request_code"

    fun newInstance(intent: Intent, requestCode: Int): Fragment = ResultFragment().apply {
      arguments = Bundle().apply {
        putParcelable(KEY_INTENT, intent)
        putInt(KEY_REQUEST_CODE, requestCode)
      }
    }
  }
}
