/*
 * Checks under Robolectric that the running app has the manifest's package name and label. It also
 * checks that the permission constant in the app's own Manifest class and in three plugin Manifest
 * classes each names a signature-protected permission declared under the app's package, and that
 * an unknown permission name is reported as not found.
 */
package com.branedor.game002.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ManifestPermissionTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void appIsTheManifestsPackageWithItsLabel() {
        assertEquals("com.branedor.game002", app.getPackageName());
        // The label is loaded through the package manager and compared with the app_name string,
        // so the manifest's label must be that string resource.
        assertEquals(app.getString(R.string.app_name),
                app.getApplicationInfo().loadLabel(app.getPackageManager()).toString());
    }

    @Test
    public void everyManifestClassNamesTheDeclaredPermission() throws Exception {
        String[] names = {
            Manifest.permission.C2D_MESSAGE,
            com.ixsafen.plugins.chartboost.Manifest.permission.C2D_MESSAGE,
            net.ixsafen.plugins.admob.Manifest.permission.C2D_MESSAGE,
            net.ixsafen.plugins.playgameservices.Manifest.permission.C2D_MESSAGE,
        };
        for (String name : names) {
            // getPermissionInfo throws NameNotFoundException for a name that is not declared,
            // which fails the test before any assertion runs.
            PermissionInfo info = app.getPackageManager().getPermissionInfo(name, 0);
            assertEquals(name, info.name);
            // The plugin constants must resolve to permissions owned by the app's package, not by
            // a plugin package.
            assertEquals(app.getPackageName(), info.packageName);
            assertEquals(PermissionInfo.PROTECTION_SIGNATURE, info.getProtection());
        }
    }

    @Test
    public void undeclaredPermissionIsNotFound() {
        // The lookup signals an unknown name by throwing rather than by returning null.
        assertThrows(PackageManager.NameNotFoundException.class, () -> app.getPackageManager()
                .getPermissionInfo("com.branedor.game002.permission.UNDECLARED", 0));
    }
}
