// The views of layout fragment_search_jd_list that JDTagListContainerFragment reaches by name, found by id as the
// kotlinx.android.synthetic plugin (gone from current Kotlin) found them.
package kotlinx.android.synthetic.main.fragment_search_jd_list

import androidx.fragment.app.Fragment
import com.cyvilor.taoke.R
import com.google.android.material.tabs.TabLayout

val Fragment.tabLayout: TabLayout
    get() = requireView().findViewById<TabLayout>(R.id.tabLayout)!!
