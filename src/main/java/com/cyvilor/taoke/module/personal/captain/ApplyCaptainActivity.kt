/*
 * Collects a captain application: name, phone, verification code, area, detailed address and an
 * optional inviter ID. The phone field is filled from the current user and cannot be edited. The
 * area comes from a place picked after location permission is asked; that place returns through
 * onActivityResult and is kept in model.currentPoi. An observer on currentPoi reacts to each
 * change. The commit button reads currentPoi and sends everything through
 * model.submitCaptainApply, so a place must be set before the application can be sent.
 */
package com.cyvilor.taoke.module.personal.captain

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import com.google.gson.Gson
import com.amap.api.services.core.PoiItem
import com.cyvilor.taoke.R
import com.cyvilor.taoke.module.personal.GetCodeTextView
import com.cyvilor.taoke.realm.UserRepository
import com.cyvilor.taoke.utilities.SpanUtils
import com.cyvilor.taoke.utilities.hideKeyboard
import com.cyvilor.taoke.widget.UIBindInfoView
import com.cyvilor.taoke.widget.UITitleBar
import com.tbruyelle.rxpermissions2.RxPermissions
import io.github.evnevan.android.Fast4Android
import io.github.evnevan.android.annotation.StatusColor
import io.github.evnevan.android.core.AbstractSwipeBackActivity
import io.github.evnevan.android.ext.b_2
import io.github.evnevan.android.utilities.g_2

/**
 * @desc 申请成为团长
 */
@StatusColor(value = R.color.ui_colorWhite, isTrans = true, isFitSystem = true, isDarkMode = true)
class ApplyCaptainActivity : AbstractSwipeBackActivity<ViewDataBinding>() {

    /**
     * Built on first access through the factory and then reused; its currentPoi is written by
     * onActivityResult and read by the commit handler.
     */
    val model: CaptainInfoModel by lazy {
        ViewModelProviders.of(this, io.github.evnevan.android.ext.ViewModelFactory(this)).get(CaptainInfoModel::class.java)
    }

    private val titleBar: UITitleBar by b_2(R.id.titleBar)
    private val line: View by b_2(R.id.line)

    internal val bindName: UIBindInfoView by b_2(R.id.bindName)
    internal val bindPhone: UIBindInfoView by b_2(R.id.bindPhone)
    internal val bindVerCode: UIBindInfoView by b_2(R.id.bindVerCode)
    private val conArea: ConstraintLayout by b_2(R.id.conArea)
    private val tvAreaLeftText: TextView by b_2(R.id.tvAreaLeftText)
    internal val tvArea: TextView by b_2(R.id.tvArea)
    internal val bindAddress: UIBindInfoView by b_2(R.id.bindAddress)
    internal val bindInvitation: UIBindInfoView by b_2(R.id.bindInvitation)
    private val tvCommit: TextView by b_2(R.id.tvCommit)

    internal val tvGetCode: GetCodeTextView by b_2(R.id.tvGetCode)

    override fun getResId(): Int = R.layout.activity_apply_captain

    /**
     * The keyboard is hidden before finishing so it does not stay open after this screen closes.
     */
    override fun finish() {
        hideKeyboard(this)
        super.finish()
    }

    override fun initVariables(savedInstanceState: Bundle?) {
        initView()
    }

    // Required fields get a colored "*" in front of the label
    private fun initLeftText(str: String, isMust: Boolean = true): SpannableStringBuilder {
        // For example, initLeftText("姓名") gives "*" in ui_undefined_FD6480 followed by the label
        // in ui_undefined_999999. With isMust false only the grey label is produced, which is used
        // for the optional inviter ID.
        return if (isMust) {
            SpanUtils(Fast4Android.a()).apply {
                append("*")
                setForegroundColor(ContextCompat.getColor(this@ApplyCaptainActivity, R.color.ui_undefined_FD6480))

                append(str)
                setForegroundColor(
                    ContextCompat.getColor(
                        this@ApplyCaptainActivity,
                        R.color.ui_undefined_999999
                    )
                )
            }.create()
        } else {
            SpanUtils(Fast4Android.a()).apply {
                append(str)
                setForegroundColor(
                    ContextCompat.getColor(
                        this@ApplyCaptainActivity,
                        R.color.ui_undefined_999999
                    )
                )
            }.create()
        }
    }

    private fun initView() {
        bindName.leftTextView.text = initLeftText("姓名")
        bindPhone.leftTextView.text = initLeftText("手机")
        // The phone field is display-only: it cannot take focus and shows the logged-in user's
        // phone.
        bindPhone.inputView.apply {
            isFocusable = false
            isFocusableInTouchMode = false

            setText(UserRepository.getInstance().getCurrentUser().getPhone())
        }
        bindVerCode.leftTextView.text = initLeftText("验证码")
        tvAreaLeftText.text = initLeftText("地区")
        bindAddress.leftTextView.text = initLeftText("详细地址")
        bindInvitation.leftTextView.text = initLeftText("邀请人ID", false)


        // This reads the phone text at this moment, so it must come after the prefill above or it
        // would get an empty value.
        tvGetCode.init(bindPhone.getInputText(), 2)

        // The watcher is added after setText, so the prefill itself does not trigger it.
        bindPhone.inputView.addTextChangedListener(ApplyCaptainPhoneWatcher(this))

        // Fires on every change to currentPoi, including the one made in onActivityResult.
        model.currentPoi.addOnPropertyChangedCallback(ApplyCaptainAddressObserver(this))

        // Tapping the area row asks for both fine and coarse location permission, and the consumer
        // handles the grant result.
        conArea.setOnClickListener {
            RxPermissions(this@ApplyCaptainActivity)
                .request(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
                .subscribe(ApplyCaptainLocationConsumer(this@ApplyCaptainActivity))
        }

        tvCommit.setOnClickListener {
            // A null value means no place has been chosen yet.
            val regeocodeAddress = model.currentPoi.get()

            if(regeocodeAddress != null) {
                // Longitude is passed before latitude, both as strings, for example 30.5 becomes
                // "30.5"; the place title is sent as the area name.
                model.submitCaptainApply(
                    bindName.getInputText(),
                    bindPhone.getInputText(),
                    bindVerCode.getInputText(),
                    regeocodeAddress.latLonPoint.longitude.toString(),
                    regeocodeAddress.latLonPoint.latitude.toString(),
                    regeocodeAddress.title,
                    bindAddress.getInputText(),
                    bindInvitation.getInputText()
                ).subscribe(CaptainApplyResponseCallback(this@ApplyCaptainActivity))
            } else {
                // Without a chosen place nothing is sent, and a message asks the user to locate
                // first.
                g_2.b("请进行定位")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // This switches on resultCode, not requestCode, so any returning screen that reports 101
        // sets the place; other codes are ignored.
        when (resultCode) {
            // the chosen place comes back as a JSON PoiItem under "local"
            101 -> {
                // If data or the extra is missing, Gson gets a null string and returns null, which
                // clears currentPoi, so commit asks for a location again.
                val regeocodeAddress = Gson().fromJson(
                    data?.getStringExtra("local"),
                    PoiItem::class.java
                )
                model.currentPoi
                    .set(regeocodeAddress)
            }
        }
    }
}
