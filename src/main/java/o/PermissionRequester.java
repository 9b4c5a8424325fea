/*
 * Registers single-permission request launchers on a wrapped Fragment, sending each result to a
 * PermissionResultCallback built around the given listener. Equality, hash and text form depend
 * only on that fragment.
 */
package o;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionRequester {
    private Fragment fragment;

    /**
     * registerForActivityResult throws IllegalStateException once the fragment is past creation,
     * so call this early in the fragment's lifecycle rather than in response to a click.
     */
    public final ActivityResultLauncher<String> createLauncher(PermissionListener listener) {
        ActivityResultLauncher<String> launcher = this.fragment.registerForActivityResult(new ActivityResultContracts.RequestPermission(), new PermissionResultCallback(listener));
        return launcher;
    }

    public PermissionRequester(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PermissionRequester)) {
                return false;
            }
            // areEqual treats two null fragments as equal.
            if (!Intrinsics.areEqual(this.fragment, ((PermissionRequester) obj).fragment)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this throws NullPointerException when the fragment is null.
        return this.fragment.hashCode();
    }

    @Override
    public final String toString() {
        return "FragmentPermissionHelper(fa=" + this.fragment + ')';
    }
}
