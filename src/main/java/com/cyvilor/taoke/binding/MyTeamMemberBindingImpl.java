/*
 * Binds MyTeamMemberModel's keyword in both directions to the search EditText. setModel and
 * keyword changes set bits in mDirtyFlags and queue a rebind. executeBindings then re-reads the
 * keyword, registers it as observed field 0 and copies it into the field. Typing flows back
 * through MyTeamMemberSearchWatcher into the same keyword. Bit 0x1 means the keyword changed, 0x2
 * means the model was replaced, and 0x4 means a full refresh; only 0x4 installs the text watcher.
 */
package com.cyvilor.taoke.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvilor.taoke.R;

public class MyTeamMemberBindingImpl extends MyTeamMemberBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.inputLayout, 2);
        sViewsWithIds.put(R.id.tvSearchLabel, 3);
        sViewsWithIds.put(com.cyvilor.taoke.R.id.pageStateLayout, 4);
        sViewsWithIds.put(com.cyvilor.taoke.R.id.refreshLayout, 5);
        sViewsWithIds.put(com.cyvilor.taoke.R.id.recyclerView, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    private long mDirtyFlags = -1L;
    // writes the edited search text back into the model
    private androidx.databinding.InverseBindingListener searchTextListener = new MyTeamMemberSearchWatcher(this);

    public MyTeamMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MyTeamMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the single observed keyword in slot 0. searchInput comes
        // from slot 1, which sViewsWithIds does not list, so mapBindings fills that slot from the
        // view's binding tag, and setTag(null) below clears the tag.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (io.github.evnevan.android.widget.PageStateLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (io.github.evnevan.android.widget.TextViewPlus) bindings[3]
            );
        this.searchInput.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x4 alone. The 0x7 mask in executeBindings still rebinds the text, and only
                // this bit installs the watcher, so the watcher is added after invalidateAll and
                // not on each setModel.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setModel(@Nullable com.cyvilor.taoke.module.personal.team.MyTeamMemberModel Model) {
        this.model = Model;
        synchronized(this) {
            // For example, after setModel the flags are 0x2. Since 0x2 & 0x7 is nonzero, the text
            // is rebound from the new model; since 0x2 & 0x4 is zero, the watcher is left in
            // place.
            mDirtyFlags |= 0x2L;
        }
        // id of the model property
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSearchTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onSearchTextChanged(androidx.databinding.ObservableField<java.lang.String> ModelSearchTextJavaLangObjectNull, int fieldId) {
        // ObservableField.set reports fieldId 0, so every keyword change lands here. Returning
        // true makes the base class queue a rebind.
        switch (fieldId) {
            // all properties
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelSearchText = null;
        com.cyvilor.taoke.module.personal.team.MyTeamMemberModel model = this.model;
        androidx.databinding.ObservableField<java.lang.String> modelSearchText1 = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (model != null) {
                    modelSearchText1 = model.getKeyword();
                }
                // Moves the field-0 observation to the current keyword field. With a null model
                // this passes null, which drops the earlier registration so an old model's keyword
                // no longer triggers rebinds.
                updateRegistration(0, modelSearchText1);

                if (modelSearchText1 != null) {
                    modelSearchText = modelSearchText1.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Passes null text when the model or its keyword is null. setText skips the write when
            // the content is unchanged, so the watcher's own write-back does not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, modelSearchText);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, searchTextListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 4 is the variable id of the setModel setter (no BR class is generated)
        if (variableId == 4) {
            // A variable of any other type throws ClassCastException from this cast.
            setModel((com.cyvilor.taoke.module.personal.team.MyTeamMemberModel) variable);
            return true;
        }
        return false;
    }
}
