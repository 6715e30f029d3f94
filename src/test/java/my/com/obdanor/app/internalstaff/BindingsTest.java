/*
 * Checks, by reading the generated data-binding mapper through reflection, that every layout the
 * mapper knows inflates into a binding whose view and nested-binding fields are all non-null.
 */
package my.com.obdanor.app.internalstaff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.util.SparseIntArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    /** Every data-bound layout inflates through DataBindingUtil into a binding whose views are all there. */
    @Test
    public void everyBoundLayoutGivesItsBindingWithAllViews() throws Exception {
        // The mapper's private table is keyed by layout id, so its keys are exactly the bound
        // layouts.
        Field lookupField = DataBinderMapperImpl.class.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP");
        lookupField.setAccessible(true);
        SparseIntArray lookup = (SparseIntArray) lookupField.get(null);
        // Pins the number of bound layouts; adding or removing a bound layout means changing 89.
        assertEquals(89, lookup.size());
        // A context themed with the app's theme, so theme attributes used in the layouts resolve.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        for (int i = 0; i < lookup.size(); i++) {
            int layout = lookup.keyAt(i);
            String name = context.getResources().getResourceEntryName(layout);
            // Inflated against a throwaway parent without attaching, so the parent's layout params
            // are used but nothing is added to it.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, new FrameLayout(context), false);
            assertNotNull(name, binding);
            // Walks from the generated class up to, but not including, ViewDataBinding, so fields
            // declared on intermediate binding classes are checked too.
            for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers())) continue;
                    // Only view fields and nested-binding fields are checked; other instance
                    // fields are skipped.
                    if (!View.class.isAssignableFrom(field.getType()) && !ViewDataBinding.class.isAssignableFrom(field.getType())) continue;
                    field.setAccessible(true);
                    // The failure message names the layout, class and field that came back null.
                    assertNotNull(name + " " + c.getSimpleName() + "." + field.getName(), field.get(binding));
                }
            }
        }
    }
}
