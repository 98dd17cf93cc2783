/*
 * Hooks a fragment's host activity each time a fragment is created.
 */
package com.cyvilor.taoke.component

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

internal class FragmentLifecycleTracker(private val hook: ActivityHooker) : FragmentManager.FragmentLifecycleCallbacks() {

    override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
        // A fragment with no attached activity is skipped. The hook can run several times for one
        // activity, once per fragment.
        f.activity?.let {
            val application = it.application
            hook.hookActivity(it, application)
        }
    }
}
