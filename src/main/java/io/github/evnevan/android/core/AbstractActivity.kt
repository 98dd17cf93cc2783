package io.github.evnevan.android.core

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import io.github.evnevan.android.annotation.StatusColor
import io.github.evnevan.android.ext.LifeCycleViewModuleFactory
import io.github.evnevan.android.lifecycle.LifecycleEvent
import io.github.evnevan.android.utilities.RxTransformers
import io.reactivex.ObservableTransformer
import io.reactivex.subjects.BehaviorSubject

/**
 * Base screen: onCreate runs [beforeInit], sets the layout of [getResId] (through data binding
 * when the layout is a binding layout; 0 sets none), applies the class's [StatusColor], then runs
 * [initVariables].
 */
abstract class AbstractActivity<B : ViewDataBinding> : AppCompatActivity() {

    /** Set in onCreate when the layout is a data-binding layout. */
    lateinit var dataBinding: B

    /** START, RESUME, PAUSE, STOP and DESTROY of this screen, the latest replayed. */
    val lifecycleSubject: BehaviorSubject<LifecycleEvent> = BehaviorSubject.create()

    protected abstract fun getResId(): Int

    abstract fun initVariables(savedInstanceState: Bundle?)

    /** Runs before the content view is set. */
    open fun beforeInit() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleSubject.onNext(LifecycleEvent.CREATE)
        beforeInit()
        val resId = getResId()
        if (resId != 0) {
            val binding: B? = DataBindingUtil.setContentView(this, resId)
            if (binding != null) {
                dataBinding = binding
            }
        }
        setStatusColorFromAnnotation()
        initVariables(savedInstanceState)
    }

    /** Applies the class's [StatusColor] to the status and navigation bars; none: nothing. */
    fun setStatusColorFromAnnotation() {
        val statusColor = javaClass.getAnnotation(StatusColor::class.java) ?: return
        val window = window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = if (statusColor.value != 0) ContextCompat.getColor(this, statusColor.value) else Color.TRANSPARENT
        if (statusColor.navigationBarColor != 0) {
            window.navigationBarColor = ContextCompat.getColor(this, statusColor.navigationBarColor)
        }
        val decorView = window.decorView
        var flags = decorView.systemUiVisibility
        flags = if (statusColor.isTrans) {
            flags or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        } else {
            flags and View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN.inv()
        }
        decorView.systemUiVisibility = flags
        setStateTextColor(statusColor.isDarkMode)
        findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)?.fitsSystemWindows = statusColor.isFitSystem
    }

    /** Dark status bar icons and text when [dark], light ones otherwise. */
    fun setStateTextColor(dark: Boolean) {
        val decorView = window.decorView
        val flags = decorView.systemUiVisibility
        decorView.systemUiVisibility = if (dark) {
            flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    /** Ends the stream when this screen is destroyed. */
    fun <T> bindObservableLifeCycle(): ObservableTransformer<T, T> = ObservableTransformer { upstream ->
        upstream.takeUntil(lifecycleSubject.filter { it == LifecycleEvent.DESTROY })
    }

    /** Work on the io scheduler, results on the main thread, ending when this screen is destroyed. */
    fun <T> observableBindLifecycleWithSwitchSchedule(): ObservableTransformer<T, T> = ObservableTransformer { upstream ->
        upstream.compose(RxTransformers.transformer<T>()).compose(bindObservableLifeCycle<T>())
    }

    /** For `by lazy(provider<M>())`: the model of type T kept for this screen. */
    inline fun <reified T : ViewModel> provider(): () -> T = {
        ViewModelProviders.of(this, LifeCycleViewModuleFactory(this)).get(T::class.java)
    }

    override fun onStart() {
        super.onStart()
        lifecycleSubject.onNext(LifecycleEvent.START)
    }

    override fun onResume() {
        super.onResume()
        lifecycleSubject.onNext(LifecycleEvent.RESUME)
    }

    override fun onPause() {
        lifecycleSubject.onNext(LifecycleEvent.PAUSE)
        super.onPause()
    }

    override fun onStop() {
        lifecycleSubject.onNext(LifecycleEvent.STOP)
        super.onStop()
    }

    override fun onDestroy() {
        lifecycleSubject.onNext(LifecycleEvent.DESTROY)
        super.onDestroy()
    }

    /** Paints the status bar with the colour resource [colorRes]. */
    fun setStatusColor(colorRes: Int) {
        window.statusBarColor = ContextCompat.getColor(this, colorRes)
    }
}
