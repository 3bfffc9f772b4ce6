/*
 * Holds final, typed references to a level item's views: a TextView, a LinearLayout and three
 * ImageViews, start1 to start3. AdapterLevelBindingImpl supplies them, taking levelRootView from
 * slot 0 of the mapped array rather than through its id table.
 */
package com.belnotix.connect.game.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * The views of adapter_level.xml that have an id, as the data-binding plugin generates them.
 */
public abstract class AdapterLevelBinding extends NoVariableBinding {

    @NonNull
    public final TextView levelName;

    @NonNull
    public final LinearLayout levelRootView;

    @NonNull
    public final ImageView start1;

    @NonNull
    public final ImageView start2;

    @NonNull
    public final ImageView start3;

    /**
     * This order must match the casts in AdapterLevelBindingImpl, where levelRootView comes from
     * slot 0 and the other four come from slots 1 to 4.
     */
    protected AdapterLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView levelName,
            LinearLayout levelRootView,
            ImageView start1,
            ImageView start2,
            ImageView start3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.levelName = levelName;
        this.levelRootView = levelRootView;
        this.start1 = start1;
        this.start2 = start2;
        this.start3 = start3;
    }
}
