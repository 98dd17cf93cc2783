/*
 * Gives access to the views of a team-member search screen that also has a UITitleBar, along with
 * a bindable MyTeamMemberModel. The other views are a search EditText and its label, a container,
 * a page-state wrapper, a refresh layout and a RecyclerView, all fixed by the constructor. The
 * model changes only through the subclass's setModel, and getModel returns the last value set,
 * possibly null.
 */
package com.cyvilor.taoke.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvilor.taoke.module.personal.team.MyTeamMemberModel;
import com.cyvilor.taoke.widget.UITitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.github.evnevan.android.widget.PageStateLayout;
import io.github.evnevan.android.widget.TextViewPlus;

public abstract class MyTeamMemberTitleBarBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout containerLayout;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final PageStateLayout pageStateLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final UITitleBar titleBar;
    @NonNull
    public final TextViewPlus tvSearchLabel;

    /**
     * Stores each view once in a final field. The seven views must arrive in this exact order,
     * with titleBar placed between refreshLayout and tvSearchLabel.
     */
    protected MyTeamMemberTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout containerLayout, EditText searchInput, PageStateLayout pageStateLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, UITitleBar titleBar, TextViewPlus tvSearchLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.searchInput = searchInput;
        this.pageStateLayout = pageStateLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
        this.tvSearchLabel = tvSearchLabel;
    }

    @Bindable
    protected MyTeamMemberModel model;

    public abstract void setModel(@Nullable MyTeamMemberModel model);

    // Getters under the names that the Kotlin callers use
    public MyTeamMemberModel getModel() {
        return model;
    }
}
