/*
 * Runs one screen for two flows, chosen by the type extra: phone login (TYPE_LOGIN_PHONE, 0) and
 * binding a phone to a WeChat account (TYPE_BIND_PHONE, 1). The listeners and observers in this
 * package call back into it through its internal members: the input fields, model, type and timer.
 * WeChat authorization results arrive through the PlatformActionListener callbacks. The 60-second
 * CodeCountDownTimer decides when the get-code label can be tapped again.
 */
package com.cyvilor.taoke.module.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import com.cyvilor.taoke.R
import com.cyvilor.taoke.module.personal.BroadcastEventBus
import com.cyvilor.taoke.utilities.ActivityNavigator
import com.cyvilor.taoke.utilities.SpanUtils
import com.cyvilor.taoke.utilities.hideKeyboard
import com.gyf.barlibrary.ImmersionBar
import io.github.evnevan.android.annotation.StatusColor
import io.github.evnevan.android.core.AbstractActivity
import io.github.evnevan.android.utilities.g_2
import java.util.HashMap

@StatusColor(
    isTrans = true,
    isFitSystem = false,
    isDarkMode = false,
    value = R.color.ui_colorWhite,
    navigationBarColor = R.color.ui_colorWhite
)
class PhoneLoginActivity : AbstractActivity<ViewDataBinding>(),PlatformActionListener {
    companion object {
        @JvmStatic
        fun launch(context: Context) {
            val intent = Intent(context, PhoneLoginActivity::class.java)
            intent.putExtra("type", TYPE_LOGIN_PHONE)
            context.startActivity(intent)
        }

        const val TYPE_LOGIN_PHONE = 0
        const val TYPE_BIND_PHONE = 1

        /**
         * The extra keys written here must match the ones LoginClickListener reads on the bind
         * branch.
         */
        fun startBindPhone(
            context: Context,
            openId: String,
            unionid: String,
            headimgurl: String,
            nickname: String,
            sex: String
        ) {
            val intent = Intent(context, PhoneLoginActivity::class.java)
            intent.putExtra("type", TYPE_BIND_PHONE)
            intent.putExtra("openId", openId)
            intent.putExtra("unionid", unionid)
            intent.putExtra("headimgurl", headimgurl)
            intent.putExtra("nickname", nickname)
            intent.putExtra("sex", sex)
            context.startActivity(intent)
        }
    }

    /**
     * This is set from the intent in initView, so it is 0 until initVariables runs.
     */
    internal var type = 0//0 登录   1绑定手机号

    /**
     * Each of these getters calls findViewById on every access; none of them caches the view.
     */
    internal val etInputPhone: EditText
        get() = findViewById(R.id.etInputPhone)

    internal val etVerificationCode: EditText
        get() = findViewById(R.id.etVerificationCode)

    private val tvGetCode: TextView
        get() = findViewById(R.id.tvGetCode)

    private val tvBindPhone: TextView
        get() = findViewById(R.id.tvBindPhone)

    private val tvAgreeProtocol: TextView
        get() = findViewById(R.id.tvAgreeProtocol)

    internal val btnLogin: Button
        get() = findViewById(R.id.btnLogin)

    private val ivClose: AppCompatImageView
        get() = findViewById(R.id.ivClose)

    /**
     * The provider builds the model on first access, which for the click listeners happens on
     * their first tap.
     */
    internal val model by lazy<LoginModel>(PhoneLoginModelProvider(this))

    private fun initClickListener() {
        ivClose.setOnClickListener(BackClickListener(this))
        tvGetCode.setOnClickListener(GetCodeClickListener(this))
        // The timer is cancelled on destroy so that onTick and onFinish no longer touch this
        // screen's views.
        lifecycle.addObserver(object : LifecycleObserver {

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                timer.cancel()
            }

        })
        btnLogin.setOnClickListener(LoginClickListener(this))
        // This repeats the initView setting. The button also starts unclickable on the login path.
        btnLogin.isClickable = false
    }

    private fun initEven() {
        // PhoneLoginFinishConsumer receives the login_finish broadcasts sent by the success
        // callbacks.
        BroadcastEventBus(this).register("login_finish")
            .subscribe(PhoneLoginFinishConsumer(this))
    }

    private fun initView() {
        // A missing extra defaults to 0, the login flow.
        type = intent.getIntExtra("type", 0)
        if (type == 0) {
            tvBindPhone.text = getString(R.string.ui_login_phone)
        }else {
            tvBindPhone.text = getString(R.string.ui_bind_phone)
        }
        btnLogin.isClickable = false
        btnLogin.background = ContextCompat.getDrawable(this, R.drawable.ui_shape_login_button_normal)
        // One watcher instance serves both fields, so an edit to either one triggers it.
        val textWatcher = PhoneLoginTextWatcher(this)
        etInputPhone.addTextChangedListener(textWatcher)
        etVerificationCode.addTextChangedListener(textWatcher)
        // LinkMovementMethod lets the ClickableSpan receive taps, and the transparent highlight
        // hides the tint shown on press.
        tvAgreeProtocol.movementMethod = LinkMovementMethod.getInstance()
        tvAgreeProtocol.highlightColor =
            ContextCompat.getColor(applicationContext, android.R.color.transparent)
        tvAgreeProtocol.text = SpanUtils(applicationContext).apply {
            append("登录即代表同意小蜜蜂账号")
            setForegroundColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.ui_undefined_999999
                )
            )
            append("用户协议")
            setForegroundColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.ui_colorPrimary
                )
            )
            setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    ActivityNavigator.openWebview("用户协议", "https://agreement.example/privacy.html")
                }

                // The primary color is kept and the underline that ClickableSpan draws by default
                // is removed.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color =
                        ContextCompat.getColor(applicationContext, R.color.ui_colorPrimary)
                    ds.isUnderlineText = false//不显示下划线
                }
            })
        }.create()
    }

    /**
     * The keyboard is hidden while the window still exists, before super.finish runs.
     */
    override fun finish() {
        hideKeyboard(this)
        super.finish()
    }

    override fun getResId(): Int {
        return R.layout.activity_login_phone
    }

    /**
     * initView runs before initClickListener because it reads type and installs the text watcher.
     * initClickListener then disables btnLogin again.
     */
    override fun initVariables(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .keyboardEnable(true, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            .init()
        initView()
        initClickListener()
        initEven()
    }

    /**
     * Cancelling first stops a later onTick from overwriting the restored label. This also runs
     * from the timer's own onFinish.
     */
    fun restCodeText() {
        timer.cancel()
        tvGetCode.text = getString(R.string.ui_get_verification_code)
        tvGetCode.isClickable = true
    }

    override fun onCancel(platform: Platform, action: Int) {
        g_2.b("取消授权")
    }

    /**
     * res must hold String values for unionid, openid, headimgurl and nickname, and an Int for
     * sex. Otherwise the casts throw.
     */
    override fun onComplete(platform: Platform, action: Int, res: HashMap<String, Any>) {
        //微信登录授权成功
        val unionid = res["unionid"] as String
        val openId = res["openid"] as String
        val headImageUrl = res["headimgurl"] as String
        val nickname = res["nickname"] as String
        val sex = res["sex"] as Int

        // The full profile is handed to the observer so that it can continue when checkIsBindWx
        // answers.
        model.checkIsBindWx(openId, unionid)
            .subscribe(PhoneLoginRequestObserver(this,unionid,openId,headImageUrl,nickname,sex))

    }

    override fun onError(platform: Platform, action: Int, throwable: Throwable?) {
        //微信登录授权失败
        g_2.b("授权失败")
    }

    /**
     * The timer runs 60 000 ms with ticks every 1 000 ms. Integer division truncates, so 59 400 ms
     * left shows as (59).
     */
    inner class CodeCountDownTimer : CountDownTimer(60 * 1000, 1000) {
        override fun onFinish() {
            restCodeText()
        }

        override fun onTick(millisUntilFinished: Long) {
            // The label is disabled again on each tick, so it stays locked for the whole
            // countdown.
            tvGetCode.isClickable = false
            tvGetCode.text = "重新获取(${millisUntilFinished / 1000})"
        }

    }

    /**
     * A single timer is reused. Calling start again after restCodeText's cancel begins a fresh
     * 60-second countdown.
     */
    internal val timer = CodeCountDownTimer()
}
