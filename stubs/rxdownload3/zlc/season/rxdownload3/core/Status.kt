// Stand-in for RxDownload3 (zlc.season.rxdownload3 is not served by Maven Central): how far a mission is.
package zlc.season.rxdownload3.core

import java.util.Locale

open class Status(val downloadSize: Long = 0L, val totalSize: Long = 0L) {
    /** The share already downloaded, e.g. "42.50%"; "" while the size is unknown. */
    fun percent(): String =
        if (totalSize <= 0L) "" else String.format(Locale.US, "%.2f%%", downloadSize * 100.0 / totalSize)
}

/** Not started yet. */
class Normal(status: Status) : Status(status.downloadSize, status.totalSize)

class Downloading(status: Status) : Status(status.downloadSize, status.totalSize)

class Succeed(status: Status) : Status(status.downloadSize, status.totalSize)

class Failed(status: Status, val throwable: Throwable) : Status(status.downloadSize, status.totalSize)
