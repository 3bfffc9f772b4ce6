package com.belnotix.connect.game.app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;

/**
 * The views of watch_video_dialog.xml that have an id, as the data-binding plugin generates them.
 */
public abstract class WatchVideoDialogBinding extends NoVariableBinding {

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnSubmit;

    protected WatchVideoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnCancel,
            Button btnSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnSubmit = btnSubmit;
    }
}
