package o;

import androidx.fragment.app.Fragment;

/**
 * Builder: fragment() returns the host for chaining, and build() yields the component.
 */
public interface FragmentHost {
    FragmentComponent build();

    FragmentHost fragment(Fragment fragment);
}
