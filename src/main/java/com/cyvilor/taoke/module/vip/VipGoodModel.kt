/*
 * Lifecycle-bound view model with no members of its own. It is built from the application context
 * of c_2.a() and the given owner.
 */
package com.cyvilor.taoke.module.vip

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import io.github.evnevan.android.c_2
import io.github.evnevan.android.ext.LifeCycleViewModule

class VipGoodModel(owner:LifecycleOwner):LifeCycleViewModule(c_2.a().applicationContext as Application,owner) {
}
