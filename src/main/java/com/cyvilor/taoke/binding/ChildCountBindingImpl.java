/*
 * Two-way binds a Child's ObservableInt count to the countInput edit field inherited from
 * ChildItemBinding. executeBindings reads the count, registers it in observable slot 0 and writes
 * it as text. A text watcher, installed on a full pass, sends edits back through
 * ChildCountListener. Three dirty bits drive each pass: 0x1 when the observed count changes, 0x2
 * when setChild supplies a new Child, and 0x4 for a full refresh.
 */
package com.cyvilor.taoke.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvilor.taoke.R;
import com.cyvilor.taoke.data.entity.good.Child;

public class ChildCountBindingImpl extends ChildItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 8 hold views found by id. Slot 1, the count input, is not in this table, and
        // slot 0 is the root, which gives 9 slots for mapBindings.
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.btnPlus, 3);
        sViewsWithIds.put(R.id.tvCurrentPrice, 4);
        sViewsWithIds.put(R.id.tvOriginPrice, 5);
        sViewsWithIds.put(R.id.btnCut, 6);
        sViewsWithIds.put(R.id.tvStock, 7);
        sViewsWithIds.put(R.id.line, 8);
    }

    /**
     * Created together with the binding, so the same listener instance is passed every time the
     * watcher is installed.
     */
    private androidx.databinding.InverseBindingListener mCountCallback = new ChildCountListener(this);

    private long mDirtyFlags;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;

    public ChildCountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root,
                        9,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    // Lets the inverse listener reach the protected parse helper.
    static int parseCount(String text, int fallback) {
        // parse returns fallback when the text is not an int. For example, "12" gives 12, while
        // "", "1a" or a number outside int range gives fallback.
        return ViewDataBinding.parse(text, fallback);
    }

    private ChildCountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which the count uses. The order of the casts has to
        // match ChildItemBinding's constructor.
        super(
                bindingComponent, root, 1, (androidx.appcompat.widget.AppCompatButton) bindings[6]
                , (androidx.appcompat.widget.AppCompatButton) bindings[3]
                , (EditText) bindings[1]
                , (View) bindings[8]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[2]
        );
        // All bits are set first, then invalidateAll narrows the word to 0x4, a bit that every
        // mask below contains.
        mDirtyFlags = -1L;
        this.countInput.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        ((ConstraintLayout) this.mRoot).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x4 on its own is enough for a full pass because each mask in executeBindings
            // includes it. It is also the only bit that installs the text watcher.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onCountChanged((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onCountChanged(ObservableInt observableCount, int fieldId) {
        // fieldId 0 means the whole ObservableInt changed, which is what set reports. Any other id
        // is ignored, and no rebind is requested for it.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setChild(@Nullable Child childItem) {
        this.mChild = childItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // 2 is the same id that setVariable accepts for the child.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Child child = this.mChild;
        java.lang.String childObservableCountGetIntegerObjectStringEmpty = null;

        if ((dirtyFlags & 0x7L) != 0) {

            ObservableInt observableCount = null;
            // A null child, or a child whose getObservableCount returns null, leaves
            // observableCount null. That unregisters slot 0 and the field shows "0".
            if (child != null) {
                observableCount = child.getObservableCount();
            }
            updateRegistration(0, observableCount);

            // String concatenation turns the int into text, so a count of 3 becomes "3".
            childObservableCountGetIntegerObjectStringEmpty = "" + (observableCount != null ? observableCount.get() : 0);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.countInput, childObservableCountGetIntegerObjectStringEmpty);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full pass (0x4), not when only the child or the count changed.
            TextViewBindingAdapter.setTextWatcher(this.countInput, null, null, null, this.mCountCallback);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 2 is the variable id of the setChild setter (no BR class is generated)
        if (variableId == 2) {
            setChild((Child) variable);
            return true;
        }
        return false;
    }
}
