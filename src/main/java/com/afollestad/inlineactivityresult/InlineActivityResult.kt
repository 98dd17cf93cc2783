package com.afollestad.inlineactivityresult

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.afollestad.inlineactivityresult.internal.ActivityResultManager

/**
 * Starts intent and calls onResult once with whether the result was RESULT_OK; requestCode must
 * not already be pending.
 */
fun FragmentActivity.startActivityForResult(
  intent: Intent,
  requestCode: Int,
  onResult: (hasOkResult: Boolean, intent: Intent) -> Unit
) = ActivityResultManager.getManager()
    .startRequest(supportFragmentManager, intent, requestCode, onResult)
