package io.github.evnevan.android.core

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Base dialog: the view is the layout of [l] (bound when it is a data-binding layout), [a] with
 * the view is the init hook, and onStart places the window by [n], [q] and [i].
 */
abstract class BindingDialogFragment<B : ViewDataBinding> : DialogFragment() {

    private var binding: B? = null

    private var rootView: View? = null

    /** Layout of the dialog's content. */
    abstract fun l(): Int

    /** Gravity of the window. */
    open fun n(): Int = Gravity.CENTER

    /** Width and height of the window; a null entry leaves that size as it is. */
    open fun q(): Array<out Int?> = arrayOf(null, null)

    /** Dim behind the window; below 0 leaves the theme's. */
    open fun i(): Float = -1f

    /** Init hook, called with the content view once the fragment holds it (onViewCreated). */
    open fun a(container: View) {
        initVariables(container)
    }

    open fun initVariables(container: View) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        var view: View? = DataBindingUtil.inflate<ViewDataBinding>(inflater, l(), container, false)?.let {
            a(it)
            j().root
        }
        if (view == null) {
            view = inflater.inflate(l(), container, false)
        }
        b(view!!)
        k().fitsSystemWindows = false
        h()
        k().isClickable = true
        return k()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        a(k())
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return
        val attributes = window.attributes
        attributes.gravity = n()
        val size = q()
        size.getOrNull(0)?.let { attributes.width = it }
        size.getOrNull(1)?.let { attributes.height = it }
        val dim = i()
        if (dim >= 0f) {
            attributes.dimAmount = dim
        }
        window.attributes = attributes
    }

    @Suppress("UNCHECKED_CAST")
    fun a(binding: ViewDataBinding) {
        this.binding = binding as B
    }

    /** The data binding of the content. */
    fun j(): B = binding!!

    fun b(view: View) {
        rootView = view
    }

    /** The content view. */
    fun k(): View = rootView!!

    /** A window without title, with a clear background so that the layout's own shows. */
    fun h() {
        dialog?.window?.let {
            it.requestFeature(Window.FEATURE_NO_TITLE)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    fun d() { if (isAdded) dismiss() }

    fun c() = dismissAllowingStateLoss()

    fun a(manager: FragmentManager, tag: String?) = show(manager, tag)

    fun dismissDialog() = dismissAllowingStateLoss()
}

typealias c_2<B> = BindingDialogFragment<B>
