package com.cyvilor.taoke.component

import android.app.Application
import com.alibaba.baichuan.android.trade.AlibcTradeSDK
import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback
import com.cyvilor.taoke.realm.BankCardEntity
import com.cyvilor.taoke.realm.UserInfoRealmMigration
import com.didichuxing.doraemonkit.DoraemonKit
import com.github.anzewei.parallaxbacklayout.ParallaxHelper
import com.mob.MobSDK
import com.tencent.android.tpush.XGIOperateCallback
import com.tencent.android.tpush.XGPushConfig
import com.tencent.android.tpush.XGPushManager
import com.tencent.bugly.Bugly
import com.tencent.smtt.sdk.QbSdk
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import io.realm.Realm
import io.realm.RealmConfiguration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper
import zlc.season.rxdownload3.core.DownloadConfig
import zlc.season.rxdownload3.database.SQLiteActor
import zlc.season.rxdownload3.extension.ApkInstallExtension
import zlc.season.rxdownload3.notification.NotificationFactoryImpl

/**
 * AlibcTradeInitializer itself, and the calls of AppInitializer and PushInitializer made as they make
 * them (those two wait for project classes: SpUtils, DialogManager, ImageOptionsConfigurator). The push,
 * trade and X5 services are not available here and must say so to their callbacks.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InitializerCallsTest {
  private val app: Application = RuntimeEnvironment.getApplication()

  @Test
  fun pushTradeAndX5StartsReportFailureAndNoPushClick() {
    val outcomes = mutableListOf<String>()
    XGPushConfig.enableDebug(app, true)
    XGPushConfig.enableOtherPush(app, true)
    XGPushConfig.setMiPushAppId(app, "YOUR_MIPUSH_APP_ID")
    XGPushConfig.setMiPushAppKey(app, "YOUR_MIPUSH_APP_KEY")
    XGPushConfig.setHuaweiDebug(true)
    XGPushManager.registerPush(app, object : XGIOperateCallback {
      override fun onSuccess(data: Any?, flag: Int) { outcomes += "push ok" }
      override fun onFail(data: Any?, errCode: Int, msg: String?) { outcomes += "push failed" }
    })
    AlibcTradeInitializer().initialize(app)
    AlibcTradeSDK.asyncInit(app, object : AlibcTradeInitCallback {
      override fun onSuccess() { outcomes += "trade ok" }
      override fun onFailure(code: Int, msg: String) { outcomes += "trade failed" }
    })
    QbSdk.initX5Environment(app, object : QbSdk.PreInitCallback {
      override fun onCoreInitFinished() {}
      override fun onViewInitFinished(success: Boolean) { outcomes += "x5 $success" }
    })
    shadowOf(Looper.getMainLooper()).idle()
    assertEquals(listOf("push failed", "trade failed", "x5 false"), outcomes)
    assertNull(XGPushManager.onActivityStarted(null))
  }

  @Test
  fun appInitializerCallsRunAndRealmKeepsObjects() {
    app.registerActivityLifecycleCallbacks(ParallaxHelper.getInstance())
    DoraemonKit.install(app)
    Bugly.init(app, "YOUR_BUGLY_APP_ID", true)
    UMConfigure.init(app, "YOUR_UMENG_APP_KEY", "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_PUSH_SECRET")
    MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
    MobSDK.init(app)
    DownloadConfig.init(DownloadConfig.Builder.create(app).enableDb(true).enableNotification(true).setMaxMission(10)
        .setRangeDownloadSize(4000000L).setMaxRange(3).enableAutoStart(true)
        .setNotificationFactory(NotificationFactoryImpl()).setDbActor(SQLiteActor())
        .addExtension(ApkInstallExtension::class.java))
    Realm.init(app)
    Realm.setDefaultConfiguration(RealmConfiguration.Builder().schemaVersion(3).migration(UserInfoRealmMigration()).build())

    val realm = Realm.getDefaultInstance()
    realm.beginTransaction()
    realm.copyToRealmOrUpdate(BankCardEntity().apply { setKhhName("招商银行") })
    realm.commitTransaction()
    val again = Realm.getDefaultInstance()
    assertEquals("招商银行", again.where(BankCardEntity::class.java).findFirst()!!.getKhhName())
  }
}
