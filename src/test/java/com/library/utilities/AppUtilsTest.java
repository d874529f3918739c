/*
 * Checks how AppUtils tells Kindle and Huawei devices apart from Build's manufacturer and model,
 * which ShadowBuild sets.
 */
package com.library.utilities;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    @Test
    public void kindleAndHuaweiAreToldFromTheMakerAndModel() {
        ShadowBuild.setManufacturer("Amazon");
        assertTrue(AppUtils.isKindle());

        // The manufacturer is no longer Amazon here, so the KFTRWI model alone must be enough for
        // isKindle.
        ShadowBuild.setManufacturer("unknown");
        ShadowBuild.setModel("KFTRWI");
        assertTrue(AppUtils.isKindle());

        // A Huawei maker and model must give isHuawei without also passing as a Kindle.
        ShadowBuild.setManufacturer("HUAWEI");
        ShadowBuild.setModel("ELS-NX9");
        assertTrue(AppUtils.isHuawei());
        assertFalse(AppUtils.isKindle());

        ShadowBuild.setManufacturer("Google");
        ShadowBuild.setModel("Pixel 8");
        assertFalse(AppUtils.isKindle());
        assertFalse(AppUtils.isHuawei());
    }
}
