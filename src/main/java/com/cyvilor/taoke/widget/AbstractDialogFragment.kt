package com.cyvilor.taoke.widget

import androidx.databinding.ViewDataBinding
import io.github.evnevan.android.core.BindingDialogFragment

/**
 * The project's base dialog on the framework's: a subclass names its layout by getLayoutRes.
 */
abstract class AbstractDialogFragment<B : ViewDataBinding> : BindingDialogFragment<B>() {

    protected abstract fun getLayoutRes(): Int

    override fun l(): Int = getLayoutRes()
}
