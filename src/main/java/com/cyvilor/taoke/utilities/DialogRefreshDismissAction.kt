/*
 * Click handler that calls ActivityNavigator.openBindBank() and then dismisses the dialog,
 * ignoring the clicked view.
 */
package com.cyvilor.taoke.utilities

import android.view.View
import androidx.databinding.ViewDataBinding
import io.github.evnevan.android.core.BindingDialogFragment

internal object DialogRefreshDismissAction : (BindingDialogFragment<ViewDataBinding>, View) -> Unit {
	override fun invoke(dialogFragment: BindingDialogFragment<ViewDataBinding>, view: View) {
		ActivityNavigator.openBindBank()
		dialogFragment.dismissDialog()
	}
}
