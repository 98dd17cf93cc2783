package io.github.evnevan.android.ext

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Finds the view with [id] on first read, in the activity, dialog, view or view holder that holds
 * the property, or in a fragment's current view. The view is kept until the fragment's view is
 * replaced; a fragment whose view is gone (a callback outliving it) reads the view it last had.
 */
open class ViewIdDelegate<V : View>(@IdRes private val id: Int) : ReadWriteProperty<Any, V> {

    private var root: Any? = null

    private var view: V? = null

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any, property: KProperty<*>): V {
        val host = hostOf(thisRef)
        val cached = view
        if (cached != null && root === host) {
            return cached
        }
        val found: View? = when (host) {
            is Activity -> host.findViewById(id)
            is View -> host.findViewById(id)
            is Dialog -> host.findViewById(id)
            else -> throw IllegalArgumentException("${thisRef.javaClass.name} holds no views")
        }
        if (found == null) {
            throw IllegalStateException("View ${property.name} (id $id) not found")
        }
        root = host
        view = found as V
        return found
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: V) {
        root = when (thisRef) {
            is Fragment -> thisRef.view
            else -> hostOf(thisRef)
        }
        view = value
    }

    private fun hostOf(thisRef: Any): Any = when (thisRef) {
        is Fragment -> thisRef.view ?: root ?: thisRef.requireView()
        is RecyclerView.ViewHolder -> thisRef.itemView
        else -> thisRef
    }
}

typealias b_2<V> = ViewIdDelegate<V>
typealias ViewId<V> = ViewIdDelegate<V>
typealias FindViewById<V> = ViewIdDelegate<V>

/** The same delegate with the holder's type named: `by b_2<MyFragment, TextView>(id)`. */
@JvmName("bindView")
fun <R : Any, V : View> R.b_2(@IdRes id: Int): ReadWriteProperty<R, V> = ViewIdDelegate(id)
