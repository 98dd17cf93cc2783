/*
 * Runs the app's shared startup on the given Application, one library after another, in the order
 * written. It covers UI helpers, image loading, preferences, crash reporting, analytics, dialogs,
 * downloads, the Realm database, the X5 web engine and the StrictMode VM policy. Only the Realm
 * setup depends on the process. Every other step runs in each process that calls initialize.
 */
package com.cyvilor.taoke.component

import android.app.Application
import android.os.Build
import android.os.StrictMode

import com.cyvilor.taoke.BeeApplication
import com.cyvilor.taoke.realm.UserInfoRealmMigration
import com.cyvilor.taoke.module.dialog.DialogManager
import com.cyvilor.taoke.utilities.SpUtils
import com.didichuxing.doraemonkit.DoraemonKit
import com.github.anzewei.parallaxbacklayout.ParallaxHelper
import com.mob.MobSDK
import com.tencent.bugly.Bugly
import com.tencent.smtt.sdk.QbSdk
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure

import io.github.evnevan.android.AppComponent
import io.github.evnevan.android.utilities.ToastUtils
import io.github.evnevan.pineapple.ImageLoaderConfig
import io.github.evnevan.pineapple.ImageLoaderManager
import io.realm.Realm
import io.realm.RealmConfiguration

import zlc.season.rxdownload3.core.DownloadConfig
import zlc.season.rxdownload3.extension.ApkInstallExtension

class AppInitializer : AppComponent {

  override fun initialize(application: Application) {
    application.registerActivityLifecycleCallbacks(ParallaxHelper.getInstance())
    ToastUtils.init(application)

    DoraemonKit.install(application)

    // Passes ImageOptionsConfigurator.configure as the function the image loader uses to fill in
    // image options.
    ImageLoaderManager.init(application, ImageLoaderConfig(application, 300, 419430400, "cache_images", application.cacheDir), ImageOptionsConfigurator::configure)

    // SpUtils must be set up before SpUtils.default is used, for example when PushRegisterCallback
    // saves a push token.
    SpUtils.init(application)

    Bugly.init(application, "YOUR_BUGLY_APP_ID", true)

    // umeng
    UMConfigure.init(application, "YOUR_UMENG_APP_KEY", "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_PUSH_SECRET")
    MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
    DoraemonKit.install(application)

    MobSDK.init(application)

    DialogManager
        .registerCallbacks()

    // Builds the download settings with database, notifications, auto start and the APK install
    // extension. Nothing takes effect until DownloadConfig.init receives it below.
    val globalConfig = DownloadConfig.Builder
        .create(application)
        .enableDb(true)
        .enableNotification(true)
        .setMaxRange(10)
        .setRangeDownloadSize(4000000L)
        .setMaxMission(3)
        .enableAutoStart(true)
        .setNotificationFactory(zlc.season.rxdownload3.notification.NotificationFactoryImpl())
        .setDbActor(zlc.season.rxdownload3.database.SQLiteActor())
        .addExtension(ApkInstallExtension::class.java)

    DownloadConfig.init(globalConfig)

    // Realm gets a default configuration only in the main process, so code in other processes must
    // not rely on the default Realm.
    if (BeeApplication.isMainProcess(application)) {
      Realm.init(application)
      // Realm runs UserInfoRealmMigration when the stored schema is older than 3. A model change
      // needs a higher number here and a matching migration step.
      val config = RealmConfiguration.Builder()
          .schemaVersion(3)
          .migration(UserInfoRealmMigration())
          .build()

      Realm.setDefaultConfiguration(config)
    }

    // The callback only logs the result, so startup does not wait for X5.
    val cb = X5InitCallback()
    QbSdk.initX5Environment(application.applicationContext, cb)

    if (Build.VERSION.SDK_INT >= 24) {
      // 替换为空的 VmPolicy，取消系统默认的检测规则
      val builder = StrictMode.VmPolicy.Builder()
      StrictMode.setVmPolicy(builder.build())
    }
  }
}
