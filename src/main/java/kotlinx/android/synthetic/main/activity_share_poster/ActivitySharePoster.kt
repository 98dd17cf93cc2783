// The views of layout activity_share_poster that SharePosterActivity reaches by name, found by id as the
// kotlinx.android.synthetic plugin (gone from current Kotlin) found them.
package kotlinx.android.synthetic.main.activity_share_poster

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cyvilor.taoke.R

val Activity.rvShare: RecyclerView
    get() = findViewById<RecyclerView>(R.id.rvShare)!!

val Activity.tvCopyCode: View
    get() = findViewById<View>(R.id.tvCopyCode)!!

val Activity.tvShareLink: View
    get() = findViewById<View>(R.id.tvShareLink)!!

val Activity.tvSharePoster: View
    get() = findViewById<View>(R.id.tvSharePoster)!!
