// Stand-in for RxDownload3 (zlc.season.rxdownload3 is not served by Maven Central): one file to download: from url to savePath/saveName. rangeFlag is kept; overwrite false keeps a file
// that is already there.
package zlc.season.rxdownload3.core

import java.io.File

open class Mission(
    val url: String,
    val saveName: String,
    val savePath: String,
    val rangeFlag: Boolean? = null,
    val overwrite: Boolean = false
) {
    fun file(): File = File(savePath, saveName)
}
