/*
 * Builds a level-item binding. Four child ids get slots 1 to 4 in the static table, and
 * mapBindings fills an array with those views. The private constructor casts them, plus slot 0 for
 * levelRootView, into AdapterLevelBinding's fields, then tags the root and marks the binding
 * dirty.
 */
package com.belnotix.connect.game.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belnotix.connect.game.app.R;

/**
 * Binds the views of adapter_level.xml by id. The layout has no variables or expressions.
 */
public class AdapterLevelBindingImpl extends AdapterLevelBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.level_name, 1);
        sViewsWithIds.put(R.id.start1, 2);
        sViewsWithIds.put(R.id.start2, 3);
        sViewsWithIds.put(R.id.start3, 4);
    }

    public AdapterLevelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 covers slot 0 and the four mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private AdapterLevelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // levelRootView reads slot 0, which is why no entry for it appears in the id table.
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (LinearLayout) bindings[0],
                (ImageView) bindings[2],
                (ImageView) bindings[3],
                (ImageView) bindings[4]);
        setRootTag(root);
        invalidateAll();
    }
}
