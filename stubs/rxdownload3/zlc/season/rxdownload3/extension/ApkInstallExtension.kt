// Stand-in for RxDownload3 (zlc.season.rxdownload3 is not served by Maven Central): opens the package installer on a downloaded APK.
package zlc.season.rxdownload3.extension

import android.content.Context
import android.content.Intent
import android.net.Uri
import zlc.season.rxdownload3.core.Mission

class ApkInstallExtension : Extension {
    override fun action(context: Context, mission: Mission) {
        val file = mission.file()
        if (!file.exists()) throw IllegalStateException("Nothing downloaded at $file")
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(intent)
    }
}
