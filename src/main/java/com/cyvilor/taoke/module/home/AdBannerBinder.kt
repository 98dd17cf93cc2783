/*
 * Shows or hides the fragment's imgActivity banner from the model's flashSections whenever an
 * observed property changes. Display types "1" and "3" load bg_img, show the image and make a
 * click open the section; every other type hides it.
 */
package com.cyvilor.taoke.module.home

import android.view.View
import androidx.databinding.Observable
import com.cyvilor.taoke.utilities.ActivityNavigator
import io.github.evnevan.pineapple.ImageLoaderManager

class AdBannerBinder(private val owner: HomeFeaturedFragment) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        val section = owner.model.flashSections.get()
        // With no section, the image keeps its previous visibility and click listener; propertyId
        // is ignored, so any property change rereads the field.
        if (section != null) {
            when (section.appindex_ad_display_type) {
                "1","3" -> {
                    ImageLoaderManager.getInstance().showImageView(owner.imgActivity, section.bg_img, AdImageOptions)
                    owner.imgActivity.visibility = View.VISIBLE
                    owner.imgActivity.setOnClickListener {
                        ActivityNavigator.openSectionJump(section)
                    }
                }
                "2" -> {
                    owner.imgActivity.visibility = View.GONE
                }
                else -> {
                    owner.imgActivity.visibility = View.GONE
                }
            }
        }
    }
}
