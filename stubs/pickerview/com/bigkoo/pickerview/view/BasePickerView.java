// Stand-in for Android-PickerView (com.contrarywind is not served by Maven Central); the builders and
// adapters of com.bigkoo.pickerview are in the app's sources: a bottom dialog with a title bar (cancel, title, confirm) above a row of wheels.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Each show() builds a new dialog with a title bar of cancel, title and confirm texts styled from
 * options, over a row that subclasses fill through addWheel() in buildWheels(). Confirm calls
 * returnData and then dismisses, while cancel only dismisses. The wheels are platform
 * NumberPickers, and cyclic sets their wrapping.
 */
public abstract class BasePickerView {
    protected final PickerOptions options;
    protected final List<NumberPicker> wheels = new ArrayList<>();
    private Dialog dialog;
    protected LinearLayout wheelRow;

    protected BasePickerView(PickerOptions options) {
        this.options = options;
    }

    protected NumberPicker addWheel() {
        NumberPicker wheel = new NumberPicker(options.context);
        wheel.setWrapSelectorWheel(options.cyclic);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheelRow.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        wheels.add(wheel);
        return wheel;
    }

    /** Builds the wheels into wheelRow. */
    protected abstract void buildWheels();

    /** The confirm button was pressed. */
    protected abstract void returnData(View confirm);

    public void show() {
        LinearLayout root = new LinearLayout(options.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(options.bgColorWheel);
        LinearLayout bar = new LinearLayout(options.context);
        bar.setBackgroundColor(options.bgColorTitle);
        TextView cancel = button(options.textContentCancel, options.textColorCancel);
        TextView title = button(options.textContentTitle, options.textColorTitle);
        TextView confirm = button(options.textContentConfirm, options.textColorConfirm);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(confirm);
        root.addView(bar);
        wheelRow = new LinearLayout(options.context);
        wheels.clear();
        buildWheels();
        root.addView(wheelRow);
        dialog = new Dialog(options.context);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        cancel.setOnClickListener(v -> dismiss());
        confirm.setOnClickListener(v -> {
            returnData(v);
            dismiss();
        });
        dialog.show();
    }

    private TextView button(String text, int color) {
        TextView view = new TextView(options.context);
        int pad = (int) (12 * options.context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        view.setTextColor(color);
        return view;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }
}
