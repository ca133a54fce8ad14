/*
 * Checks, under Robolectric, that each public int field of two reflected classes names a resource
 * whose entry name equals the field name and whose type matches, then loads every drawable and
 * inflates one layout to show the ids reach real content.
 */
package a.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {
    /**
     * Both fields depend on the Robolectric application, so the class needs its runner.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources resources = context.getResources();

    private void assertEntries(Class<?> ids, String type) throws IllegalAccessException {
        for (Field field : ids.getFields()) {
            // getInt(null) reads a static field; an instance or non-int field would throw here.
            int id = field.getInt(null);
            assertEquals(field.getName(), resources.getResourceEntryName(id));
            // The field name is the failure message, so a mismatch names the offending field.
            assertEquals(field.getName(), type, resources.getResourceTypeName(id));
        }
    }

    @Test
    public void everyDrawableIdLoadsItsOwnDrawable() throws IllegalAccessException {
        assertEntries(e.class, "drawable");
        for (Field field : e.class.getFields()) {
            assertNotNull(field.getName(), context.getDrawable(field.getInt(null)));
        }
    }

    @Test
    public void everyLayoutIdNamesItsOwnLayout() throws IllegalAccessException {
        assertEntries(g.class, "layout");
        // Inflated without a parent, so the returned root stays unattached.
        View dialog = LayoutInflater.from(context).inflate(g.custom_dialog, null);
        assertTrue(dialog instanceof RelativeLayout);
        // Resolved by name at runtime, since no constant for it is referenced.
        int button = resources.getIdentifier("dialog_button", "id", context.getPackageName());
        assertTrue(dialog.findViewById(button) instanceof Button);
    }
}
