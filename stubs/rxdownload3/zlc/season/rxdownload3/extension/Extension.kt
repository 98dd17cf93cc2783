// Stand-in for RxDownload3 (zlc.season.rxdownload3 is not served by Maven Central): an action on a mission, run by RxDownload.extension.
package zlc.season.rxdownload3.extension

import android.content.Context
import zlc.season.rxdownload3.core.Mission

interface Extension {
    fun action(context: Context, mission: Mission)
}
