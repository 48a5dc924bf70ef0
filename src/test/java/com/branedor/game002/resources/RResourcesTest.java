/*
 * Runs each test once for every R class that rClasses lists, and reads ids by reflection on that
 * class's nested type classes. One test maps every non-styleable id back to its type and entry
 * name and loads strings, colors, drawables, integers and styles. Another checks that each
 * styleable index picks out the attr of the same name from its array. The last inflates the main
 * layout and looks for two buttons.
 */
package com.branedor.game002.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Runs once for each R class: every id stands for a resource of its type and name in the app's package. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class RResourcesTest {
    /**
     * The name pattern labels each run with the R class it was given.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> rClasses() {
        return Arrays.asList(new Object[] {R.class}, new Object[] {com.ixsafen.plugins.chartboost.R.class});
    }

    private final Class<?> r;
    private final Context app = RuntimeEnvironment.getApplication();
    private final Resources res = app.getResources();

    public RResourcesTest(Class<?> r) {
        this.r = r;
    }

    private Class<?> type(String name) throws ClassNotFoundException {
        // Nested classes are named with a dollar sign, so asking for "string" on R loads R$string.
        return Class.forName(r.getName() + "$" + name);
    }

    private int id(String type, String name) throws Exception {
        // Ids are static int fields, read with a null receiver; a missing name throws
        // NoSuchFieldException.
        return type(type).getField(name).getInt(null);
    }

    @Test
    public void everyIdResolvesByTypeAndNameAndLoads() throws Exception {
        for (Class<?> type : r.getDeclaredClasses()) {
            String typeName = type.getSimpleName();
            // Styleable holds int arrays and index fields rather than resource ids, so it is
            // checked by its own test.
            if (typeName.equals("styleable")) {
                continue;
            }
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                // Style fields use underscores where the resource name has dots, so a field
                // Theme_Main is compared with the entry Theme.Main.
                String name = typeName.equals("style") ? field.getName().replace('_', '.') : field.getName();
                assertEquals(typeName + "/" + name, res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id));
                switch (typeName) {
                    case "string": assertFalse(name, res.getString(id).isEmpty()); break;
                    case "color": assertNotNull(name, res.getColorStateList(id, null)); break;
                    case "drawable": assertNotNull(name, res.getDrawable(id, null)); break;
                    // Integer resources must be positive, not just present.
                    case "integer": assertTrue(name, res.getInteger(id) > 0); break;
                    case "style":
                        // Each style is applied to a fresh theme with force set, so only that
                        // style and its parents decide the result. It must resolve windowNoTitle
                        // to a nonzero value, which means every style in the R class has to turn
                        // the title off.
                        Resources.Theme theme = res.newTheme();
                        theme.applyStyle(id, true);
                        TypedValue noTitle = new TypedValue();
                        assertTrue(name, theme.resolveAttribute(android.R.attr.windowNoTitle, noTitle, true));
                        assertTrue(name, noTitle.data != 0);
                        break;
                    default: break;
                }
            }
        }
    }

    @Test
    public void styleableIndexesPointAtTheirAttrs() throws Exception {
        Class<?> styleable = type("styleable");
        for (Field field : styleable.getFields()) {
            // Only int fields are indexes; the int[] fields are the attr arrays those indexes
            // point into.
            if (field.getType() != int.class) {
                continue;
            }
            String name = field.getName();
            // An index name is the array name, an underscore, then the attr name. For example,
            // Foo_bar reads array Foo at the index's value and expects the attr bar.
            int cut = name.indexOf('_');
            int[] attrs = (int[]) styleable.getField(name.substring(0, cut)).get(null);
            int attr = attrs[field.getInt(null)];
            // The attr found in the array must be the same id as the field of that name in this R
            // class's attr type.
            assertEquals(name, id("attr", name.substring(cut + 1)), attr);
            assertEquals(name, name.substring(cut + 1), res.getResourceEntryName(attr));
        }
    }

    @Test
    public void mainLayoutInflatesWithBothButtons() throws Exception {
        // The layout is inflated with no parent, so it stands alone as the root view.
        View main = LayoutInflater.from(app).inflate(id("layout", "main"), null);
        assertTrue(main.findViewById(id("id", "button1")) instanceof Button);
        assertTrue(main.findViewById(id("id", "button2")) instanceof Button);
    }
}
