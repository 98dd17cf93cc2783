/*
 * A single shared, stateless click listener that calls ActivityNavigator.openSearch for whichever
 * view it is attached to.
 */
package com.cyvilor.taoke.module.classification

import android.view.View
import com.cyvilor.taoke.utilities.ActivityNavigator

internal object InitVariablesClickListener : View.OnClickListener {
  override fun onClick(it: View) {
    ActivityNavigator.openSearch()
  }
}
