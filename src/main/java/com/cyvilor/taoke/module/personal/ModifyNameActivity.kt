/*
 * Screen for editing the user's nickname. It prefills the field with the stored name and trims
 * input so that its weighted length stays within maxNameLength, where each CJK-block character
 * counts twice. The title bar's right button sends the name through PersonalModel.modifyUserInfo,
 * and ModifyNameSubscriber handles the result. Every exit path hides the soft keyboard.
 */
package com.cyvilor.taoke.module.personal

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import com.cyvilor.taoke.R
import com.cyvilor.taoke.realm.UserRepository
import com.cyvilor.taoke.utilities.adjustTitleBarPadding
import com.cyvilor.taoke.utilities.hideKeyboard
import com.cyvilor.taoke.widget.UITitleBar
import io.github.evnevan.android.core.AbstractActivity
import io.github.evnevan.android.ext.b_2
import io.github.evnevan.android.ext.d_2
import io.github.evnevan.android.utilities.g_2

class ModifyNameActivity : AbstractActivity<ViewDataBinding>() {

    /**
     * Created on first access and scoped to this activity by ViewModelProviders, so it survives
     * configuration changes.
     */
    val model: PersonalModel by lazy {
        ViewModelProviders.of(this, d_2(this)).get(PersonalModel::class.java)
    }

    override fun getResId(): Int = R.layout.activity_modify_name

    private val titleBar by b_2<UITitleBar>(R.id.titleBar)

    val etNickName by b_2<EditText>(R.id.etNickName)

    /**
     * Limit on the weighted length: characters matched by isChineseChar count twice, so at most 15
     * such characters fit.
     */
    val maxNameLength = 30;


    override fun initVariables(savedInstanceState: Bundle?) {

        initView()
    }

    private fun initView() {
        titleBar.adjustTitleBarPadding()
        titleBar.setRightText("完成")
        titleBar.setRightTextColor(R.color.colorPrimary)
        setStateTextColor(true)

        titleBar.findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            onBackPressed()
        }
        // Only an empty string is rejected. The keyboard is hidden in both branches, after
        // validation or after the request is subscribed.
        titleBar.setRightClickListener {
            val nickName = etNickName.text.toString()
            if (nickName.isEmpty()) {
                g_2.b("请输入合法的昵称")
            } else {
                model.modifyUserInfo(
                    "nick_name" to nickName
                ).subscribe(ModifyNameSubscriber(this))
            }
            val inputMethodManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(etNickName.windowToken, 0)
        }
        // The prefill is set before the watcher is attached, so a stored name that is already too
        // long is not trimmed here.
        etNickName.setText(UserRepository.getInstance().getCurrentUser().getNickName())
        etNickName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val text = s ?: return
                // 中文字符按两个字符计算长度
                if (text.length + countChineseChar(text) > maxNameLength) {
                    var end = text.length
                    while (end > 0 && end + countChineseChar(text.subSequence(0, end)) > maxNameLength) {
                        end--
                    }
                    // This setText fires the watcher again, but the trimmed text is within the
                    // limit, so no further trimming follows. setSelection keeps the cursor at the
                    // new end.
                    etNickName.setText(text.subSequence(0, end))
                    etNickName.setSelection(end)
                }
            }

        })
    }


    /**
     * Doing this in finish covers the back button, the title-bar back icon and any other exit.
     */
    override fun finish() {
        //结束页面的时候清理软件盘
        hideKeyboard(this)
        super.finish()
    }

    override fun onBackPressed() {
        val inputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(etNickName.windowToken, 0)
        finish()
    }

    /**
     * Matches by Unicode block, so full-width forms and CJK or general punctuation count as double
     * width as well as ideographs.
     */
    private fun isChineseChar(c: Char): Boolean {
        val ub = Character.UnicodeBlock.of(c)
        return ub === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS || ub === Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS || ub === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A || ub === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B || ub === Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION || ub === Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS || ub === Character.UnicodeBlock.GENERAL_PUNCTUATION
    }

    /**
     * Counts the characters that isChineseChar matches. Empty input returns 0.
     */
    fun countChineseChar(str: CharSequence): Int {
        var result = 0
        if (!(TextUtils.isEmpty(str))) {
            for (i in 0 until str.length) {
                if (isChineseChar(str[i])) {
                    result++
                }
            }
        }
        return result
    }
}
