/*
 * Binds a MyTeamMemberModel's keyword into a search EditText and maps the rest of a team member
 * search layout into MyTeamMemberTitleBarBinding. The rest is the title bar, input frame, page
 * state layout, refresh layout and list. setModel, or a change to the keyword ObservableField,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then reads the keyword,
 * registers an observer on it as local field 0 and writes its text into searchInput. The text
 * watcher that reports edits to searchInputandroidTextAttrChanged is attached only on a full
 * invalidation, which the constructor triggers.
 */
package com.cyvilor.taoke.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvilor.taoke.R;

public class TeamMemberSearchBindingImpl extends MyTeamMemberTitleBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleBar, 2);
        sViewsWithIds.put(R.id.inputLayout, 3);
        sViewsWithIds.put(R.id.tvSearchLabel, 4);
        sViewsWithIds.put(R.id.pageStateLayout, 5);
        sViewsWithIds.put(R.id.smartRefreshLayout, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private androidx.databinding.InverseBindingListener searchInputandroidTextAttrChanged = new MyTeamMemberTitleBarSearchWatcher(this);

    public TeamMemberSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, searchInput at 1, and the six ids of sViewsWithIds at 2 to
        // 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private TeamMemberSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which executeBindings fills through
        // updateRegistration(0, ...) with the keyword field.
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.EditText) bindings[1]
                , (io.github.evnevan.android.widget.PageStateLayout) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
                , (com.cyvilor.taoke.widget.UITitleBar) bindings[2]
                , (io.github.evnevan.android.widget.TextViewPlus) bindings[4]
        );
        this.searchInput.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit. Because 0x4 lies inside the 0x7 mask, it also forces
            // the keyword to be re-read, and it is the only bit that reattaches the text watcher.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is whatever executeBindings last registered, which is the current
                // model's keyword ObservableField.
                return onChangeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeName(androidx.databinding.ObservableField<java.lang.String> Name, int fieldId) {
        // fieldId 0 stands for a change to the field's whole value; other ids return false and
        // leave the flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable com.cyvilor.taoke.module.personal.team.MyTeamMemberModel Model) {
        // The model is written before the flag is raised, so the rebind requested below reads the
        // new model.
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses property id 4, the same id that setVariable accepts for the model.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyvilor.taoke.module.personal.team.MyTeamMemberModel Model = model;
        java.lang.String nameGet = null;
        androidx.databinding.ObservableField<java.lang.String> Name = null;

        // Any of the three bits triggers a re-read. With a null model, Name stays null, so the
        // registration below drops any old observer and setText receives null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (Model != null) {
                    Name = Model.getKeyword();
                }
                // Re-registering on each pass moves the observer to the current model's field, so
                // changes to a replaced model's keyword no longer reach onChangeName.
                updateRegistration(0, Name);


                if (Name != null) {
                    nameGet = Name.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, nameGet);
        }
        // Example: after setModel only 0x2 is set, so 0x2 & 0x7 is nonzero and the text is
        // rewritten, but 0x2 & 0x4 is zero, so the watcher attached earlier is kept as it is.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, searchInputandroidTextAttrChanged);
        }
    }
    // dirty flag: 0x1 keyword field changed, 0x2 model set, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 4 is the variable id of the setModel setter (no BR class is generated)
        if (variableId == 4) {
            // A variable of another class fails this cast with ClassCastException instead of
            // returning false.
            setModel((com.cyvilor.taoke.module.personal.team.MyTeamMemberModel) variable);
            return true;
        }
        return false;
    }
}
