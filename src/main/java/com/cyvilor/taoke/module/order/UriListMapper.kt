/*
 * Extracts the Uri list stored under "extra_result_selection" from a result Intent, or null when
 * that extra is absent.
 */
package com.cyvilor.taoke.module.order

import android.content.Intent
import android.net.Uri
import io.reactivex.functions.Function

object UriListMapper : Function<Intent, ArrayList<Uri>> {
  override fun apply(t: Intent): ArrayList<Uri>? {
    return t.getParcelableArrayListExtra("extra_result_selection")
  }
}
