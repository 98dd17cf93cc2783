// Stand-in for RxDownload3 (zlc.season.rxdownload3 is not served by Maven Central): the default notification factory; this build shows no download notifications.
package zlc.season.rxdownload3.notification

import android.app.Notification
import android.content.Context
import zlc.season.rxdownload3.core.Mission
import zlc.season.rxdownload3.core.Status

class NotificationFactoryImpl : NotificationFactory {
    override fun build(context: Context, mission: Mission, status: Status): Notification? = null
}
