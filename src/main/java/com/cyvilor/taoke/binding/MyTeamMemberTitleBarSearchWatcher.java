/*
 * Copies the owner's search EditText text into its model's keyword ObservableField on every text
 * change. It reads owner.searchInput and owner.model at call time, so a model swapped in later is
 * the one written to. When either the model or its keyword is null, the typed text is not saved.
 */
package com.cyvilor.taoke.binding;

import com.cyvilor.taoke.module.personal.team.MyTeamMemberModel;

class MyTeamMemberTitleBarSearchWatcher implements androidx.databinding.InverseBindingListener {

    final TeamMemberSearchBindingImpl owner;

    MyTeamMemberTitleBarSearchWatcher(TeamMemberSearchBindingImpl o) {
        owner = o;
    }
    @Override
    public void onChange() {
        String search = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(owner.searchInput);
        boolean modelJavaLangObjectNull = false;
        MyTeamMemberModel model = owner.model;
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            androidx.databinding.ObservableField<java.lang.String> keyword = model.getKeyword();
            boolean keywordJavaLangObjectNull = false;

            keywordJavaLangObjectNull = (keyword) != (null);
            if (keywordJavaLangObjectNull) {
                keyword.set(((java.lang.String) search));
            }
        }
    }
}
