package com.belnotix.connect.game.app.databinding;

import android.view.View;


/**
 * The views of update_user_name_dialog.xml that have an id, as the data-binding plugin generates
 * them.
 */
public abstract class UpdateUserNameDialogBinding extends NoVariableBinding {

    protected UpdateUserNameDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
