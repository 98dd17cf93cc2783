/*
 * Copies the search EditText's current text into the owning binding's model keyword every time the
 * text changes. If the model or its keyword field is null, the edit is not stored anywhere.
 * Setting the keyword fires the owner's field observer, which queues a rebind carrying the same
 * text.
 */
package com.cyvilor.taoke.binding;

import com.cyvilor.taoke.module.personal.team.MyTeamMemberModel;

class MyTeamMemberSearchWatcher implements androidx.databinding.InverseBindingListener {

    final MyTeamMemberBindingImpl owner;

    MyTeamMemberSearchWatcher(MyTeamMemberBindingImpl o) {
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
