/*
 * Lets the current user pay for a VIP membership on behalf of another account. The selected
 * account's id and image arrive as intent extras and are shown beside the user's head image,
 * nickname and masked phone. initVariables reads the extras and builds the two-column goods grid
 * with its selection listener. It then requests the goods list, which InstructionListCallback
 * fills into goodsList. A change of the adapter's selected index rewrites the pay button and
 * reward text, and the button opens the selected goods' detail page with the selected id.
 */
package com.cyvilor.taoke.module.vip

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.ObservableArrayList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.vip.VipInstructionItem
import com.cyvilor.taoke.realm.UserRepository
import com.cyvilor.taoke.captain.VipApi
import com.cyvilor.taoke.lanuch.provider.NetworkServiceProvider
import com.cyvilor.taoke.utilities.ActivityNavigator
import com.cyvilor.taoke.utilities.isLoggedInMember
import com.cyvilor.taoke.utilities.maskDigits
import com.cyvilor.taoke.utilities.getShopType
import io.github.evnevan.android.core.AbstractSwipeBackActivity
import io.github.evnevan.android.ext.a_2
import io.github.evnevan.android.ext.b_2
import io.github.evnevan.pineapple.MiddlewareView
import io.github.evnevan.pineapple.l

class FriendPayActivity : AbstractSwipeBackActivity<ViewDataBinding>() {

    val tvConfirmPay by b_2<TextView>(R.id.tvConfirmPay)
    private val tvName by b_2<TextView>(R.id.tvName)
    val tvReward by b_2<TextView>(R.id.tvReward)
    private val rvVipList by b_2<RecyclerView>(R.id.rvVipList)
    private val ivHead by b_2<MiddlewareView>(R.id.ivHead)
    private val ivSelectedImg by b_2<MiddlewareView>(R.id.ivSelectedImg)

    /**
     * Holds -1 when the intent lacks the extra; it is passed as text to openGoodDetail, so a
     * missing id goes on as "-1".
     */
    private var selectedId: Int = 0
    private val vipService by lazy {
        a_2.a(io.github.evnevan.pomelo.b_2::class.java)
            .a(VipApi::class.java)
    }
    /**
     * Shared with the adapter: the adapter shows this list, and the selection callback indexes
     * into it with the adapter's selected index.
     */
    val goodsList = ObservableArrayList<VipInstructionItem>()
    lateinit var adapter: VipInstructionItemAdapter
    private var selectedUrl: String = ""

    override fun initVariables(savedInstanceState: Bundle?) {
        selectedId = intent.getIntExtra("selectedId", -1)
        // A missing extra becomes an empty string, which is then handed to the image loader for
        // ivSelectedImg.
        selectedUrl = intent.getStringExtra("selectedUrl") ?: ""
        initView()
        requestVipData()
    }

    private fun requestVipData() {
        // The list is replaced only when the response carries data, and the selected gift's price
        // is then shown. On any other result, the previous contents (empty at first) stay.
        vipService.getVipInstructions(NetworkServiceProvider.buildRequest())
                .compose(observableBindLifecycleWithSwitchSchedule())
                .subscribe(InstructionListCallback(this))
    }

    private fun initView() {
        setStateTextColor(true)
        val userInfo = UserRepository.getInstance().getCurrentUser()
        l.b.a().a(ivHead, UserRepository.getInstance().getCurrentUser().getHeadImageUrl()) {
            errorRes = R.drawable.ic_vip_shop_1_7
            placeholderRes = R.drawable.ic_vip_shop_1_7
        }

        l.b.a().a(ivSelectedImg, selectedUrl) {
            errorRes = R.drawable.ic_union_3
            placeholderRes = R.drawable.ic_union_3
        }

        tvName.text = "${userInfo.getNickName()} (${maskDigits(3, 3, userInfo.getPhone())})，帮以下账户开通VIP"
        // Hidden at first; the selection callback shows it only for goods with a non-blank
        // specialScoreType.
        tvReward.visibility = View.GONE
        adapter = VipInstructionItemAdapter(this, goodsList)
        rvVipList.adapter = adapter
        rvVipList.layoutManager = GridLayoutManager(this, 2)
        rvVipList.addItemDecoration(ZigzagItemDecoration())

        // Each change re-reads the selected index and uses it to index goodsList directly, so the
        // index must lie within the list.
        adapter.getSelectedIndex().addOnPropertyChangedCallback(createPropertyCallback {
            if (goodsList[adapter.getSelectedIndex().get()].goods?.specialScoreType.isNullOrBlank()) {
                tvReward.visibility = View.GONE
                tvConfirmPay.text = "支付${goodsList[adapter.getSelectedIndex().get()].goods?.goodsSalePrice}元成为会员"
            } else {
                tvReward.visibility = View.VISIBLE
                val num =
                    when (getShopType()) {
                        1 -> (goodsList[adapter.getSelectedIndex().get()].goods?.oneScore?.toFloat() ?: 0f) + (goodsList[adapter.getSelectedIndex().get()].goods?.specialScore?.toFloat() ?: 0f)
                        2 -> goodsList[adapter.getSelectedIndex().get()].goods?.level1?.toFloat()
                        else -> {
                            if (isLoggedInMember()) {
                                (goodsList[adapter.getSelectedIndex().get()].goods?.oneScore?.toFloat() ?: 0f) + (goodsList[adapter.getSelectedIndex().get()].goods?.specialScore?.toFloat() ?: 0f)
                            } else {
                                goodsList[adapter.getSelectedIndex().get()].goods?.level1?.toFloat()
                            }
                        }
                    }
                tvReward.text = "奖励为：原价购买，赚${num}元"
                tvConfirmPay.text = "支付 ${goodsList[adapter.getSelectedIndex().get()].goods?.goodsSalePrice}元成为群巨星"
            }
        })

        tvConfirmPay.setOnClickListener {
            // Nothing happens while the list is empty or when the selected item has no goods.
            if (goodsList.isNotEmpty()) {
                goodsList[adapter.getSelectedIndex().get()].goods?.let { goods ->
                    ActivityNavigator.openGoodDetail(goods.goodsId, 5, selectedId.toString())
                }
            }
        }
    }

    override fun getResId(): Int {
        return R.layout.activity_friend_pay
    }

    /** A property callback that runs onChange on every change, whatever the sender. */
    private fun createPropertyCallback(onChange: () -> Unit) = object : androidx.databinding.Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) = onChange()
    }
}
