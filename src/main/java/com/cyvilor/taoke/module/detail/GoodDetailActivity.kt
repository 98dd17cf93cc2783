/*
 * Builds a product detail screen. On start it reads the launching intent into a lazily created
 * model, moves the back button below the status bar, hides the bottom action layouts and creates a
 * video player. It then stacks section adapters in one RecyclerView through a virtual layout
 * manager, choosing the description section by model.platform. Next it registers property-change
 * callbacks on the model's observables, and finally it starts the loads. The order in
 * initVariables matters, because the player and click listener are lateinit fields that the
 * adapters and callbacks set up after them depend on.
 */
package com.cyvilor.taoke.module.detail

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.cyvilor.taoke.R
import com.cyvilor.taoke.module.vlayout.AliGoodDescriptionAdapter
import com.cyvilor.taoke.module.vlayout.GoodDescriptionAdapter
import com.cyvilor.taoke.module.vlayout.GoodDetailGuessYouLikeAdapter
import com.cyvilor.taoke.module.vlayout.GoodsDetailTitleAdapter
import com.cyvilor.taoke.module.vlayout.GuessYouLikeHeaderAdapter
import com.cyvilor.taoke.module.vlayout.HtmlDetailAdapter
import com.cyvilor.taoke.module.vlayout.ShopInfoAdapter
import com.cyvilor.taoke.utilities.bindPageLayoutRefreshAction
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.gyf.barlibrary.ImmersionBar

import io.github.evnevan.android.annotation.StatusColor
import io.github.evnevan.android.core.AbstractSwipeBackActivity
import io.github.evnevan.android.ext.ViewId
import io.github.evnevan.android.widget.PageStateLayout

@StatusColor(value = R.color.ui_colorWhite, isDarkMode = true, isFitSystem = false, isTrans = true)
class GoodDetailActivity : AbstractSwipeBackActivity<ViewDataBinding>() {

    private val recyclerView by ViewId<RecyclerView>(R.id.recyclerView)
    /**
     * Created on first access, which is the initArguments call in initVariables; the provider
     * receives this activity.
     */
    val model by lazy(GoodDetailModelProvider(this))

    override fun getResId(): Int = R.layout.activity_good_detail

    override fun initVariables(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).run {
            keyboardEnable(true)
            keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }.init()
        // Must run before the rest, since initRecyclerView and the platform check below read model
        // fields that the arguments fill.
        model.initArguments(intent, pageStateLayout)
        (ivBack.layoutParams as FrameLayout.LayoutParams).apply {
            // Adds the status bar height to whatever margin the layout gave, e.g. a 16px margin
            // with a 24px bar becomes 40px; running this block again would add the height twice.
            topMargin += ImmersionBar.getStatusBarHeight(this@GoodDetailActivity)
        }.also {
            ivBack.layoutParams = it
        }
        ivBack.setOnClickListener {
            onBackPressed()
        }
        // All three bottom layouts start hidden, before any detail has loaded.
        layoutCommonGood.visibility = View.GONE
        layoutSelfGoodBug.visibility = View.GONE
        layoutSelfGoodShareBug.visibility = View.GONE
        // Created before initRecyclerView, because GoodVideoImageAdapter takes this lateinit
        // player; swapping the order throws UninitializedPropertyAccessException.
        simpleExoPlayer = ExoPlayerFactory.newSimpleInstance(this)
        pageStateLayout.bindPageLayoutRefreshAction(model.pageStateObservable, GoodDetailRefreshLambda(this))
        // Set before initRecyclerView and subscribeOnUI, which both hand it to adapters and views.
        listener = model.createClickListener(this)
        initRecyclerView()
        // Callbacks are registered before the loads start, so property changes the loads cause are
        // observed.
        subscribeOnUI()
        pageStateLayout.bindPageLayoutRefreshAction(model.pageStateObservable, GoodDetailReloadLambda(this))
        model.loadGoodDetail()
        model.loadShopInfo()
        // When platform is 5, share info is not loaded and the description section uses
        // aliGoodDetail instead of commonGoodDetail.
        if (model.platform != 5) {
            model.loadShareInfo()
        }
    }

    private fun initRecyclerView() {
        // maximum number of cached views per view type
        val recycledViewPool = RecyclerView.RecycledViewPool().apply {
            // View types 21 and 24 may keep up to ten spare views each, and every other listed
            // type keeps one. The same pool goes to GoodDetailGuessYouLikeAdapter and to the
            // RecyclerView.
            setMaxRecycledViews(20,1)
            setMaxRecycledViews(21,10)
            setMaxRecycledViews(22,1)
            setMaxRecycledViews(278,1)
            setMaxRecycledViews(23,1)
            setMaxRecycledViews(24,10)
            setMaxRecycledViews(280,1)
            setMaxRecycledViews(279,1)
        }
        virtualLayoutManager = VirtualLayoutManager(applicationContext)
        delegateAdapter = DelegateAdapter(virtualLayoutManager)
        // Adapters are added in display order, so sections run top to bottom as listed: media,
        // description, guess-you-like header and list, shop info, title, HTML body.
        delegateAdapter.addAdapter(GoodVideoImageAdapter(model.videoUrl, model.images, this, this, simpleExoPlayer))
        if (model.platform != 5) {
            delegateAdapter.addAdapter(GoodDescriptionAdapter(model.commonGoodDetail, model.platform, listener))
        } else {
            delegateAdapter.addAdapter(AliGoodDescriptionAdapter(this, model.aliGoodDetail, listener))
        }
        // The header and the list below it read the same model.goodsList.
        delegateAdapter.addAdapter(GuessYouLikeHeaderAdapter(model.goodsList, "猜你喜欢"))
        delegateAdapter.addAdapter(GoodDetailGuessYouLikeAdapter(model.goodsList, recycledViewPool))
        delegateAdapter.addAdapter(ShopInfoAdapter(model.platform, model.shopInfo))
        // The title and the HTML body both take model.description.
        delegateAdapter.addAdapter(GoodsDetailTitleAdapter(model.description))
        delegateAdapter.addAdapter(HtmlDetailAdapter(model.description))
        recyclerView.setRecycledViewPool(recycledViewPool)
        recyclerView.layoutManager = virtualLayoutManager
        recyclerView.adapter = delegateAdapter
    }

    private fun subscribeOnUI() {
        // Each callback receives this activity so it can update its views when its observable
        // changes.
        model.aliGoodDetail.addOnPropertyChangedCallback(GoodBuyButtonCallback(this))
        model.commonGoodDetail.addOnPropertyChangedCallback(CommonGoodVisibilityCallback(this))
        model.giftIntegral.addOnPropertyChangedCallback(BuyTipCallback(this))
        model.shareCommission.addOnPropertyChangedCallback(ShareTipCallback(this))
        model.videoUrl.addOnPropertyChangedCallback(VideoUrlChangeCallback(this))
        // One shared listener, built by the model in initVariables, serves every bottom button.
        tvShareTip.setOnClickListener(listener)
        tvBuyTip.setOnClickListener(listener)
        tvHome.setOnClickListener(listener)
        tvAliShareTip.setOnClickListener(listener)
        tvAliBuyTip.setOnClickListener(listener)
        tvAliSelf.setOnClickListener(listener)
        tvAliSingleBuy.setOnClickListener(listener)
        tvAliSingleSelf.setOnClickListener(listener)
    }

    private lateinit var delegateAdapter: DelegateAdapter

    lateinit var listener: View.OnClickListener

    private lateinit var virtualLayoutManager: VirtualLayoutManager

    lateinit var simpleExoPlayer: SimpleExoPlayer



    /*
     * 公共部分 start
     */

    val tvShareTip by ViewId<TextView>(R.id.tvShareTip)
    val tvBuyTip by ViewId<TextView>(R.id.tvBuyTip)
    private val tvHome by ViewId<TextView>(R.id.tvHome)

    /*
     * 公共部分 end
     */

    /*
     * 阿里巴巴商品 start
     */

    val tvAliShareTip by ViewId<TextView>(R.id.tvAliShareTip)
    val tvAliSingleBuy by ViewId<TextView>(R.id.tvAliSingleBuy)
    val tvAliBuyTip by ViewId<TextView>(R.id.tvAliBuyTip)
    private val tvAliSelf by ViewId<TextView>(R.id.tvAliSelf)
    private val tvAliSingleSelf by ViewId<TextView>(R.id.tvAliSingleSelf)

    /*
     * 阿里巴巴商品 end
     */

    private val ivBack by ViewId<AppCompatImageView>(R.id.ivBack)


    val layoutCommonGood by ViewId<ConstraintLayout>(R.id.layoutCommonGood)
    val layoutSelfGoodShareBug by ViewId<ConstraintLayout>(R.id.layoutSelfGoodShareBug)
    val layoutSelfGoodBug by ViewId<ConstraintLayout>(R.id.layoutSelfGoodBug)
    private val pageStateLayout by ViewId<PageStateLayout>(R.id.pageStateLayout)
}
