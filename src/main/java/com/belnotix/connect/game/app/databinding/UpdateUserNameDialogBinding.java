package com.belnotix.connect.game.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The views of update_user_name_dialog.xml that have an id, as the data-binding plugin generates
 * them.
 */
public abstract class UpdateUserNameDialogBinding extends ViewDataBinding {

    protected UpdateUserNameDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
