/*
 * Shares a goods entry. It first checks that pictures are selected, then asks the model to save
 * them. On success, it builds the picture list with the saved result first and hands it, with the
 * status text, to shareToPlatform. On failure, it closes the loading dialog and shows a message.
 * setModel must run before showShareDialog, or the lateinit model throws.
 */
package com.cyvilor.taoke.module.share

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import com.cyvilor.taoke.module.detail.ShareGoodModel
import com.cyvilor.taoke.widget.BaseDialogFragment
import io.github.evnevan.android.utilities.g_2

class ShareGoodPresenter : ShareDispatcher() {

    private val homeService by lazy(HomeServiceProvider)

    lateinit var model: ShareGoodModel
        private set

    override fun showShareDialog(supportFragmentManager: FragmentManager, view: View, loadingFragment: BaseDialogFragment<ViewDataBinding>) {
        if (model.selectedPics.isEmpty()) {
            g_2.b("未选择任何图片")
            return
        }

        val platformActionListener = ShareResultListener(loadingFragment)
        model.saveSelectedPics {
            if (it != null) {
                // Keeps flagged pictures except the one at selectedIndex, then puts the saved
                // result in front. For example, with [(a,true),(b,true),(c,false)] and index 0,
                // the list becomes [it, b].
                val pics = model.selectedPics.asSequence()
                        .filterIndexed { index, pair ->
                            pair.second && index != model.selectedIndex.get()
                        }
                        .map(PairFirstName)
                        .toMutableList()
                pics.add(0, it)
                shareToPlatform(
                        view,
                        pics,
                        model.statusText.get() ?: "",
                        platformActionListener,
                        loadingFragment,
                        supportFragmentManager
                )
            } else {
                loadingFragment.dismissDialog()
                g_2.b("图片分享失败")
            }
        }
    }


    fun setModel(model: ShareGoodModel): ShareGoodPresenter {
        this.model = model
        return this
    }
}
