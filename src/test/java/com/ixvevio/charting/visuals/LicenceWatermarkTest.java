/*
 * Checks that a licence provider with no key reports NotSet, not valid and zero days left. It also
 * checks that a new surface already has something in its overlay, and that validate puts it back
 * after the overlay is cleared.
 */
package com.ixvevio.charting.visuals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewOverlay;

import com.ixvevio.core.licensing.Decoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** No licence key is set, so every surface carries the unlicensed watermark. */
@RunWith(RobolectricTestRunner.class)
public class LicenceWatermarkTest {
    /**
     * Calls the overlay's non-public isEmpty through reflection. setAccessible is what lets the
     * invoke succeed.
     */
    private static boolean isEmpty(ViewOverlay overlay) throws Exception {
        java.lang.reflect.Method isEmpty = ViewOverlay.class.getDeclaredMethod("isEmpty"); // hidden API
        isEmpty.setAccessible(true);
        return (Boolean) isEmpty.invoke(overlay);
    }

    @Test
    public void surfaceWithoutLicenceKeyShowsTheWatermark() throws Exception {
        IxveVioSurfaceLicenseProvider licence = new IxveVioSurfaceLicenseProvider();
        assertEquals(Decoder.LicenseType.NotSet, licence.getLicenseType());
        assertFalse(licence.isLicenseValid());
        assertEquals(0, licence.getLicenseDaysRemaining());

        IxveVioSurface surface = new IxveVioSurface(RuntimeEnvironment.getApplication());
        assertFalse(isEmpty(surface.getOverlay()));
        // Clearing first shows that validate itself adds the overlay content, apart from what the
        // constructor put there.
        surface.getOverlay().clear();
        assertTrue(isEmpty(surface.getOverlay()));
        licence.validate(surface);
        assertFalse(isEmpty(surface.getOverlay()));
    }
}
