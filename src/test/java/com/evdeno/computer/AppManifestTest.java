/*
 * Robolectric tests that the merged manifest gives the app its package name, label and icon. They
 * also check that the C2D_MESSAGE constant in each generated Manifest class names one permission,
 * owned by the app package and protected at signature level.
 */
package com.evdeno.computer;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PermissionInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppManifestTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void appLoadsFromItsManifest() {
        ApplicationInfo info = context.getApplicationInfo();
        assertEquals("com.evdeno.computer", context.getPackageName());
        // Comparing against the string resource catches a label that is hard-coded or points at a
        // different resource.
        assertEquals(context.getString(R.string.app_name),
                info.loadLabel(context.getPackageManager()).toString());
        assertEquals(R.drawable.app_icon, info.icon);
    }

    @Test
    public void everyManifestCopyNamesTheDeclaredPermission() throws Exception {
        // If any copy held a different name, getPermissionInfo would throw NameNotFoundException
        // and fail the test.
        for (String name : new String[] {
                Manifest.permission.C2D_MESSAGE,
                com.evdeno.computer.resources.Manifest.permission.C2D_MESSAGE,
                com.igaworks.liveops.Manifest.permission.C2D_MESSAGE}) {
            PermissionInfo permission = context.getPackageManager().getPermissionInfo(name, 0);
            assertEquals("com.evdeno.computer", permission.packageName);
            assertEquals(PermissionInfo.PROTECTION_SIGNATURE, permission.getProtection());
        }
    }
}
