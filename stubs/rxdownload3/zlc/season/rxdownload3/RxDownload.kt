// Stand-in for RxDownload3 (zlc.season.rxdownload3 is not served by Maven Central): downloads a mission's
// url with OkHttp into its file on the io scheduler, at most DownloadConfig's maxMission at a time, and
// reports the status (Normal, Downloading with the sizes, Succeed or Failed) to whoever watches it.
package zlc.season.rxdownload3

import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.Request
import zlc.season.rxdownload3.core.DownloadConfig
import zlc.season.rxdownload3.core.Downloading
import zlc.season.rxdownload3.core.Failed
import zlc.season.rxdownload3.core.Mission
import zlc.season.rxdownload3.core.Normal
import zlc.season.rxdownload3.core.Status
import zlc.season.rxdownload3.core.Succeed
import zlc.season.rxdownload3.extension.Extension
import java.io.File
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Semaphore

/**
 * Downloads each mission in a single request starting at byte zero, into a .download file that is
 * renamed when it finishes. Unlike the library, it makes no ranged downloads, does not resume, and
 * shows no notifications.
 */
object RxDownload {
    private val client by lazy { OkHttpClient() }
    private val missions = ConcurrentHashMap<String, Entry>()
    private val slots by lazy { Semaphore(DownloadConfig.maxMission.coerceAtLeast(1)) }

    private class Entry(val mission: Mission) {
        val status: BehaviorProcessor<Status> = BehaviorProcessor.createDefault(Normal(Status()))
        @Volatile var running = false
    }

    private fun entry(mission: Mission): Entry = missions.getOrPut(mission.url) { Entry(mission) }

    /** The statuses of the mission, the current one first; autoStart starts it too. */
    fun create(mission: Mission, autoStart: Boolean = false): Flowable<Status> {
        val entry = entry(mission)
        if (autoStart || DownloadConfig.autoStart) launch(entry)
        return entry.status.onBackpressureLatest()
    }

    fun start(mission: Mission): Maybe<Any> = Maybe.fromCallable<Any> {
        launch(entry(mission))
        mission
    }

    /** Runs an extension (one given to DownloadConfig) on the mission of the url. */
    fun extension(url: String, type: Class<out Extension>): Maybe<Any> = Maybe.fromCallable<Any> {
        val entry = missions[url] ?: throw IllegalStateException("No mission for $url")
        val context = DownloadConfig.context ?: throw IllegalStateException("DownloadConfig.init was not called")
        type.newInstance().action(context, entry.mission)
        url
    }

    @Synchronized
    private fun launch(entry: Entry) {
        if (entry.running || entry.status.value is Succeed) return
        entry.running = true
        Schedulers.io().scheduleDirect {
            slots.acquire()
            try {
                publish(entry, download(entry))
            } catch (e: Exception) {
                publish(entry, Failed(entry.status.value ?: Status(), e))
            } finally {
                entry.running = false
                slots.release()
            }
        }
    }

    private fun publish(entry: Entry, status: Status) {
        if (DownloadConfig.enableDb) DownloadConfig.dbActor.update(entry.mission, status)
        entry.status.onNext(status)
    }

    private fun download(entry: Entry): Status {
        val mission = entry.mission
        val file = mission.file()
        if (file.exists() && !mission.overwrite) return Succeed(Status(file.length(), file.length()))
        client.newCall(Request.Builder().url(mission.url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code()} for ${mission.url}")
            val body = response.body() ?: throw IOException("No body for ${mission.url}")
            val total = body.contentLength()
            file.parentFile?.mkdirs()
            val part = File(file.path + ".download")
            var done = 0L
            var lastReport = 0L
            body.byteStream().use { input ->
                part.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        output.write(buffer, 0, n)
                        done += n
                        val now = System.currentTimeMillis()
                        if (now - lastReport > 200) {
                            lastReport = now
                            publish(entry, Downloading(Status(done, total)))
                        }
                    }
                }
            }
            if (file.exists()) file.delete()
            if (!part.renameTo(file)) throw IOException("Can't move the download to $file")
            return Succeed(Status(done, if (total > 0) total else done))
        }
    }
}
