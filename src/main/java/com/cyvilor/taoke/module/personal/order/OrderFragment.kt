/*
 * Shows one filtered list of orders and keeps it in step with the date selected in
 * PersonalOrderActivity. initView reads three filter ints from the arguments set by newInstance,
 * configures the model, wires the adapter, the creator and the list, and registers callbacks on
 * the model's emptyState and on the activity's currentDate. The first load runs in onFirstVisible.
 * Later loads come from a month change noticed on becoming visible, from DateChangeCallback while
 * visible, or from ReloadAction on retry. onDestroyView removes both callbacks so neither
 * observable keeps this fragment once its view is gone.
 */
package com.cyvilor.taoke.module.personal.order

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.cyvilor.taoke.R
import com.cyvilor.taoke.module.vlayout.OrderListAdapter
import com.cyvilor.taoke.utilities.bindPageLayoutRefreshAction
import com.cyvilor.taoke.widget.BaseBindingFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import io.github.evnevan.android.adapter.j
import io.github.evnevan.android.ext.b_2
import io.github.evnevan.android.widget.PageStateLayout
import java.util.Calendar

class OrderFragment : BaseBindingFragment<ViewDataBinding>() {

  internal val recyclerView: RecyclerView by b_2(R.id.recyclerView)

  private val root: ConstraintLayout by b_2(R.id.root)

  private val refreshLayout: SmartRefreshLayout by b_2(R.id.refreshLayout)

  private val pageStateLayout: PageStateLayout by b_2(R.id.pageStateLayout)

  internal lateinit var creator: j

  /**
   * Resolved through OrderModelFactory on first access, so the model comes from the fragment's
   * ViewModel store.
   */
  internal val model: OrderModel by lazy(OrderModelFactory(this))

  private lateinit var orderAdapter: OrderListAdapter

  private var scrollCallback: OrderListScrollCallback? = null

  private var dateChangeCallback: DateChangeCallback? = null

  override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    super.setUserVisibleHint(isVisibleToUser)
    // isAdded guards requireActivity, which throws while the fragment is detached, and the hint
    // can arrive before attachment.
    if (isVisibleToUser && isAdded) {
      val activity = requireActivity()
      if (activity is PersonalOrderActivity) {
        val openDate = Calendar.getInstance()
        openDate.time = model.date

        val nowDate = Calendar.getInstance()
        nowDate.time = activity.currentDate.get()!!

        // Only year and month are compared: day 3 and day 28 of the same month skip the reload,
        // while the same month in two different years still reloads.
        if (openDate.get(Calendar.YEAR) != nowDate.get(Calendar.YEAR) || openDate.get(
            Calendar.MONTH) != nowDate.get(Calendar.MONTH)) {
          model.date = activity.currentDate.get()!!

          creator.b().b().c()
          model.onLoad(creator.b(), creator.b().b())
        }
      }
    }
  }

  override fun initView(container: View, bundle: Bundle?) {
    root.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.ui_undefined_F4F4F4))

    // arguments!! throws unless the fragment was built through newInstance, and a missing key
    // reads as 0.
    val orderShopName = arguments!!.getInt("orderShopName")
    val orderType = arguments!!.getInt("orderType")
    val orderStatue = arguments!!.getInt("orderStatue")

    model.setFilter(orderShopName, orderType, orderStatue)
    model.bindPageStateLayout(pageStateLayout)
    // ReloadAction repeats the c() and onLoad steps when the page state layout asks for a refresh.
    pageStateLayout.bindPageLayoutRefreshAction(model.pageStateObservable, ReloadAction(this))

    orderAdapter = OrderListAdapter(requireContext(), model.orders, orderType)
    // creator is lateinit and is used by setUserVisibleHint, onFirstVisible and both callbacks, so
    // they rely on initView having run first.
    creator = j.b.a(applicationContext).apply {
      a(orderAdapter)
      b(model)
      e()
      a(259, 10)
      a(10001, 1)
    }

    creator.a(recyclerView, refreshLayout)

    recyclerView.addItemDecoration(ItemSpacingDecoration())

    scrollCallback = OrderListScrollCallback(this).also {
      model.emptyState.addOnPropertyChangedCallback(it)
    }

    val activity = requireActivity()
    if (activity is PersonalOrderActivity) {
      dateChangeCallback = DateChangeCallback(this, activity).also {
        activity.currentDate.addOnPropertyChangedCallback(it)
      }
    }
  }

  override fun getLayoutId(): Int = R.layout.fragment_order

  override fun onFirstVisible(view: View?) {
    super.onFirstVisible(view)

    val adapterCreator = creator.b()
    model.onLoad(adapterCreator, creator.b().b())
  }

  companion object {
    fun newInstance(orderShopName: Int, orderType: Int, orderStatue: Int): OrderFragment {
      return OrderFragment().apply {
        arguments = Bundle().apply {
          putInt("orderShopName", orderShopName)
          putInt("orderType", orderType)
          putInt("orderStatue", orderStatue)
        }
      }
    }
  }

  override fun onDestroyView() {
    // Removal needs the same instances that were added, which is why both callbacks are kept in
    // fields.
    scrollCallback?.let { model.emptyState.removeOnPropertyChangedCallback(it) }
    scrollCallback = null
    dateChangeCallback?.let {
      (activity as? PersonalOrderActivity)?.currentDate?.removeOnPropertyChangedCallback(it)
    }
    dateChangeCallback = null
    super.onDestroyView()
  }

}
