// The views of layout activity_query_pay_result that QueryPayResultActivity reaches by name, found by id as the
// kotlinx.android.synthetic plugin (gone from current Kotlin) found them.
package kotlinx.android.synthetic.main.activity_query_pay_result

import android.app.Activity
import com.cyvilor.taoke.R
import io.github.evnevan.pineapple.MiddlewareView

val Activity.ivWait: MiddlewareView
    get() = findViewById<MiddlewareView>(R.id.ivWait)!!
