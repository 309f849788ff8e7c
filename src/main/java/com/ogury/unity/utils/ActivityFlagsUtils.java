/*
 * Searches an activity's view tree for system UI visibility flags. It returns 0 for a context that
 * is not an Activity, or when no view has any flag set.
 */
package com.ogury.unity.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.Stack;

public final class ActivityFlagsUtils {
    private ActivityFlagsUtils() {}

    // Returns the first non-zero system UI visibility flags found in the activity's view hierarchy.
    public static int getParentActivitySystemUIFlags(Context context) {
        int flags = 0;

        if (context instanceof Activity) {
            Stack<View> views = new Stack<View>();
            views.add(((Activity) context).getWindow().getDecorView());
            // View.SYSTEM_UI_FLAG_VISIBLE is 0, so the loop ends as soon as a view reports
            // non-zero flags.
            while(!views.isEmpty() && (flags == View.SYSTEM_UI_FLAG_VISIBLE)) {
                View view = views.pop();
                flags = view.getSystemUiVisibility();
                // Only groups with zero flags are expanded. Children are pushed in index order, so
                // the last child is popped and checked first.
                if (flags == View.SYSTEM_UI_FLAG_VISIBLE && view instanceof ViewGroup) {
                    ViewGroup panel = (ViewGroup) view;
                    for (int i = 0; i < panel.getChildCount(); ++i) {
                        views.add(panel.getChildAt(i));
                    }
                }
            }
        }

        return flags;
    }
}
