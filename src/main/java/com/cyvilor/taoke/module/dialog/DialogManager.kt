package com.cyvilor.taoke.module.dialog

import androidx.databinding.ObservableBoolean
import androidx.fragment.app.FragmentActivity
import com.cyvilor.taoke.BeeApplication
import com.cyvilor.taoke.widget.BaseDialogFragment

/**
 * [DialogManager] queues dialogs and shows them in priority order once [hostReady] and
 * [dataReady] are both set; the dialog with the highest priority is presented first.
 */
object DialogManager {
    val hostReady: ObservableBoolean = ObservableBoolean(false)

    val dataReady: ObservableBoolean = ObservableBoolean(false)

    val dialogsEnabled: ObservableBoolean = ObservableBoolean(false)

    val loadingVisible: ObservableBoolean = ObservableBoolean(false)

    private val dialogQueue: MutableList<Prioritized> = mutableListOf()


    /**
     * Each call adds another callback to every flag. Calling this twice makes each change attempt
     * two shows.
     */
    fun registerCallbacks() {
        val callback = DialogQueueCallback()
        this.hostReady.addOnPropertyChangedCallback(callback)
        this.dataReady.addOnPropertyChangedCallback(callback)
        this.dialogsEnabled.addOnPropertyChangedCallback(callback)
        this.loadingVisible.addOnPropertyChangedCallback(callback)
    }

    /**
     * Called when any of the flags changes. It shows the next dialog in the priority queue.
     */
    fun showNextDialog() {
        // Only hostReady and dataReady gate showing. dialogsEnabled and loadingVisible only
        // trigger an attempt.
        if (!hostReady.get() || !dataReady.get()) {
            // The dialogs cannot be shown based on current conditions
            return
        }
        val currentActivity = BeeApplication.topActivity ?: return
        // The current activity must be a FragmentActivity, or this cast throws.
        val fragmentManager = (currentActivity as FragmentActivity).supportFragmentManager
        if (dialogQueue.isNotEmpty() && !currentActivity.isFinishing) {
            // Present the dialog with the highest priority
            val dialogToShow = dialogQueue.last() as BaseDialogFragment<*>

            // The dialog leaves the queue before the transaction is built. It is only removed
            // when the current activity is not finishing.
            dialogQueue.removeAt(dialogQueue.size - 1)
            fragmentManager.beginTransaction().run {
                // The dialog's simple class name is used as the fragment tag.
                this.add(dialogToShow, dialogToShow::class.java.simpleName)
                if (!currentActivity.isFinishing) {
                    this.commit()
                }
            }
        }
    }

    /**
     * Enqueue a new dialog based on priority
     */
    fun enqueue(dialog: Prioritized) {
        dialogQueue.add(dialog)
        // The sort is stable, so among equal priorities the most recently enqueued dialog ends up
        // last and is shown first.
        if (dialogQueue.size > 1) {
            // Sort dialog queue based on priorities
            dialogQueue.sortWith(PriorityComparator<Prioritized>())
        }
    }
}
