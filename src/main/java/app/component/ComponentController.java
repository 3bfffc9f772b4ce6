/*
 * Declares a way to set a component's state, which can fail with ComponentException, and a way to
 * list component names.
 */
package app.component;

import android.content.ComponentName;
import android.content.Context;

import java.util.List;

public interface ComponentController {
    void setComponentState(Context context, ComponentName componentName, int newState) throws ComponentException;

    List<String> getComponentNames();
}
