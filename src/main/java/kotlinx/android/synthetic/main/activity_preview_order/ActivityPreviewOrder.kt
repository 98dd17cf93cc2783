// The views of layout activity_preview_order that PreviewOrderActivity reaches by name, found by id as the
// kotlinx.android.synthetic plugin (gone from current Kotlin) found them.
package kotlinx.android.synthetic.main.activity_preview_order

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cyvilor.taoke.R

val Activity.recyclerView: RecyclerView
    get() = findViewById<RecyclerView>(R.id.recyclerView)!!

val Activity.tvBuyTip: View
    get() = findViewById<View>(R.id.tvBuyTip)!!
