/*
 * Base for data-binding dialog fragments, where subclasses supply the layout, the gravity and
 * optional dim, size and animation hooks, and receive the inflated root in initViews. onAttach
 * stores the context that onCreateDialog uses when no activity is attached. onCreateDialog builds
 * and styles an OutsideTouchDialog, onCreateView inflates the layout, and each onResume resizes
 * the window from getDialogSize. Lifecycle callbacks push events into a private BehaviorSubject,
 * and the dialog reference is cleared in onDestroyView, onDestroy and onDetach.
 */
package com.cyvilor.taoke.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.cyvilor.taoke.R
import io.github.evnevan.android.lifecycle.LifecycleEvent
import io.reactivex.subjects.BehaviorSubject

/**
 * 基础Fragment父类，用于统一构建Fragment。
 * 简化Fragment结构
 */
abstract class BaseDialogFragment<DB: ViewDataBinding>: DialogFragment() {

    protected lateinit var mContentView: View
    /**
     * Set only when DataBindingUtil.inflate returns a binding; for a layout without data binding
     * it stays uninitialized, and reading it throws.
     */
    protected lateinit var dataBinding: DB
    protected lateinit var contextHolder: Context

    private var dialog: OutsideTouchDialog? = null
    private var lifecycleSubject: BehaviorSubject<LifecycleEvent> = BehaviorSubject.create<LifecycleEvent>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = activity ?: contextHolder
        dialog = OutsideTouchDialog(activity, R.style.dialog, this)

        // One flag drives both back-press cancel and outside-touch cancel, so a non-cancelable
        // dialog ignores both.
        dialog?.setCanceledOnTouchOutside(isCancelable())
        dialog?.setCancelable(isCancelable())
        Log.d("tag", "onCreateDialog")
        dialog?.window?.run {
            setDimAmount(getDimAmount())

            val params = this.attributes
            // -1 means keep the window's own value; since WindowManager.LayoutParams.MATCH_PARENT
            // is also -1, the default width is skipped here and only applied later from
            // getDialogSize in onResume.
            if (getDialogWidth() != -1) {
                params.width = getDialogWidth()
            }
            if (getDialogHeight() != -1) {
                params.height = getDialogHeight()
            }
            params.gravity = getGravity()
            this.attributes = params

            if (getAnimationRes() != -1) {
                this.attributes.windowAnimations = getAnimationRes()
            }
        }
        return dialog!!
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        this.contextHolder = context
    }

    open fun getDimAmount(): Float {
        return 0.35f
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<DB>(inflater, getLayoutRes(), null, false)
        // A null binding, as for a layout that is not a data-binding layout, falls back to plain
        // inflation of the same resource.
        mContentView = binding?.run {
            dataBinding = this
            dataBinding.root
        } ?: kotlin.run {
            inflater.inflate(getLayoutRes(), null, false)
        }

        mContentView.fitsSystemWindows = false
        configureRoot()
        mContentView.isClickable = true
        initViews(mContentView)

        Log.d("tag", "onCreateView")
        return mContentView
    }

    open fun onLoad() {

    }

    /**
     * 初始化布局
     *
     * @param view : 用于操作UI
     */
    abstract fun initViews(view: View)

    /**
     * 获取布局ID用于初始化UI
     *
     * @return @LayoutRes
     */
    @LayoutRes
    protected abstract fun getLayoutRes(): Int

    protected fun configureRoot() {}

    /**
     * dialog动画
     */
    open fun getAnimationRes(): Int = -1

    /**
     * Gravity确定了需要显示的位置 {[Gravity.CENTER],[Gravity.BOTTOM] ...}
     */
    abstract fun getGravity(): Int

    /**
     * 设置dialog的高度,默认为 [WindowManager.LayoutParams.WRAP_CONTENT]
     */
    open fun getDialogHeight(): Int {
        return -1
    }

    /**
     * 设置dialog的宽度,默认为 [WindowManager.LayoutParams.MATCH_PARENT]
     */
    open fun getDialogWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun onDestroy() {
        // DESTROY goes out before super.onDestroy, so streams bound to it end before the fragment
        // finishes destroying.
        lifecycleSubject.onNext(LifecycleEvent.DESTROY)
        dialog = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dialog = null
    }

    override fun onDetach() {
        super.onDetach()
        dialog = null
    }

    override fun onPause() {
        super.onPause()
        lifecycleSubject.onNext(LifecycleEvent.PAUSE)
    }

    override fun onResume() {
        super.onResume()
        lifecycleSubject.onNext(LifecycleEvent.RESUME)
        val size = getDialogSize()
        //检测自定义宽高是否合理
        if (size.size != 2) {
            throw IllegalArgumentException("setWidthAndHeight() must return 2 integer value => [width,height]")
        }
        dialog?.window?.setLayout(size[0], size[1])
    }

    override fun onStart() {
        super.onStart()
        lifecycleSubject.onNext(LifecycleEvent.START)
    }

    override fun onStop() {
        super.onStop()
        lifecycleSubject.onNext(LifecycleEvent.STOP)
    }

    public open fun getDialogSize(): Array<Int> {
        return arrayOf(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    /**
     * 在根布局中查找View
     */
    @Suppress("UNCHECKED_CAST")
    fun <V : View> findViewById(@IdRes id: Int): V {
        // An id not in the layout yields null, which fails this non-null View declaration with an
        // exception; a wrong V only fails later with ClassCastException where the caller uses the
        // result.
        val view: View = mContentView.findViewById(id)
        return view as V
    }

    /** Closes the dialog, also when its state is already saved. */
    fun dismissDialog() = dismissAllowingStateLoss()

}
