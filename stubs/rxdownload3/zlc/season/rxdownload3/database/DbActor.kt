// Stand-in for RxDownload3 (zlc.season.rxdownload3 is not served by Maven Central): keeps the last status of each mission.
package zlc.season.rxdownload3.database

import zlc.season.rxdownload3.core.Mission
import zlc.season.rxdownload3.core.Status

interface DbActor {
    fun update(mission: Mission, status: Status)

    fun read(mission: Mission): Status?
}
