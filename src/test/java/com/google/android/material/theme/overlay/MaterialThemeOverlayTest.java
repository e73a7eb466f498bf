/*
 * Robolectric test of MaterialThemeOverlay.wrap using an attribute set built in memory. With
 * materialThemeOverlay set, wrap must return a ContextThemeWrapper themed by that style. A second
 * wrap of that result, and an attribute set without the overlay, must both leave their input
 * context unchanged.
 */
package com.google.android.material.theme.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.zenmefen.electrical.formula.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MaterialThemeOverlayTest {

    @Test
    public void wrapsOnceInTheOverlayNamedByMaterialThemeOverlay() {
        Context context = RuntimeEnvironment.getApplication();
        // The value is a style reference resolved from the app's resources, so
        // R.style.AppTheme_red must exist for the build.
        AttributeSet withOverlay = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.materialThemeOverlay, "@style/AppTheme_red").build();

        Context wrapped = MaterialThemeOverlay.wrap(context, withOverlay, 0, 0);
        assertTrue(wrapped instanceof ContextThemeWrapper);
        assertEquals(R.style.AppTheme_red, ((ContextThemeWrapper) wrapped).getThemeResId());

        // Already wrapped with that overlay: the same context comes back.
        assertSame(wrapped, MaterialThemeOverlay.wrap(wrapped, withOverlay, 0, 0));
        // No overlay set: the context is left as it is.
        assertSame(context, MaterialThemeOverlay.wrap(context, Robolectric.buildAttributeSet().build(), 0, 0));
    }
}
