// Stand-in for RxDownload3 (zlc.season.rxdownload3 is not served by Maven Central): the default DbActor; it keeps the statuses in memory for the life of the process.
package zlc.season.rxdownload3.database

import zlc.season.rxdownload3.core.Mission
import zlc.season.rxdownload3.core.Status
import java.util.concurrent.ConcurrentHashMap

class SQLiteActor : DbActor {
    private val statuses = ConcurrentHashMap<String, Status>()

    override fun update(mission: Mission, status: Status) {
        statuses[mission.url] = status
    }

    override fun read(mission: Mission): Status? = statuses[mission.url]
}
