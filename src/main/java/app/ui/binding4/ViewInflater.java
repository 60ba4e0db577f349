/*
 * Inflates a data-binding layout after resolving its id. If the resource's raw value is a
 * reference, the referenced id is used instead, repeatedly, so an aliased layout inflates its
 * target.
 */
package app.ui.binding4;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public class ViewInflater {
    // follows resource references until an id that is not a reference is reached
    private static int resolveResourceId(Context context, int resId) {
        TypedValue v = new TypedValue();
        // With resolveRefs false, v keeps the reference itself, with the target id in v.data.
        context.getResources().getValue(resId, v, false);
        if (v.type == TypedValue.TYPE_REFERENCE) {
            return resolveResourceId(context, v.data);
        }
        return resId;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int resourceId, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, resolveResourceId(inflater.getContext(), resourceId), parent, attachToParent);
    }
}
