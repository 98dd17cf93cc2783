package com.cyvilor.taoke.module.home

import android.view.View
import androidx.databinding.Observable

class LoadingVisibilityCallback(
    private val fragment: HomeContainerFragment
) : Observable.OnPropertyChangedCallback() {
  override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
    // The message status view follows hasUnread, and GONE rather than INVISIBLE means it
    // takes no layout space when hidden.
    if (fragment.model.messageModel.hasUnread.get()) {
      fragment.tvMessageStatue.visibility = View.VISIBLE
    } else {
      fragment.tvMessageStatue.visibility = View.GONE
    }
  }
}
