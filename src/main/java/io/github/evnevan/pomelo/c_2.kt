package io.github.evnevan.pomelo

import android.app.Activity

/** Response observer that shows the helper's loading on the activity while the request runs. */
open class c_2<T>(activity: Activity, helper: io.github.evnevan.pomelo.b.a_2?) : a_2<T>(activity, helper)
