/*
 * Gives access to a team-member search screen's views and a bindable MyTeamMemberModel. The views
 * are a search EditText with its label, a container, a page-state wrapper, a refresh layout and a
 * RecyclerView. The constructor fixes the views, while the model is replaced through the
 * subclass's setModel, which also queues a rebind. getEtPhone returns the search field under
 * another name.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.github.evnevan.android.widget.PageStateLayout;
import io.github.evnevan.android.widget.TextViewPlus;

public abstract class MyTeamMemberBinding extends ViewDataBinding {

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
    public final TextViewPlus tvSearchLabel;

    protected MyTeamMemberBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout containerLayout, EditText searchInput, PageStateLayout pageStateLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextViewPlus tvSearchLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.searchInput = searchInput;
        this.pageStateLayout = pageStateLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvSearchLabel = tvSearchLabel;
    }

    /**
     * Only the subclass's setModel writes this field, and getModel returns whatever was last set
     * there, including null.
     */
    @Bindable
    protected MyTeamMemberModel model;

    public abstract void setModel(@Nullable MyTeamMemberModel model);

    // Getters under the names that the Kotlin callers use
    public EditText getEtPhone() {
        // Returns searchInput itself, so text read or set through it is the same text the search
        // watcher copies into the model's keyword.
        return searchInput;
    }

    public MyTeamMemberModel getModel() {
        return model;
    }
}
