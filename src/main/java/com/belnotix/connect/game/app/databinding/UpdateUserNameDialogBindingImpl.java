/*
 * Builds a binding for the user-name dialog, whose layout exposes no id'd views. The binding
 * therefore carries only the root and NoVariableBinding's rebind bookkeeping.
 */
package com.belnotix.connect.game.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds the views of update_user_name_dialog.xml by id. The layout has no variables or expressions.
 */
public class UpdateUserNameDialogBindingImpl extends UpdateUserNameDialogBinding {

    /**
     * Left empty, so mapBindings maps no child views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public UpdateUserNameDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 1 holds only slot 0, and the resulting array is never read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private UpdateUserNameDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}
