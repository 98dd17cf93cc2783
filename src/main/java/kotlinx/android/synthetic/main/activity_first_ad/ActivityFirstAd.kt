// The views of layout activity_first_ad that AdActivity reaches by name, found by id as the
// kotlinx.android.synthetic plugin (gone from current Kotlin) found them.
package kotlinx.android.synthetic.main.activity_first_ad

import android.app.Activity
import android.widget.TextView
import com.cyvilor.taoke.R
import io.github.evnevan.pineapple.MiddlewareView

val Activity.ivAd: MiddlewareView
    get() = findViewById<MiddlewareView>(R.id.ivAd)!!

val Activity.tvTime: TextView
    get() = findViewById<TextView>(R.id.tvTime)!!
