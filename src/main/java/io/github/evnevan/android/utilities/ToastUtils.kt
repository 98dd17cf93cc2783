/*
 * Shows short or long toasts from any thread. A null or empty message is dropped. The context is
 * the application set by init, or ComponentLoader.context when init was not called. Calls made off
 * the main thread are posted to a handler on the main looper.
 */
package io.github.evnevan.android.utilities

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import io.github.evnevan.android.ComponentLoader

/**
 * Toasts on the main thread, with the application given to [init] (or the loader's context). A
 * null or empty message shows nothing.
 */
object ToastUtils {

    private var application: Application? = null

    /**
     * Created only on the first toast requested off the main thread.
     */
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    fun init(application: Application) {
        this.application = application
    }

    private fun toast(msg: CharSequence?, duration: Int) {
        if (msg.isNullOrEmpty()) return
        val context: Context = application ?: ComponentLoader.context
        // A toast made on a thread without a looper fails, so other threads post to the handler.
        // The main thread shows the toast at once, which keeps it in order with its other UI work.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, msg, duration).show()
        } else {
            handler.post { Toast.makeText(context, msg, duration).show() }
        }
    }

    fun show(msg: CharSequence?) = toast(msg, Toast.LENGTH_SHORT)

    fun showToast(msg: String?) = toast(msg, Toast.LENGTH_SHORT)

    fun showShort(msg: String?) = toast(msg, Toast.LENGTH_SHORT)

    /** Short toast. */
    fun b(msg: String?) = toast(msg, Toast.LENGTH_SHORT)

    /** Long toast. */
    fun a(msg: String?) = toast(msg, Toast.LENGTH_LONG)
}

typealias g_2 = ToastUtils
typealias g = ToastUtils
typealias ToastUtil = ToastUtils
