package com.belnotix.connect.game.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;

/**
 * The views of activity_splash.xml that have an id, as the data-binding plugin generates them.
 */
public abstract class ActivitySplashBinding extends NoVariableBinding {

    @NonNull
    public final ContentLoadingProgressBar progress;

    protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ContentLoadingProgressBar progress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progress = progress;
    }
}
