package com.cyvilor.taoke.module.order

import android.content.Intent
import android.net.Uri
import d.a.c.f_2

object UriListMapper : f_2<Intent, ArrayList<Uri>> {
  override fun apply(t: Intent): ArrayList<Uri>? {
    // Yields null when the intent carries no such extra.
    return t.getParcelableArrayListExtra("extra_result_selection")
  }
}
