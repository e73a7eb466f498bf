/*
 * Gives a view a context themed with its materialThemeOverlay attribute. wrap reads that overlay
 * id and returns the context untouched when there is none or when it is already applied. Otherwise
 * it wraps the context in a ContextThemeWrapper and then applies any android:theme or app theme
 * value from the view's attributes over the overlay. It holds no state, and each call reads its
 * attributes fresh.
 */
package com.google.android.material.theme.overlay;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.zenmefen.electrical.formula.R;

public class MaterialThemeOverlay {

    /**
     * The order fixes the indexes: 0 is android:theme and 1 is the app's theme attribute, as read
     * below.
     */
    private static final int[] ANDROID_THEME_OVERLAY_ATTRS = { android.R.attr.theme, R.attr.theme };
    private static final int[] MATERIAL_THEME_OVERLAY_ATTR = { R.attr.materialThemeOverlay };

    // Returns the android:theme value, falling back to the second theme attribute.
    private static int obtainAndroidThemeOverlayId(Context context, AttributeSet attrs) {
        // No default style is given, so only the attribute set and the context's theme can supply
        // these values.
        TypedArray array = context.obtainStyledAttributes(attrs, ANDROID_THEME_OVERLAY_ATTRS);
        try {
            int theme = array.getResourceId(0, 0);
            int mtrlTheme = array.getResourceId(1, 0);
            // android:theme wins when set; 0 from both means no theme.
            return (theme != 0) ? theme : mtrlTheme;
        } finally {
            // Recycling in finally returns the TypedArray even when a read throws.
            array.recycle();
        }
    }

    /**
     * The overlay can come from the XML attributes, the defStyleAttr theme attribute or the
     * defStyleRes style; it is 0 when none supplies it.
     */
    private static int obtainMaterialThemeOverlayId(
            Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray array = context.obtainStyledAttributes(attrs, MATERIAL_THEME_OVERLAY_ATTR, defStyleAttr, defStyleRes);
        try {
            return  array.getResourceId(0, 0);
        } finally {
            array.recycle();
        }
    }

    // Wraps the context with the overlay theme unless it is already wrapped with it.
    public static Context wrap(
            Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        int overlay = obtainMaterialThemeOverlayId(context, attrs, defStyleAttr, defStyleRes);
        // Skips wrapping when the context is already a ContextThemeWrapper whose theme res id
        // equals this overlay, so repeated calls never stack the same overlay twice.
        boolean isWrapped = context instanceof ContextThemeWrapper
                && ((ContextThemeWrapper) context).getThemeResId() == overlay;
        // 0 means no overlay resolved; the context is returned unchanged.
        if (overlay == 0 || isWrapped) {
            return context;
        }

        // The overlay is applied on top of the theme of the context that was passed in.
        Context wrapped = new ContextThemeWrapper(context, overlay);

        // Read from the unwrapped context and applied with force=true, so its values override the
        // overlay's.
        int themeOverlay = obtainAndroidThemeOverlayId(context, attrs);
        if (themeOverlay != 0) {
            wrapped.getTheme().applyStyle(themeOverlay, true);
        }

        return wrapped;
    }

}
