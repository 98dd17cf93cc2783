/*
 * A view model tied to the given LifecycleOwner that holds a mutable list of parent categories and
 * a lazily created HomeApi service.
 */
package com.cyvilor.taoke.module.classification

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import com.cyvilor.taoke.data.entity.home.ParentCategory
import com.cyvilor.taoke.captain.HomeApi
import io.github.evnevan.android.c_2
import io.github.evnevan.android.ext.LifeCycleViewModule
import io.github.evnevan.android.ext.a_2
import io.github.evnevan.pomelo.b_2

class ClassificationModel(owner: LifecycleOwner) : LifeCycleViewModule(c_2.a().applicationContext as Application, owner) {

  private val parentCategories = ArrayList<ParentCategory>()

  /**
   * Built on first access, then reused for the life of this model.
   */
  private val homeService by lazy {
    a_2.a(b_2::class.java).a(HomeApi::class.java)
  }
}
