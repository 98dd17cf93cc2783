/*
 * Declares a tab holder exposing tabs and tabIndex as read-only getters, plus a nested FragmentTab
 * that returns its optional Fragment through getFragment.
 */
package com.cyvilor.taoke.widget

import androidx.fragment.app.Fragment

class FragmentTabs{

    internal val tabs: ArrayList<FragmentTab>
        get() {
            throw NullPointerException()
        }

    internal val tabIndex: Int
        get() {
            throw NullPointerException()
        }

    class FragmentTab {
        private var fragment : Fragment? = null
        fun getFragment(): Fragment? {
            return fragment
        }
    }
}
