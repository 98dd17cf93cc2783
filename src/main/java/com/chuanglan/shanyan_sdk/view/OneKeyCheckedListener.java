/*
 * Keeps the activity's privacyChecked flag in step with the checkbox and swaps its background
 * drawable. The drawable is chosen by name from uiConfig's checked or unchecked image path.
 */
package com.chuanglan.shanyan_sdk.view;

import android.widget.CompoundButton;

class OneKeyCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final ShanYanOneKeyActivity activity;
    OneKeyCheckedListener(ShanYanOneKeyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int identifier;

        if (z) {
            activity.privacyChecked = true;
            // getIdentifier returns 0 for an unknown name, and setBackgroundResource(0) then
            // clears the background.
            identifier = this.activity.getResources().getIdentifier(this.activity.uiConfig.getCheckedImgPath(), "drawable", this.activity.context.getPackageName());
        } else {
            activity.privacyChecked = false;
            identifier = this.activity.getResources().getIdentifier(this.activity.uiConfig.getUncheckedImgPath(), "drawable", this.activity.context.getPackageName());
        }
        this.activity.privacyCheckBox.setBackgroundResource(identifier);
    }
}
