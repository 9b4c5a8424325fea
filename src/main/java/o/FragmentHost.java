/*
 * Hilt component builder: supply the fragment, then build its FragmentComponent.
 */
package o;

import androidx.fragment.app.Fragment;
import dagger.hilt.android.components.FragmentComponent;

public interface FragmentHost {
    FragmentComponent build();

    FragmentHost fragment(Fragment fragment);
}
