/*
 * Click handler that behaves like DialogDismissAction: it dismisses the given dialog and ignores
 * the view.
 */
package com.cyvilor.taoke.utilities

import android.view.View
import androidx.databinding.ViewDataBinding
import io.github.evnevan.android.core.BindingDialogFragment

internal object DialogDismissActionAlt : (BindingDialogFragment<ViewDataBinding>, View) -> Unit {
	override fun invoke(dialogFragment: BindingDialogFragment<ViewDataBinding>, view: View) {
		dialogFragment.dismissDialog()
	}
}
