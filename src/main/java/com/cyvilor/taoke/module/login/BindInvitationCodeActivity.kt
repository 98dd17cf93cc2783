/*
 * Screen where a user types an invitation code to finish signing up with a phone number and WeChat
 * identity. The launch method packs every value into intent extras, and the login button reads
 * them back with the typed code. The isSy extra picks the call: phoneRegister followed by the
 * InvitationLogin mapper and observer, or phoneBindRegister followed by the InvitationUserInfo
 * pair. Each helper class receives this activity. A "login_finish" broadcast subscription is set
 * up alongside the views in initVariables.
 */
package com.cyvilor.taoke.module.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding

import com.cyvilor.taoke.R
import com.cyvilor.taoke.module.dialog.OfficialTipsDialog
import com.cyvilor.taoke.module.personal.BroadcastEventBus
import com.cyvilor.taoke.utilities.hideKeyboard

import io.github.evnevan.android.annotation.StatusColor
import io.github.evnevan.android.core.AbstractActivity
import io.github.evnevan.android.ext.ViewIdDelegate
import io.github.evnevan.pineapple.ImageLoader
import io.github.evnevan.pineapple.ImageLoaderManager
import io.github.evnevan.pineapple.MiddlewareView

/**
 * 输入邀请码
 */
@StatusColor(
    value = R.color.ui_colorWhite,
    isDarkMode = false,
    isFitSystem = false,
    isTrans = true,
    navigationBarColor = R.color.ui_colorWhite
)
class BindInvitationCodeActivity : AbstractActivity<ViewDataBinding>() {

    /**
     * Built on first access, so the model is only created when the login button is first tapped.
     */
    val model by lazy {
        InvitationModelProvider(this)()
    }

    val etInputInvitationCode by ViewIdDelegate<EditText>(R.id.etInputInvitationCode)
    val btnLogin by ViewIdDelegate<Button>(R.id.btnLogin)
    private val tvNoCode by ViewIdDelegate<TextView>(R.id.tvNoCode)
    val tvInvitationCodeExplanation by ViewIdDelegate<TextView>(R.id.tvInvitationCodeExplanation)
    val tvUserName by ViewIdDelegate<TextView>(R.id.tvUserName)
    val ivUserHeader by ViewIdDelegate<MiddlewareView>(R.id.ivUserHeader)
    val imageLoaderManager: ImageLoader = ImageLoaderManager.getInstance()

    companion object {

        // Every parameter defaults to an empty string so callers pass only what they have. Each
        // value is stored under a key matching its parameter name and read back with
        // getStringExtra in initView.
        fun launch(
            context: Context,
            phone: String = "",
            code: String = "",
            icode: String = "",
            openid: String = "",
            unionid: String = "",
            username: String = "",
            photo: String = "",
            sex: String = ""
        ) {
            val intent = Intent(context, BindInvitationCodeActivity::class.java)
            intent.apply {
                putExtra("phone", phone)
                putExtra("code", code)
                putExtra("icode", icode)
                putExtra("openid", openid)
                putExtra("unionid", unionid)
                putExtra("username", username)
                putExtra("photo", photo)
                putExtra("sex", sex)
                // Because launch sets isSy to false, intents it builds take the phoneBindRegister
                // branch when the button is tapped.
                putExtra("isSy", false)
            }
            context.startActivity(intent)
        }
    }

    /**
     * The keyboard opened by the code field is dismissed before the base class finishes the
     * screen.
     */
    override fun finish() {
        hideKeyboard()
        super.finish()
    }


    override fun initVariables(savedInstanceState: Bundle?) {
        initView()
        initEven()
    }

    private fun initEven() {
        // Any event under "login_finish" is handed to BindInvitationFinishConsumer, which holds
        // this activity.
        BroadcastEventBus(this).register(*arrayOf("login_finish"))
            .subscribe(BindInvitationFinishConsumer(this))
    }

    private fun initView() {
        // The button starts untappable with the normal background; the text watcher receives this
        // activity and reacts to changes in the code field.
        btnLogin.isClickable = false
        btnLogin.background = ContextCompat.getDrawable(this, R.drawable.ui_shape_login_button_normal)
        etInputInvitationCode.addTextChangedListener(InvitationCodeTextWatcher(this))

        btnLogin.setOnClickListener {
            // A missing isSy extra counts as false.
            if (intent.getBooleanExtra("isSy", false)) {
                // The typed code is sent in the third slot, and the intent's icode extra is not
                // read here.
                model.phoneRegister(
                    intent.getStringExtra("phone"),
                    intent.getStringExtra("code"),
                    etInputInvitationCode.text.toString(),
                    intent.getStringExtra("openid"),
                    intent.getStringExtra("unionid"),
                    intent.getStringExtra("username"),
                    intent.getStringExtra("photo"),
                    intent.getStringExtra("sex")

                ).flatMap(InvitationLoginMapper(this))
                    .subscribe(InvitationLoginObserver(this))
            } else {
                // Same arguments as phoneRegister, but the result goes through
                // InvitationUserInfoMapper and InvitationUserInfoObserver instead.
                model.phoneBindRegister(
                    intent.getStringExtra("phone"),
                    intent.getStringExtra("code"),
                    etInputInvitationCode.text.toString(),
                    intent.getStringExtra("openid"),
                    intent.getStringExtra("unionid"),
                    intent.getStringExtra("username"),
                    intent.getStringExtra("photo"),
                    intent.getStringExtra("sex")

                ).flatMap(InvitationUserInfoMapper(this))
                    .subscribe(InvitationUserInfoObserver(this))
            }
        }
        // Android's setOnClickListener makes a view clickable, so this line must stay after it to
        // keep the button disabled until the watcher enables it.
        btnLogin.isClickable = false

        // Tapping "no code" opens OfficialTipsDialog, and its use callback is bound to this
        // activity.
        tvNoCode.setOnClickListener {
            // 没有邀请码时显示官方提示弹窗
            OfficialTipsDialog.newInstance().run {
                onUseCallback = InvitationOfficialTipsFunction(this@BindInvitationCodeActivity)
                // The tag names the dialog in the fragment manager.
                show(this@BindInvitationCodeActivity.supportFragmentManager, "OfficialTipsDialog")
            }
        }
    }

    override fun getResId(): Int {
        return R.layout.activity_bind_invitation_code
    }
}
