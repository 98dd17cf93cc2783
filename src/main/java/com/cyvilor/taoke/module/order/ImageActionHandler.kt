/*
 * Routes child clicks by view id: ivAddImage calls activity.openPejoy(), and ivDelete removes the
 * voucher URI at the clicked position from the model; other ids are ignored.
 */
package com.cyvilor.taoke.module.order

import android.view.View
import com.cyvilor.taoke.R

class ImageActionHandler(private val activity: ApplySaleOutActivity) : (View, Int) -> Unit {

  override fun invoke(view: View, position: Int) {
    onChildClick(view, position)
  }

  private fun onChildClick(view: View, position: Int) {
    when (view.id) {
      R.id.ivAddImage -> {
        activity.openPejoy()
      }

      R.id.ivDelete -> {
        activity.model.voucherUris.removeAt(position)
      }
    }
  }
}
