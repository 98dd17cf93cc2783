/*
 * A TextView that acts as a verification-code button for the phone number held in code. init
 * installs the click listener, and nothing happens on click until it is called. Modes 0 and 1 ask
 * the login service for a code with request type 4 or 3. Mode 2 calls the repository's sendSms.
 * Any other mode makes clicks do nothing. Each request makes the view unclickable, and an error
 * makes it clickable again. GetCodeCallback starts the 60-second CodeCountDownTimer, which shows
 * the remaining seconds until resetState restores the idle look. The setters replace the colours
 * and drawables that resetState and the countdown apply.
 */
package com.cyvilor.taoke.module.personal

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.util.AttributeSet
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.cyvilor.taoke.R
import com.cyvilor.taoke.captain.LoginApi
import com.cyvilor.taoke.captain.CaptainRepository
import com.cyvilor.taoke.lanuch.provider.NetworkServiceProvider
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * 限制发送验证码一条60s的间隔
 */
class GetCodeTextView : TextView {

    companion object

    /**
     * Resolved only on first use inside a click, so constructing the view does no service lookup.
     */
    private val loginServiceLazy = lazy(RemoteServiceProvider)
    private val programRepositoryLazy = lazy(com.cyvilor.taoke.captain.RepositoryFactory)

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Sent as the "mobile" field. It stays empty until init is called, and each call to init
     * replaces it.
     */
    var code: String = ""
    /**
     * Both colours start as the same primary colour, so the countdown text only looks different
     * after setCountdownColor.
     */
    private var normalColor = ContextCompat.getColor(context, R.color.ui_colorPrimary)
    private var countdownColor = ContextCompat.getColor(context, R.color.ui_colorPrimary)
    private var normalDrawable = ContextCompat.getDrawable(context, R.drawable.ui_count_down_normal)
    private var countdownDrawable =
        ContextCompat.getDrawable(context, R.drawable.ui_count_down_counting)

    val countDownTimer = CodeCountDownTimer()

    /**
     * The other two constructors chain here. The property initializers have already run when this
     * body runs, so normalColor is resolved.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        text = context.getString(R.string.ui_get_verification_code)
        setTextColor(normalColor)
        isClickable = true
    }

    /**
     * Calling init again replaces both the stored number and the click listener.
     */
    fun init(code: String, i: Int) {
        this.code = code
        setOnClickListener {
            when (i) {
                0 -> {
                    // Blocks repeated taps while the request is in flight; doOnError turns
                    // clicking back on if the request fails.
                    isClickable = false
                    getLoginService().getPhoneCode(
                        NetworkServiceProvider.buildRequest(
                            "mobile" to this.code,
                            "type" to 4
                        )
                    )
                        .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError { isClickable = true }
                        .subscribe(GetCodeObserver(this))
                }
                1 -> {
                    isClickable = false
                    getLoginService().getPhoneCode(
                        NetworkServiceProvider.buildRequest(
                            "mobile" to this.code,
                            "type" to 3
                        )
                    )
                        .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError { isClickable = true }
                        .subscribe(GetCodeRetryObserver(this))
                }
                2 -> {
                    isClickable = false
                    getProgramRepository().sendSms(
                        "mobile" to this.code
                    )
                        .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError { isClickable = true }
                        .subscribe(GetCodeCallback(this))
                }
            }
        }
    }

    /**
     * Restores the idle label, colour, background and clickability. onFinish calls it, and calling
     * it directly stops a running countdown early.
     */
    fun resetState() {
        isClickable = true
        countDownTimer.cancel()
        text = context.getString(R.string.ui_get_verification_code)
        setTextColor(normalColor)
        background = normalDrawable
    }

    fun setCountDrawable(drawable: Drawable?) {
        this.countdownDrawable = drawable
    }

    fun setCountdownColor(@ColorInt color: Int) {
        countdownColor = color
    }

    fun setNormalColor(@ColorInt color: Int) {
        this.normalColor = color
    }

    fun setNormalDrawable(drawable: Drawable?) {
        this.normalDrawable = drawable
    }

    private fun getLoginService(): LoginApi =
        loginServiceLazy.value

    private fun getProgramRepository(): CaptainRepository =
        programRepositoryLazy.value

    /**
     * Runs for 60000 ms and ticks every 1000 ms.
     */
    inner class CodeCountDownTimer : CountDownTimer(60000L, 1000L) {
        override fun onFinish() {
            resetState()
        }

        /**
         * Each tick reapplies the countdown colour and background, so changes made through the
         * setters show within a second.
         */
        override fun onTick(millisUntilFinished: Long) {
            isClickable = false
            setTextColor(countdownColor)
            // Integer division truncates the time left, for example 59999 ms shows 59 and 999 ms
            // shows 0.
            text = "重新获取(${millisUntilFinished / 1000})"
            background = countdownDrawable
        }
    }
}

/**
 * 发送短信验证码完成之后的回调: the base handling runs first, then the countdown starts.
 */
class GetCodeCallback(private val outer: GetCodeTextView) : io.github.evnevan.pomelo.a_2<String>() {
    /**
     * Starts the outer view's countdown, which keeps the view unclickable until onFinish calls
     * resetState.
     */
    override fun c(resp: String) {
        super.c(resp)
        outer.countDownTimer.start()
    }
}
