package com.cyvilor.taoke

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Process
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.multidex.MultiDexApplication
import com.cyvilor.taoke.component.ActivityHooker
import com.cyvilor.taoke.component.AlibcTradeInitializer
import com.cyvilor.taoke.component.AppInitializer
import com.cyvilor.taoke.component.LoggerInitializer
import com.cyvilor.taoke.component.PushInitializer
import com.cyvilor.taoke.component.RefreshLayoutInitializer
import com.cyvilor.taoke.data.entity.PushEntity
import com.cyvilor.taoke.lanuch.provider.NetworkServiceProvider
import com.cyvilor.taoke.module.GuideActivity
import com.cyvilor.taoke.module.SplashActivity
import com.cyvilor.taoke.module.detail.ShareGoodActivity
import com.cyvilor.taoke.module.guide.AdActivity
import com.cyvilor.taoke.module.message.MessageCenterActivity
import com.cyvilor.taoke.module.zxing.CustomCaptureActivity
import com.cyvilor.taoke.utilities.ActivityNavigator
import com.cyvilor.taoke.utilities.readClipboard
import com.cyvilor.taoke.wxapi.WXEntryActivity
import com.kepler.jd.login.KeplerApiManager
import com.noober.background.BackgroundLibrary
import com.orhanobut.logger.Logger
import com.tencent.android.tpush.XGPushManager

class BeeApplication : MultiDexApplication(), io.github.evnevan.android.ComponentApplication {

    companion object {

        /**
         * True only when a running process has this pid and is named exactly like the package, so
         * secondary processes get false; a null or empty process list also gives false.
         */
        fun isMainProcess(app: Application): Boolean {
            val activityManager = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

            val currentPackageName = app.packageName // 当前包名
            val pid = Process.myPid() // 当前应用的PID
            val runningAppProcesses = activityManager.runningAppProcesses
            if (runningAppProcesses != null && runningAppProcesses.isNotEmpty()) {
                for (processInfo in runningAppProcesses) {
                    if (processInfo.pid == pid && currentPackageName == processInfo.processName) {
                        return true
                    }
                }
            }
            return false
        }

        /**
         * Most recently created activity not yet destroyed, or null; the loader's application
         * context must be a BeeApplication or the cast throws.
         */
        val topActivity: Activity?
            get(){
                val application = io.github.evnevan.android.ComponentLoader.context.applicationContext as BeeApplication
                return application.currentActivityCycle.currentActivity
            }
    }

    private val activityCycle = ActivityLifecycleTracker()

    override fun createComponentModuleProvider(): List<io.github.evnevan.android.ComponentModuleProvider> {
        return listOf(
            LoggerInitializer(),
            RefreshLayoutInitializer(),
            ActivityHooker(1080f, 2.375f),
            AppInitializer(),
            PushInitializer(),
            AlibcTradeInitializer()
        )
    }

    override fun createComponentServiceProvider(): List<io.github.evnevan.android.ComponentServiceProvider<*>> {
        return listOf(
            NetworkServiceProvider(this)
        )
    }

    /**
     * Keeps activities in creation order; the last one counts as current even if another is the
     * one visible.
     */
    class ActivityLifecycleTracker(private val activities: ArrayList<Activity?> = arrayListOf()) : Application.ActivityLifecycleCallbacks {
        val currentActivity: Activity?
            get() = if (activities.isNotEmpty()) {
                activities.last()
            } else null

        override fun onActivityPaused(activity: Activity) {}

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            activities.add(activity)

            BackgroundLibrary.inject(activity)
        }

        override fun onActivityDestroyed(activity: Activity) {
            activities.remove(activity)
        }

        override fun onActivityResumed(activity: Activity) {
            // A non-null result means the activity was opened from a push click; its custom
            // content picks the target screen by type.
            val clickedResult = XGPushManager.onActivityStarted(activity)
            if (clickedResult != null) {
                Logger.d("XGPush:$clickedResult")
                val customContent = clickedResult.customContent
                val pushEntity: PushEntity? = com.google.gson.Gson().fromJson(customContent, PushEntity::class.java)
                val pushData = pushEntity?.pushDataEntity
                // Types other than goods, yj and h5 are ignored.
                if (pushData != null) {
                    when (pushData.type) {
                        "goods" -> ActivityNavigator.openGoodDetail(pushData.id, 0)
                        "yj" -> ActivityNavigator.startActivity2(clazz = MessageCenterActivity::class.java)
                        "h5" -> ActivityNavigator.openWebview(title = "", url = pushData.url)
                    }
                }
            }
        }

        /**
         * Activities started but not yet stopped; zero means none are in the foreground.
         */
        private var startedCount: Int = 0
        override fun onActivityStarted(activity: Activity) {
            if (startedCount == 0) {//后台切换到前台
                // Read before the count rises, so the check runs once per return to the
                // foreground; it uses the last created activity, not necessarily the one starting.
                val currentTopActivity = currentActivity
                // Splash, share, guide, ad, scanner and WeChat entry screens skip the clipboard
                // check.
                val ignoreClipboard = activity is SplashActivity ||
                        activity is ShareGoodActivity ||
                        activity is GuideActivity ||
                        activity is AdActivity ||
                        activity is CustomCaptureActivity ||
                        activity is WXEntryActivity
                // Only a FragmentActivity is handed to readClipboard.
                if (!ignoreClipboard && currentTopActivity != null && currentTopActivity is FragmentActivity) {
                    readClipboard(currentTopActivity, ClipboardHandler::handleClipboard)
                }
            }
            startedCount++
        }

        override fun onActivityStopped(activity: Activity) {
            startedCount--
            if (startedCount == 0) {//从前台切换到后台
                Logger.d("切换到后台")
            }
        }
    }

    val currentActivityCycle: ActivityLifecycleTracker
        get() = activityCycle

    override fun onCreate() {
        super.onCreate()
        // Measures only ComponentLoader.init, not the rest of onCreate.
        val startCastTime = System.currentTimeMillis()
        io.github.evnevan.android.ComponentLoader.init(this, this)
        Log.d("evnevan", "cast time :${System.currentTimeMillis() - startCastTime}")

        // Must be registered before any activity is created or started, or topActivity and
        // startedCount miss it.
        registerActivityLifecycleCallbacks(activityCycle)

        // asyn init call
        KeplerApiManager.asyncInitSdk(this, "YOUR_KEPLER_APP_KEY", "YOUR_KEPLER_APP_SECRET", JdInitListener())
    }

}
