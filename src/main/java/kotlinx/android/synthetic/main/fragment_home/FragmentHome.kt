// The views of layout fragment_home that HomeContainerFragment reaches by name, found by id as the
// kotlinx.android.synthetic plugin (gone from current Kotlin) found them.
package kotlinx.android.synthetic.main.fragment_home

import android.view.View
import androidx.fragment.app.Fragment
import com.cyvilor.taoke.R

val Fragment.conIsLogin: View
    get() = requireView().findViewById<View>(R.id.conIsLogin)!!

val Fragment.title_bar: View
    get() = requireView().findViewById<View>(R.id.title_bar)!!

val Fragment.tvHomeLogin: View
    get() = requireView().findViewById<View>(R.id.tvHomeLogin)!!
