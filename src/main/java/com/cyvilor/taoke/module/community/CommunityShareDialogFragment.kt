/*
 * Shows a share sheet for community content in one of two modes, chosen by its arguments: an image
 * mode (key "images") and a link mode (key "url"). The companion factories fill the argument
 * Bundle. a(View) reads it when the view is built, to show the right buttons and attach this
 * fragment as their click listener, and onClick reads it again to route each tap. Image taps load
 * the comment and pictures into a ShareGoodModel, ask for storage permission and hand off to
 * CommunityShareTask. Link taps go straight to ShareManager with title, text, URL and image.
 */
package com.cyvilor.taoke.module.community

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import com.cyvilor.taoke.R
import com.cyvilor.taoke.captain.HomeApi
import com.cyvilor.taoke.module.common.ui.LoadingDialogFragment2
import com.cyvilor.taoke.module.detail.ShareGoodModel
import com.cyvilor.taoke.module.share.CommunityShareTask
import com.cyvilor.taoke.share.ShareManager
import com.cyvilor.taoke.utilities.copyToClipboard
import com.tbruyelle.rxpermissions2.RxPermissions
import io.github.evnevan.android.core.c_2
import io.github.evnevan.android.ext.d_2
import io.github.evnevan.android.utilities.g_2
import io.github.evnevan.android.widget.TextViewPlus

class CommunityShareDialogFragment : c_2<ViewDataBinding>(), View.OnClickListener {
    private val themeResId = -1

    /**
     * Returns the fixed themeResId of -1 to the base class.
     */
    override fun l(): Int {
        return themeResId
    }

    override fun n(): Int {
        return Gravity.BOTTOM
    }

    private fun getLayoutResId(): Int = R.layout.fragment_dialog_community_share

    /**
     * Created on first access through ViewModelProviders with the d_2 factory and scoped to this
     * fragment, so repeated image taps reuse one model.
     */
    val model: ShareGoodModel by lazy {
        ViewModelProviders.of(this, d_2(this))
            .get(ShareGoodModel::class.java)
    }

    private val homeService: HomeApi by lazy {
        HomeServiceFactory()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // When the layout yields no binding, the let block is skipped and view stays null.
        var view: View? = DataBindingUtil.inflate<ViewDataBinding>(inflater, getLayoutResId(), null, false)?.let { binding ->
            a(binding)
            j().root
        }
        // Fallback plain inflation of the same layout, so view is non-null by the time b(view!!)
        // runs.
        if (view == null) {
            view = inflater.inflate(getLayoutResId(), null, false)
        }
        b(view!!)
        k().fitsSystemWindows = false
        h()
        k().isClickable = true

        // Runs this class's own a(View) on k(), which reads the arguments and wires the buttons
        // before the view is returned.
        a(k())

        return k()
    }

    /**
     * Image-mode handler for every button wired in the images branch of a(View), whatever its id;
     * v is passed on to the task unchanged.
     */
    private fun prepareImageShare(v: View) {
        // A missing comment becomes "" and missing images an empty list, so the model never
        // receives null here.
        val comment = arguments!!.getString("comment") ?: ""
        val pics = arguments!!.getStringArrayList("images") ?: arrayListOf()

        // A blank Intent with empty "interface" and "id" and platform 0 is given to
        // model.parseIntent, and then the comment and pictures are set on the model below.
        val intent = Intent()
        intent.putExtra("interface", "")
        intent.putExtra("platform", 0)
        intent.putExtra("id", "")
        model.parseIntent(intent)
        model.copyText.set(comment)
        // Clearing first keeps pictures from an earlier tap out of the list, and every picture is
        // added paired with true.
        model.selectedPics.clear()
        model.selectedPics.addAll(pics.map {
            it to true
        })
        // Both storage permissions are requested together, and the callback receives true only if
        // all of them are granted.
        RxPermissions(this)
            .request("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
            .subscribe { getPermission ->
                if (getPermission) {
                    val loadingDialog = LoadingDialogFragment2()
                    // The loading dialog is shown before the task starts and is handed to showShareDialog.
                    loadingDialog.show(childFragmentManager, LoadingDialogFragment2::class.java.simpleName)
                    val task = CommunityShareTask()
                    // The task gets the same model, this fragment and the whole argument Bundle,
                    // so goodIds, projectId and shareType set by the factories reach it.
                    task.configure(model, this, arguments!!)
                    task.showShareDialog(requireActivity().supportFragmentManager, v, loadingDialog)
                } else {
                    // On refusal the sheet is dismissed and nothing is shared.
                    dismiss()
                    g_2.b("图片分享失败")
                }
            }
    }

    /**
     * Link-mode handler: title, text and url fall back to "" when absent, imageUrl to a fixed
     * default, and ids with no branch below do nothing.
     */
    private fun handleShareClick(v: View) {
        val url = arguments!!.getString("url", "")
        val title = arguments!!.getString("title", "")
        val text = arguments!!.getString("text", "")
        val imageUrl = arguments!!.getString(
            "imageUrl",
            "https://cm-alimama-upload-1253836176.file.myqcloud.com/txb/resource/156749958744.png"
        )
        when (v.id) {
            // Copy puts the url on the clipboard and then opens WeChat.
            R.id.tvCopy -> {
                copyToClipboard(url)
                ShareManager.lazyInstance.openWechat()
            }
            R.id.tvQQFriend -> {
                ShareManager.lazyInstance.shareToQQ(title, text, url, imageUrl, null)
            }
            R.id.tvWechatFriendGroup -> {
                // Argument order differs between ShareManager calls: the QQ call takes imageUrl
                // fourth and null fifth, while both WeChat calls take null fourth and imageUrl
                // fifth.
                ShareManager.lazyInstance.shareToWechatMoments(title, text, url, null, imageUrl)
            }
            R.id.tvWechatFriend -> {
                ShareManager.lazyInstance.shareToWechat(title, text, url, null, imageUrl)
            }
            R.id.tvQQSpace -> {
                // QZone receives seven values: text is passed twice and url twice.
                ShareManager.lazyInstance.shareToQZone(title, url, text, text, url, null, imageUrl)
            }
        }
    }

    /**
     * A Bundle holding both keys runs both blocks, and the second one makes tvCopy visible again.
     */
    override fun a(container: View) {
        val pics = arguments!!.getStringArrayList("images")
        val url = this.arguments?.getString("url", null)
        if (pics != null) {
            val tvShareTip: TextView = container.findViewById(R.id.tvShareTip)
            val tvWechatFriend: TextView = container.findViewById(R.id.tvWechatFriend)
            val tvWechatFriendGroup: TextView = container.findViewById(R.id.tvWechatFriendGroup)
            val tvOneKeySaveBitmap: TextView = container.findViewById(R.id.tvOneKeySaveBitmap)
            val tvWechatCollection: TextView = container.findViewById(R.id.tvWechatCollection)
            val tvQQFriend: TextView = container.findViewById(R.id.tvQQFriend)
            val tvQQSpace: TextView = container.findViewById(R.id.tvQQSpace)
            val tvCopy: TextViewPlus = container.findViewById(R.id.tvCopy)
            val tvCancel: TextView = container.findViewById(R.id.tvCancel)

            // In image mode Copy and the share tip are hidden, and only this branch wires
            // save-bitmap and WeChat collection.
            tvCopy.visibility = View.GONE

            tvShareTip.visibility = View.GONE

            tvWechatFriend.setOnClickListener(this)
            tvWechatFriendGroup.setOnClickListener(this)
            tvOneKeySaveBitmap.setOnClickListener(this)
            tvWechatCollection.setOnClickListener(this)
            tvQQFriend.setOnClickListener(this)
            tvQQSpace.setOnClickListener(this)
            tvCancel.setOnClickListener {
                dismiss()
            }
        }

        // Link mode wires four share buttons plus Copy; Cancel only dismisses in both modes.
        if (url != null) {
            val tvWechatFriend: TextView = container.findViewById(R.id.tvWechatFriend)
            val tvWechatFriendGroup: TextView = container.findViewById(R.id.tvWechatFriendGroup)
            val tvCancel: TextView = container.findViewById(R.id.tvCancel)
            val tvCopy: TextViewPlus = container.findViewById(R.id.tvCopy)
            val tvQQFriend: TextView = container.findViewById(R.id.tvQQFriend)
            val tvQQSpace: TextView = container.findViewById(R.id.tvQQSpace)

            tvCopy.visibility = View.VISIBLE
            tvWechatFriend.setOnClickListener(this)
            tvWechatFriendGroup.setOnClickListener(this)
            tvQQSpace.setOnClickListener(this)
            tvQQFriend.setOnClickListener(this)
            tvCopy.setOnClickListener(this)
            tvCancel.setOnClickListener {
                dismiss()
            }
        }
    }

    companion object {

        @JvmStatic
        fun newGoodInstance(goodId: String, comment: String, images: List<String>, projectId: String, shareType: String = "share_common"): CommunityShareDialogFragment {
            // The single goodId is wrapped in a one-element list, so "goodIds" has the same shape
            // as in newMaterialInstance, and no "url" is set, so the sheet runs in image mode.
            val fragment = CommunityShareDialogFragment()
            val bundle = Bundle()
            bundle.putString("comment", comment)
            bundle.putStringArrayList("goodIds", arrayListOf(goodId))
            bundle.putStringArrayList("images", ArrayList(images))
            bundle.putString("projectId", projectId)
            bundle.putString("shareType", shareType)
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        fun newMaterialInstance(
            goodIds: List<String>,
            comment: String,
            images: List<String>,
            projectId: String,
            shareType: String = "share_material"
        ): CommunityShareDialogFragment {
            val fragment = CommunityShareDialogFragment()
            val bundle = Bundle()
            bundle.putString("comment", comment)
            bundle.putStringArrayList("goodIds", ArrayList(goodIds))
            bundle.putStringArrayList("images", ArrayList(images))
            bundle.putString("projectId", projectId)
            bundle.putString("shareType", shareType)
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        fun newCommentInstance(
            comment: String,
            images: List<String>,
            projectId: String,
            shareType: String
        ): CommunityShareDialogFragment {
            // Same keys as the material factory except that "goodIds" is left out.
            val fragment = CommunityShareDialogFragment()
            val bundle = Bundle()
            bundle.putString("comment", comment)
            bundle.putStringArrayList("images", ArrayList(images))
            bundle.putString("projectId", projectId)
            bundle.putString("shareType", shareType)
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        fun newLinkInstance(
            title: String,
            text: String,
            url: String,
            imageUrl: String = "https://cm-alimama-upload-1253836176.file.myqcloud.com/txb/resource/156749958744.png"
        ): CommunityShareDialogFragment {
            // Sets only link keys and no "images", so onClick takes only the link branch; the
            // default imageUrl matches the fallback read in handleShareClick.
            val fragment = CommunityShareDialogFragment()
            val bundle = Bundle()
            bundle.putString("url", url)
            bundle.putString("title", title)
            bundle.putString("text", text)
            bundle.putString("imageUrl", imageUrl)

            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Routes by argument keys, not by button: with "images" every tap goes to prepareImageShare,
     * with "url" to handleShareClick, and with both keys both run in that order; for example
     * newLinkInstance leaves images null, so only handleShareClick sees the tap.
     */
    override fun onClick(view: View) {
        val images = arguments!!.getStringArrayList("images")
        val shareUrl = arguments?.getString("url", null)
        if (images != null) {
            prepareImageShare(view)
        }
        if (shareUrl != null) {
            handleShareClick(view)
        }
    }
}
