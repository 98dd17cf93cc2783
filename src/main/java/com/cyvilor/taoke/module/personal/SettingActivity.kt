/*
 * Settings screen for the current user: it shows avatar, nickname, phone, bank-card and WeChat-id
 * state and turns each row into a shortcut to another screen or action. initVariables pads the
 * title bar, fills the rows from UserRepository's current user, then subscribes
 * SettingBroadcastHandler to a BroadcastEventBus for the modify and logout events. The head row
 * starts an image pipeline: picked image, compressed, mapped by ImageBase64Encoder, passed to
 * HeaderImageUploader, with HeaderUploadObserver receiving the outcome.
 */
package com.cyvilor.taoke.module.personal

import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.cyvilor.taoke.R
import com.cyvilor.taoke.realm.UserRepository
import com.cyvilor.taoke.module.helper.SimpleDialogHelper
import com.cyvilor.taoke.utilities.ActivityNavigator
import com.cyvilor.taoke.utilities.adjustTitleBarPadding
import com.cyvilor.taoke.widget.UISettingView
import com.cyvilor.taoke.widget.UITitleBar
import io.github.evnevan.android.annotation.StatusColor
import io.github.evnevan.android.core.AbstractSwipeBackActivity
import io.github.evnevan.android.ext.ViewIdDelegate
import io.github.evnevan.pejoy.MimeType
import io.github.evnevan.pejoy.Pejoy
import io.github.evnevan.pineapple.ImageLoaderManager
import io.github.evnevan.pineapple.MiddlewareView
import evnevan.github.io.compress.compressImage
import java.util.EnumSet

@StatusColor(
    value = R.color.ui_colorWhite,
    isTrans = true,
    isDarkMode = true,
    isFitSystem = false,
    navigationBarColor = R.color.ui_colorWhite
)
class SettingActivity : AbstractSwipeBackActivity<ViewDataBinding>() {

    /**
     * Built lazily, so a PersonalModel exists only after the first logout tap uses it.
     */
    val model: PersonalModel by lazy {
        PersonalModel(this)
    }

    val ivHead: MiddlewareView by ViewIdDelegate(R.id.ivHead)
    private val setHead: UISettingView by ViewIdDelegate(R.id.setHead)
    val setName: UISettingView by ViewIdDelegate(R.id.setName)
    val setAccount: UISettingView by ViewIdDelegate(R.id.setAccount)
    val setBankCard: UISettingView by ViewIdDelegate(R.id.setBankCard)
    private val setProfilePhone: UISettingView by ViewIdDelegate(R.id.setProfilePhone)
    private val setAboutUs: UISettingView by ViewIdDelegate(R.id.setAboutUs)
    val setWxId: UISettingView by ViewIdDelegate(R.id.setWxId)
    private val titleBar: UITitleBar by ViewIdDelegate(R.id.titleBar)
    private val tvLoginOut: TextView by ViewIdDelegate(R.id.tvLoginOut)

    /**
     * initView runs before initModifyEvent, so the rows already hold repository values before any
     * broadcast update can reach the handler.
     */
    override fun initVariables(savedInstanceState: Bundle?) {
        titleBar.adjustTitleBarPadding()
        initView()
        initModifyEvent()
    }

    private fun initModifyEvent() {
        // The handler gets this activity, so it sees the events registered here: name, phone,
        // logout, bank info and WeChat number changes.
        BroadcastEventBus(this).register("modify_name", "modify_phone", "login_out","action_modify_bank_info","action_modify_wx_number")
            .subscribe(SettingBroadcastHandler(this))
    }

    private fun initView() {
        val user = UserRepository.getInstance().getCurrentUser()
        ImageLoaderManager.getInstance().showImageView(ivHead, user.getHeadImageUrl(), CircleImageConfigurer)
        setName.setRightText(user.getNickName())
        setAccount.setRightText(user.getPhone())
        // A null or empty bank-info value shows the bind label; any other value shows the modify
        // label.
        if (UserRepository.getInstance().getCurrentUser().getBankInfo().isNullOrEmpty().not()) {
            setBankCard.setRightText("去修改")
        } else {
            setBankCard.setRightText("去绑定")
        }
        // An empty WeChat number shows the bind prompt; otherwise the row shows the number itself.
        if (TextUtils.isEmpty(UserRepository.getInstance().getCurrentUser().getWxNumber())  ){
            setWxId.setRightText("去绑定")
        }else{
            setWxId.setRightText(UserRepository.getInstance().getCurrentUser().getWxNumber())
        }
        // The account row hides its arrow and gets no click listener below, so it only displays
        // the phone.
        setAccount.setArrowRightVisible(false)
        setHead.setOnClickListener { openPejoy() }
        setName.setOnClickListener { ActivityNavigator.openModifyName() }
        setBankCard.setOnClickListener { ActivityNavigator.openBindBank() }
        setAboutUs.setOnClickListener { ActivityNavigator.openAbout() }
        setProfilePhone.setOnClickListener { ActivityNavigator.openVerification() }
        // Logout is handed to the model rather than done here.
        tvLoginOut.setOnClickListener { model.loadLoginStatus() }

        setWxId.setOnClickListener {
            ActivityNavigator.openBindWx()
        }
    }

    override fun getResId(): Int = R.layout.activity_setting

    // picks a single image, compresses it and hands the result on
    private fun openPejoy() {
        // Only JPEG, PNG, BMP and WEBP may be picked; the chain is subscribed on the RxJava io
        // scheduler.
        Pejoy.create(this)
            .choose(
                EnumSet.of(MimeType.JPEG, MimeType.PNG, MimeType.BMP, MimeType.WEBP),
                false
            )
            .apply {
                // A single image, because one picture becomes the new head image.
                maxSelectable(1)
                countable(true)
                capture(true)
                theme(R.style.Pejoy_Light)
                capture(true, true)
            }
            .toObservable()
            .compressImage(this)
            .map(ImageBase64Encoder)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .flatMap(HeaderImageUploader(this))
            .subscribe(HeaderUploadObserver(this, this, SimpleDialogHelper()))
    }
}
