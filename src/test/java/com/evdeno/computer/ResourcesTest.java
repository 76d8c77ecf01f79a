/*
 * Robolectric tests that every constant in the two generated R classes matches the runtime
 * resource table, and that styleable indices line up with their attribute ids. A second test reads
 * sample attributes through three styleables.
 */
package com.evdeno.computer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyRConstantResolvesToItsResource() throws Exception {
        Resources resources = context.getResources();
        for (Class<?> r : new Class<?>[] {R.class, com.evdeno.computer.resources.R.class}) {
            for (Class<?> type : r.getClasses()) {
                // Styleable fields hold attribute arrays and index positions, not resource ids, so
                // the loop below checks them separately.
                if (type.getSimpleName().equals("styleable")) {
                    continue;
                }
                for (Field field : type.getFields()) {
                    // Style names keep their dots in the resource table, so a field named A_B is
                    // expected to resolve to style/A.B.
                    String name = type.getSimpleName().equals("style")
                            ? field.getName().replace('_', '.') : field.getName();
                    assertEquals("com.evdeno.computer:" + type.getSimpleName() + "/" + name,
                            resources.getResourceName(field.getInt(null)));
                }
            }
            Class<?> styleable = Class.forName(r.getName() + "$styleable");
            Class<?> attr = Class.forName(r.getName() + "$attr");
            for (Field index : styleable.getFields()) {
                // Only the int index fields are checked here; the int[] arrays themselves are
                // reached through them.
                if (index.getType() != int.class) {
                    continue;
                }
                // Splitting at the first underscore only turns SignInButton_buttonSize into array
                // SignInButton and attribute buttonSize. The limit of 2 keeps any later
                // underscores in the attribute name.
                String[] arrayAndAttr = index.getName().split("_", 2);
                int[] array = (int[]) styleable.getField(arrayAndAttr[0]).get(null);
                // The message names the R class and field, so a failure shows which index points
                // at the wrong slot.
                assertEquals(r.getName() + " " + index.getName(),
                        attr.getField(arrayAndAttr[1]).getInt(null), array[index.getInt(null)]);
            }
        }
    }

    @Test
    public void styleablesReadTheirAttributes() {
        // One attribute set serves all three styleables; each one reads only the attributes in its
        // own array.
        AttributeSet set = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.buttonSize, "wide")
                .addAttribute(R.attr.imageAspectRatioAdjust, "adjust_width")
                .addAttribute(R.attr.adUnitId, "unit")
                .build();

        TypedArray signIn = context.obtainStyledAttributes(set, R.styleable.SignInButton);
        // The value "wide" is expected to resolve to 1, and the default of -1 would show the
        // attribute was not read.
        assertEquals(1, signIn.getInt(R.styleable.SignInButton_buttonSize, -1));
        // Attributes left out of the set must report no value rather than a default.
        assertFalse(signIn.hasValue(R.styleable.SignInButton_colorScheme));

        TypedArray image = context.obtainStyledAttributes(set, R.styleable.LoadingImageView);
        assertEquals(1, image.getInt(R.styleable.LoadingImageView_imageAspectRatioAdjust, -1));
        assertFalse(image.hasValue(R.styleable.LoadingImageView_circleCrop));

        TypedArray ads = context.obtainStyledAttributes(set, R.styleable.AdsAttrs);
        assertEquals("unit", ads.getString(R.styleable.AdsAttrs_adUnitId));
        assertFalse(ads.hasValue(R.styleable.AdsAttrs_adSize));
    }
}
