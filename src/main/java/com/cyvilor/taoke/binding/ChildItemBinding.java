/*
 * Abstract data binding for a list row that holds minus and plus buttons, a count input, a divider
 * and four text views, plus one bindable Child. The constructor passes the binding component, root
 * view and local field count to ViewDataBinding, then stores each view in a final field. The views
 * stay fixed for the binding's life, while the child can change.
 */
package com.cyvilor.taoke.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ChildItemBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatButton minusButton;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatButton plusButton;
    @androidx.annotation.NonNull
    public final android.widget.EditText countInput;
    @androidx.annotation.NonNull
    public final android.view.View divider;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleText;
    @androidx.annotation.NonNull
    public final android.widget.TextView priceText;
    @androidx.annotation.NonNull
    public final android.widget.TextView subtitleText;
    @androidx.annotation.NonNull
    public final android.widget.TextView stockText;
    /**
     * Current child. getChild returns it unchanged, so it reads null until something assigns it.
     */
    @androidx.databinding.Bindable
    protected com.cyvilor.taoke.data.entity.good.Child mChild;
    protected ChildItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton minusButton, androidx.appcompat.widget.AppCompatButton plusButton
        , android.widget.EditText countInput, android.view.View divider, android.widget.TextView titleText
        , android.widget.TextView priceText, android.widget.TextView subtitleText, android.widget.TextView stockText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.minusButton = minusButton;
        this.plusButton = plusButton;
        this.countInput = countInput;
        this.divider = divider;
        this.titleText = titleText;
        this.priceText = priceText;
        this.subtitleText = subtitleText;
        this.stockText = stockText;
    }
    /**
     * The parameter is marked Nullable, so implementations must accept a null child.
     */
    public abstract void setChild(@androidx.annotation.Nullable com.cyvilor.taoke.data.entity.good.Child Child);

    // Getters under the names that the Kotlin callers use
    public com.cyvilor.taoke.data.entity.good.Child getChild() {
        return mChild;
    }
}
