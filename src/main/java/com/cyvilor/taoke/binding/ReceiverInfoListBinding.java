/*
 * Gives access to a receiver-list screen's views (an empty-state image, a page-state wrapper and a
 * RecyclerView) and a bindable ObservableArrayList of ReceiverInfo. The subclass's setReceivers
 * stores the list and starts observing it, so later adds and removes keep the empty image in step.
 * getReceivers returns the same list object, or null before any list is set.
 */
package com.cyvilor.taoke.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvilor.taoke.data.entity.user.ReceiverInfo;

import io.github.evnevan.android.widget.PageStateLayout;

public abstract class ReceiverInfoListBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView emptyImage;
    @NonNull
    public final PageStateLayout pageStateLayout;
    @NonNull
    public final RecyclerView recyclerView;

    protected ReceiverInfoListBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView emptyImage, PageStateLayout pageStateLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyImage = emptyImage;
        this.pageStateLayout = pageStateLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * The list is held by reference and observed, so mutating the list returned by getReceivers
     * also triggers a rebind.
     */
    @Bindable
    protected ObservableArrayList<ReceiverInfo> receivers;

    public abstract void setReceivers(@Nullable ObservableArrayList<ReceiverInfo> receivers);

    // Getters under the names that the Kotlin callers use
    public ObservableArrayList<ReceiverInfo> getReceivers() {
        return receivers;
    }
}
