/*
 * Builds the watch-video dialog binding. The static table gives its two button ids slots 1 and 2,
 * and mapBindings finds them in the inflated tree. The private constructor casts them into
 * btnCancel and btnSubmit, tags the root and marks the binding dirty.
 */
package com.belnotix.connect.game.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belnotix.connect.game.app.R;

/**
 * Binds the views of watch_video_dialog.xml by id. The layout has no variables or expressions.
 */
public class WatchVideoDialogBindingImpl extends WatchVideoDialogBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btn_cancel, 1);
        sViewsWithIds.put(R.id.btn_submit, 2);
    }

    public WatchVideoDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private WatchVideoDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Both parameters are Buttons, so only slot order keeps cancel and submit apart.
        super(bindingComponent, root, 0,
                (Button) bindings[1],
                (Button) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }
}
