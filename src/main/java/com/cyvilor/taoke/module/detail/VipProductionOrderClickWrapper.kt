/*
 * An around-closure whose run unpacks listener, view and join point from its state, passes them to
 * CityPickerClickListener.showCityPicker and returns null.
 */
package com.cyvilor.taoke.module.detail

import android.view.View

class VipProductionOrderClickWrapper(args: Array<out Any>) : org.aspectj.runtime.internal.AroundClosure(args) {
    override fun run(args: Array<out Any>): Any? {
        this.state.apply {
            // The casts throw ClassCastException unless index 0 holds a CityPickerClickListener,
            // index 1 a View and index 2 a JoinPoint.
            CityPickerClickListener.showCityPicker(
                this[0] as CityPickerClickListener,
                this[1] as View,
                this[2] as org.aspectj.lang.JoinPoint
            )
        }
        return null
    }
}
