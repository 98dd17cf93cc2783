/*
 * Base fragment that inflates its layout, tries to bind it with data binding, and republishes
 * lifecycle callbacks on a BehaviorSubject for bindLifecycle. onCreateView builds the view, then
 * onViewCreated runs initView and, if the fragment is already visible, onFirstVisible.
 * setUserVisibleHint can also fire onFirstVisible once the view exists, and lazyLoaded keeps it to
 * one call per instance. Visibility hints are pushed down to child BaseBindingFragments, with
 * pendingUserVisibleHint remembering which children should become visible again when their parent
 * does.
 */
package com.cyvilor.taoke.widget

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import io.github.evnevan.android.core.AbstractActivity
import io.github.evnevan.android.lifecycle.LifecycleEvent
import io.reactivex.subjects.BehaviorSubject

abstract class BaseBindingFragment<DB : ViewDataBinding> : Fragment() {

    abstract fun initView(contentView: View, savedInstanceState: Bundle?)

    @LayoutRes
    protected abstract fun getLayoutId(): Int

    /**
     * Shared by onViewCreated and setUserVisibleHint so onFirstVisible runs only once; nothing
     * here resets it when the view is destroyed.
     */
    private var lazyLoaded = false
    /**
     * True from onAttach until onDetach; setUserVisibleHint checks it before touching the view or
     * childFragmentManager.
     */
    private var attached = false
    private var activity: AbstractActivity<*>? = null

    lateinit var dataBinding: DB
    protected lateinit var contentView: View
    protected lateinit var applicationContext: Context
    /**
     * Set when this fragment is made visible while its parent is hidden, or when a parent hides
     * it. The parent reads it to decide which children to show again.
     */
    private var pendingUserVisibleHint: Boolean = false

    /**
     * A BehaviorSubject replays its latest event, so a subscriber added after onResume receives
     * RESUME at once.
     */
    private val lifecycleSubject = BehaviorSubject.create<LifecycleEvent>()

    fun <T : Any?> bindLifecycle(): io.reactivex.ObservableTransformer<T, T> {
        return FragmentLifecycleTransformer(this)
    }

    fun getLifecycleSubject(): BehaviorSubject<LifecycleEvent> {
        return this.lifecycleSubject
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        attached = true
        applicationContext = context.applicationContext
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(getLayoutId(), container, false)
        // DataBindingUtil.bind throws IllegalArgumentException for a layout without data binding.
        // In that case dataBinding stays uninitialized, and reading it throws
        // UninitializedPropertyAccessException.
        try {
            val binding = DataBindingUtil.bind<DB>(rootView)
            if (binding != null) {
                dataBinding = binding
            }
        } catch (e: IllegalArgumentException) {
        }

        contentView = rootView
        // A clickable root consumes touches, so they do not fall through to views underneath, and
        // the white background covers whatever is drawn below.
        contentView.isClickable = true
        contentView.setBackgroundColor(resources.getColor(android.R.color.white))

        // The status colour is applied only when the host is an AbstractActivity. Otherwise
        // activity stays null and setStatusTextColor does nothing.
        if (context is AbstractActivity<*>) {
            activity = context as AbstractActivity<*>
            activity?.setStatusColorFromAnnotation()
        }

        return contentView
    }

    override fun onDestroy() {
        // DESTROY is emitted before super.onDestroy, while PAUSE and STOP are emitted after their
        // super calls.
        lifecycleSubject.onNext(LifecycleEvent.DESTROY)
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        attached = false
        super.onDetach()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (isAdded) {
            // Only children that are shown and hinted visible receive the parent's hidden change.
            childFragmentManager.fragments.forEach { fragment: Fragment ->
                if (!fragment.isHidden && fragment.userVisibleHint) {
                    fragment.onHiddenChanged(hidden)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        lifecycleSubject.onNext(LifecycleEvent.PAUSE)
    }

    override fun onResume() {
        super.onResume()
        lifecycleSubject.onNext(LifecycleEvent.RESUME)
    }

    override fun onStart() {
        super.onStart()
        lifecycleSubject.onNext(LifecycleEvent.START)
    }

    override fun onStop() {
        super.onStop()
        lifecycleSubject.onNext(LifecycleEvent.STOP)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView(contentView, savedInstanceState)

        //如果之前可见并且未经加载，则进行加载
        if (userVisibleHint && !lazyLoaded) {
            lazyLoaded = true
            onFirstVisible(contentView)
        }
    }

    /**
     * lazy loading
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        // 在view未初始化的时候 setUserVisibleHint 可能会提前于 onViewCreated 被调用，此时调用 view.findViewById 会空指针
        if (isVisibleToUser && attached && view != null && !lazyLoaded) {
            onFirstVisible(view)
            lazyLoaded = true
        }
        // A child shown under a hidden parent keeps its hint pending. It returns early, so its own
        // children are not updated until the parent becomes visible.
        if (isVisibleToUser && parentFragment != null && !parentFragment!!.userVisibleHint) {
            //父Fragment不可见的时候，暂时不重置userVisibleHint的值，将需要重置的子Fragment的userVisibleHint预先保存到缓存中
            pendingUserVisibleHint = true
            return
        }
        // Requiring a host keeps childFragmentManager from being read while the fragment is not
        // hosted.
        if (attached && host != null) {
            childFragmentManager.fragments.forEach { fragment ->
                if (fragment is BaseBindingFragment<*>) {
                    val f = fragment as BaseBindingFragment<*>
                    // If the parent hides while children A (visible) and B (not) exist, only A is
                    // set false and marked pending. When the parent shows again, only A is
                    // restored and its pending flag is cleared.
                    if (userVisibleHint) {
                        if (f.userVisibleHint || f.pendingUserVisibleHint) {
                            f.setUserVisibleHint(true)
                            f.pendingUserVisibleHint = false
                        }
                    } else {
                        if (f.userVisibleHint) {
                            f.setUserVisibleHint(false)
                            f.pendingUserVisibleHint = true
                        }
                    }
                }
            }
        }
    }

    /**
     * Override to load content lazily. It receives contentView from onViewCreated, or the current
     * view from setUserVisibleHint.
     */
    open fun onFirstVisible(contentView: View?) {

    }

    fun setStatusTextColor(theme: Boolean) {
        activity?.setStateTextColor(theme)
    }

    /**
     * The cast to T is unchecked, so a wrong type fails with ClassCastException at the caller. It
     * also needs onCreateView to have set contentView.
     */
    fun <T : View> findView(id: Int): T {
        return contentView.findViewById<View>(id) as T
    }
}
