package io.github.evnevan.android.ext

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * Builds a view model through its constructor that takes the owner (an activity, fragment or any
 * lifecycle owner); a model without one is built through its no-argument constructor.
 */
open class LifeCycleViewModuleFactory(private val owner: LifecycleOwner) : ViewModelProvider.Factory {

    init {
        // a screen recreated by a configuration change asks for the models its store kept: they follow it now
        (owner as? ViewModelStoreOwner)?.let { built[it.viewModelStore] }?.mapNotNull { it.get() }?.filter { it.e() !== owner }?.forEach { it.follow(owner) }
    }

    /** The context is not needed: the owner is enough. */
    constructor(context: Context, owner: LifecycleOwner) : this(owner)

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val constructor = modelClass.constructors.firstOrNull {
            it.parameterTypes.size == 1 && it.parameterTypes[0].isInstance(owner)
        }
        val model = if (constructor != null) {
            modelClass.cast(constructor.newInstance(owner))!!
        } else {
            modelClass.getConstructor().newInstance()
        }
        if (model is LifeCycleViewModule && owner is ViewModelStoreOwner) built.getOrPut(owner.viewModelStore) { mutableListOf() }.add(WeakReference(model))
        return model
    }

    companion object {
        /** The models built for each screen's store, which outlives the screen in a configuration change. */
        private val built = WeakHashMap<ViewModelStore, MutableList<WeakReference<LifeCycleViewModule>>>()
    }
}

typealias d_2 = LifeCycleViewModuleFactory
typealias ViewModelFactory = LifeCycleViewModuleFactory
typealias LifeCycleViewModelFactory = LifeCycleViewModuleFactory
typealias ActivityViewModelFactory = LifeCycleViewModuleFactory
typealias FragmentViewModelFactory = LifeCycleViewModuleFactory
typealias d = LifeCycleViewModuleFactory
