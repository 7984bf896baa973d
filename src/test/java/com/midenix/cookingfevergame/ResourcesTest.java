/*
 * Robolectric tests check by reflection that the resource ids in the app's R class and in the gass
 * R class resolve back to the names they stand for, and that the AdsAttrs styleable reads values
 * from an attribute set.
 */
package com.midenix.cookingfevergame;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import android.content.res.TypedArray;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    private static void assertResolves(Class<?> r) throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        for (Class<?> type : r.getClasses()) {
            String kind = type.getSimpleName();
            // Styleable fields hold int arrays and attribute indices rather than resource ids, so
            // resolving them would fail.
            if (kind.equals("styleable")) continue;
            for (Field field : type.getFields()) {
                // Style names may contain dots, which R field names turn into underscores, so a
                // field Theme_App is expected as style/Theme.App.
                String name = kind.equals("style") ? field.getName().replace('_', '.') : field.getName();
                // getInt(null) reads the static id, and getResourceName returns it as
                // package:type/entry.
                assertEquals("com.midenix.cookingfevergame:" + kind + "/" + name,
                        resources.getResourceName(field.getInt(null)));
            }
        }
    }

    @Test
    public void appIdsResolve() throws Exception {
        assertResolves(R.class);
    }

    @Test
    public void gassIdsResolve() throws Exception {
        assertResolves(com.google.android.gms.gass.R.class);
    }

    @Test
    public void adsAttrsReadsAttributeSet() {
        // Each index such as AdsAttrs_adSize picks out the value set for that attribute.
        TypedArray a = RuntimeEnvironment.getApplication().obtainStyledAttributes(
                Robolectric.buildAttributeSet().addAttribute(R.attr.adSize, "BANNER")
                        .addAttribute(R.attr.adSizes, "BANNER,LEADERBOARD")
                        .addAttribute(R.attr.adUnitId, "unit").build(), R.styleable.AdsAttrs);
        assertEquals("BANNER", a.getString(R.styleable.AdsAttrs_adSize));
        assertEquals("BANNER,LEADERBOARD", a.getString(R.styleable.AdsAttrs_adSizes));
        assertEquals("unit", a.getString(R.styleable.AdsAttrs_adUnitId));
    }
}
