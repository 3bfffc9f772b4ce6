/*
 * Builds the splash binding around its single id'd view, a ContentLoadingProgressBar, found
 * through a one-entry slot table. The private constructor casts slot 1 into the parent's progress
 * field, tags the root and marks the binding dirty.
 */
package com.belnotix.connect.game.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;

import com.belnotix.connect.game.app.R;

/**
 * Binds the views of activity_splash.xml by id. The layout has no variables or expressions.
 */
public class ActivitySplashBindingImpl extends ActivitySplashBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.progress, 1);
    }

    public ActivitySplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2 holds slot 0 and the progress bar's slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ContentLoadingProgressBar) bindings[1]);
        setRootTag(root);
        invalidateAll();
    }
}
