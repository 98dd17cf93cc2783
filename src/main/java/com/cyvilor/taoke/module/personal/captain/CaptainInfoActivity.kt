package com.cyvilor.taoke.module.personal.captain

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableInt
import com.cyvilor.taoke.R
import com.cyvilor.taoke.realm.UserRepository
import com.cyvilor.taoke.binding.PersonalCenterBinding
import com.cyvilor.taoke.utilities.ActivityNavigator
import com.cyvilor.taoke.utilities.checkWithdrawAuth
import com.gyf.barlibrary.ImmersionBar
import com.tbruyelle.rxpermissions2.RxPermissions
import io.github.evnevan.android.annotation.StatusColor
import io.github.evnevan.android.core.AbstractSwipeBackActivity
import io.github.evnevan.android.utilities.g_2
import io.github.evnevan.pineapple.a_2
import io.github.evnevan.pineapple.l

/**
 * isFitSystem is false, so content draws under the transparent status bar. initView makes room for
 * it by hand.
 */
@StatusColor(value = R.color.ui_colorWhite, isFitSystem = false, isTrans = true, isDarkMode = false)
class CaptainInfoActivity: AbstractSwipeBackActivity<PersonalCenterBinding>(), View.OnClickListener {

    val model: CaptainInfoModel by lazy(CaptainInfoModelProvider(this))
    val imageLoaderManager: a_2 = l.b.a()
    val visibilityBalance = ObservableInt(0)

    private fun initView() {
        val layoutParam = dataBinding.ivBack.layoutParams
        // Grows the back button by the status bar height so it is not hidden under the status bar.
        // For example, 48px plus a 24px status bar gives 72px.
        layoutParam.height += ImmersionBar.getStatusBarHeight(this)
        dataBinding.ivBack.layoutParams = layoutParam

        val userInfo = UserRepository.getInstance().getCurrentUser()
        imageLoaderManager.a(dataBinding.ivHead,userInfo.getHeadImageUrl(),CenterCropImageConfigurator)
        dataBinding.tvName.text = userInfo.getNickName()
        dataBinding.tvPhoneNumber.text = userInfo.getPhone()

        dataBinding.ivBack.setOnClickListener(this)
        dataBinding.tvOrder.setOnClickListener(this)
        dataBinding.tvFlow.setOnClickListener(this)
        dataBinding.tvWithdrawal.setOnClickListener(this)
        dataBinding.ivVisibilityBalance.setOnClickListener(this)
        dataBinding.tvShopRepository.setOnClickListener(this)
        dataBinding.tvRecommendList.setOnClickListener(this)
        dataBinding.tvSalesScore.setOnClickListener(this)
        dataBinding.tvPickGoodCode.setOnClickListener(this)//提货码

        // Entries that are not ready only show a "coming soon" toast.
        val waitOnClickListener = View.OnClickListener {
            g_2.b("敬请期待")
        }
        dataBinding.tvScanPickGood.setOnClickListener(this)
        dataBinding.deliveryOrderText.setOnClickListener(waitOnClickListener)
        dataBinding.pickCodeText.setOnClickListener(waitOnClickListener)
    }

    private fun subscribeOnUI() {
        model.captainInfo.addOnPropertyChangedCallback(CaptainUserInfoBinder(this))
        visibilityBalance.addOnPropertyChangedCallback(VisibilityBalanceBinder(this))
    }

    override fun initVariables(savedInstanceState: Bundle?) {
        initView()
        // Observers are attached before the first request so its result is always rendered.
        subscribeOnUI()

        model.requestCaptainInfo()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other request codes are ignored.
        if (requestCode == 101) {
            // A cancelled scan gives null data, which becomes "". The empty check below then skips
            // submitting.
            val scanResult = data?.getStringExtra("SCAN_RESULT") ?: ""
            if (!TextUtils.isEmpty(scanResult)) {
                //拿到结果了
                model.submitScanResult(scanResult).subscribe(OrderIdCallback())
            }
        }
    }

    override fun getResId(): Int {
        return R.layout.activity_captain_user_info
    }

    override fun onClick(v: View) {

        // Clicks from views not listed here do nothing.
        if (v.id == dataBinding.ivBack.id) {
            onBackPressed()
        }else if (v.id == dataBinding.tvOrder.id) {
            ActivityNavigator.openCaptainOrder()
        }else if (v.id == dataBinding.tvFlow.id) {
            ActivityNavigator.openCaptainWithdrawFlow()
        }else if (v.id == dataBinding.tvWithdrawal.id) {
            checkWithdrawAuth(this, 3)
        }else if (v.id == dataBinding.ivVisibilityBalance.id) {
            // Flips between 0 and 1, and VisibilityBalanceBinder reacts to each change.
            visibilityBalance.set(1 - visibilityBalance.get())
        } else if (v.id == dataBinding.tvScanPickGood.id) {
            // The scan flow runs only through CameraPermissionObserver after the CAMERA permission
            // request resolves.
            RxPermissions(this).request(Manifest.permission.CAMERA).subscribe(CameraPermissionObserver(this))
        } else if (v.id == dataBinding.tvShopRepository.id) {
            ActivityNavigator.openGoodsLibrary()
        } else if (v.id == dataBinding.tvRecommendList.id) {
            ActivityNavigator.openRecommendUser()
        } else if (v.id == dataBinding.tvSalesScore.id) {
            ActivityNavigator.openSalesPerformance()
        } else if (v.id == dataBinding.tvPickGoodCode.id) {
            ActivityNavigator.openPickUpCode()
        }
    }
}
