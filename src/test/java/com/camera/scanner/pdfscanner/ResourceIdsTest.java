/*
 * Checks under Robolectric that each public field of ViewIds and AdLayoutIds holds a number that
 * the app's resource table maps back to that field's own name. The test fetches the Resources once
 * and runs check on each holder with its resource type: id for views, layout for ad layouts.
 */
package com.camera.scanner.pdfscanner;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.AdLayoutIds;
import unnamed.ViewIds;

/** The numbers the code writes for views and ad layouts name those resources in the app's table. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourceIdsTest {

    @Test
    public void writtenNumbersResolveToTheirNames() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        check(res, ViewIds.class, "id");
        check(res, AdLayoutIds.class, "layout");
    }

    private static void check(Resources res, Class<?> holder, String type) throws Exception {
        for (Field f : holder.getFields()) {
            // For ViewIds.fab_scan the expected name is com.camera.scanner.pdfscanner:id/fab_scan.
            // A number with no entry makes getResourceName throw, which fails the test, and
            // getInt(null) only works on static fields.
            assertEquals("com.camera.scanner.pdfscanner:" + type + "/" + f.getName(), res.getResourceName(f.getInt(null)));
        }
    }
}
