package io.github.evnevan.android.observer

import androidx.databinding.ObservableList

/**
 * @param T 泛型
 */
open class ObservableListCallbackAdapter<T> : ObservableList.OnListChangedCallback<ObservableList<T>>() {

    /**
     * Every event is a no-op, so subclasses override only the events they need.
     */
    override fun onChanged(ts: ObservableList<T>) {}

    /**
     * @param ts     被观察者
     * @param index  index:Int
     * @param count  count:Int
     */
    override fun onItemRangeChanged(ts: ObservableList<T>, index: Int, count: Int) {}

    /**
     * @param ts         被观察者
     * @param fromIndex  fromIndex:Int
     * @param toIndex    toIndex:Int
     * @param itemCount Int
     */
    override fun onItemRangeMoved(ts: ObservableList<T>, fromIndex: Int, toIndex: Int, itemCount: Int) {}

    /**
     * @param ts     被观察者
     * @param index  index:Int
     * @param count  count:Int
     */
    override fun onItemRangeInserted(ts: ObservableList<T>, index: Int, count: Int) {}

    /**
     * @param ts     被观察者
     * @param index  index:Int
     * @param count  count:Int
     */
    override fun onItemRangeRemoved(ts: ObservableList<T>, index: Int, count: Int) {}

}
