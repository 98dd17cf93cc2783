// Stand-in for RxDownload3 (zlc.season.rxdownload3 is not served by Maven Central): the settings every download uses, set once at start.
package zlc.season.rxdownload3.core

import android.content.Context
import zlc.season.rxdownload3.database.DbActor
import zlc.season.rxdownload3.database.SQLiteActor
import zlc.season.rxdownload3.extension.Extension
import zlc.season.rxdownload3.notification.NotificationFactory
import zlc.season.rxdownload3.notification.NotificationFactoryImpl

/**
 * Holds the builder's settings. Unlike the library, the downloader in this stub does not use
 * enableNotification, maxRange, rangeDownloadSize or notificationFactory.
 */
object DownloadConfig {
    internal var context: Context? = null
    internal var enableDb = false
    internal var enableNotification = false
    internal var autoStart = false
    internal var maxMission = 3
    internal var maxRange = 3
    internal var rangeDownloadSize = 4L * 1024 * 1024
    internal var dbActor: DbActor = SQLiteActor()
    internal var notificationFactory: NotificationFactory = NotificationFactoryImpl()
    internal val extensions = mutableListOf<Class<out Extension>>()

    @JvmStatic
    fun init(builder: Builder) {
        context = builder.context.applicationContext ?: builder.context
        enableDb = builder.enableDb
        enableNotification = builder.enableNotification
        autoStart = builder.autoStart
        maxMission = builder.maxMission
        maxRange = builder.maxRange
        rangeDownloadSize = builder.rangeDownloadSize
        dbActor = builder.dbActor
        notificationFactory = builder.notificationFactory
        extensions.clear()
        extensions.addAll(builder.extensions)
    }

    class Builder private constructor(internal val context: Context) {
        internal var enableDb = false
        internal var enableNotification = false
        internal var autoStart = false
        internal var maxMission = 3
        internal var maxRange = 3
        internal var rangeDownloadSize = 4L * 1024 * 1024
        internal var dbActor: DbActor = SQLiteActor()
        internal var notificationFactory: NotificationFactory = NotificationFactoryImpl()
        internal val extensions = mutableListOf<Class<out Extension>>()

        companion object {
            @JvmStatic
            fun create(context: Context): Builder = Builder(context)
        }

        fun enableDb(enable: Boolean) = apply { enableDb = enable }
        fun enableNotification(enable: Boolean) = apply { enableNotification = enable }
        fun enableAutoStart(enable: Boolean) = apply { autoStart = enable }
        fun setMaxMission(max: Int) = apply { maxMission = max }
        fun setMaxRange(max: Int) = apply { maxRange = max }
        fun setRangeDownloadSize(size: Long) = apply { rangeDownloadSize = size }
        fun setDbActor(actor: DbActor) = apply { dbActor = actor }
        fun setNotificationFactory(factory: NotificationFactory) = apply { notificationFactory = factory }
        fun addExtension(extension: Class<out Extension>) = apply { extensions.add(extension) }
    }
}
