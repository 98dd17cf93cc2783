// Stand-in for ImmersionBar (com.gyf.barlibrary is not served by Maven Central): told when the soft
// keyboard opens or closes.
package com.gyf.barlibrary;

public interface OnKeyboardListener {
    void onKeyboardChange(boolean isPopup, int keyboardHeight);
}
