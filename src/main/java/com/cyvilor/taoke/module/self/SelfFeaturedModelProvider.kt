/*
 * Returns the SelfFeaturedModel scoped to the given fragment, created through a d_2 factory built
 * from it.
 */
package com.cyvilor.taoke.module.self

class SelfFeaturedModelProvider(private val owner: SelfFeaturedFragment) :
    Function0<SelfFeaturedModel> {
    override fun invoke(): SelfFeaturedModel =
        androidx.lifecycle.ViewModelProviders.of(owner, io.github.evnevan.android.ext.d_2(owner)).get(SelfFeaturedModel::class.java)
}
