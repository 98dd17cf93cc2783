package io.github.evnevan.android.ext

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds a view model through its constructor that takes the owner (an activity, fragment or any
 * lifecycle owner); a model without one is built through its no-argument constructor.
 */
open class LifeCycleViewModuleFactory(private val owner: LifecycleOwner) : ViewModelProvider.Factory {

    /** The context is not needed: the owner is enough. */
    constructor(context: Context, owner: LifecycleOwner) : this(owner)

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val constructor = modelClass.constructors.firstOrNull {
            it.parameterTypes.size == 1 && it.parameterTypes[0].isInstance(owner)
        }
        return if (constructor != null) {
            modelClass.cast(constructor.newInstance(owner))!!
        } else {
            modelClass.getConstructor().newInstance()
        }
    }
}

typealias d_2 = LifeCycleViewModuleFactory
typealias ViewModelFactory = LifeCycleViewModuleFactory
typealias LifeCycleViewModelFactory = LifeCycleViewModuleFactory
typealias ActivityViewModelFactory = LifeCycleViewModuleFactory
typealias FragmentViewModelFactory = LifeCycleViewModuleFactory
typealias d = LifeCycleViewModuleFactory
