package mob.banking.android;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import support.LayoutHorizontalListBinding;

/**
 * The app's binder mapper in place: DataBindingUtil inflates a layout, finds the mapper by name, and the mapper builds
 * that layout's binding class, whose view fields are the layout's views; the root then carries the binding.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    @Test
    public void inflateBuildsTheLayoutsBindingOnItsViews() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.layout_horizontal_list, null, false);

        assertNotNull(binding);
        assertTrue(binding instanceof LayoutHorizontalListBinding);
        View root = binding.getRoot();
        LayoutHorizontalListBinding list = (LayoutHorizontalListBinding) binding;
        assertSame(root.findViewById(R.id.recyclerView), list.recyclerView);
        assertSame(root.findViewById(R.id.titleText), list.titleText);
        assertNotNull(list.recyclerView);
        assertSame(binding, DataBindingUtil.bind(root));
        assertTrue(new DataBinderMapperImpl().getLayoutId("layout/layout_horizontal_list_0") == R.layout.layout_horizontal_list);
    }
}
