// The views of layout activity_production_order that ProductionOrderActivity reaches by name, found by id as the
// kotlinx.android.synthetic plugin (gone from current Kotlin) found them.
package kotlinx.android.synthetic.main.activity_production_order

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.cyvilor.taoke.R

val Activity.recyclerView: RecyclerView
    get() = findViewById<RecyclerView>(R.id.recyclerView)!!
