package o;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the fragment's arguments to lazy nav-arg parsing. A fragment with no arguments fails
 * fast instead of yielding empty args.
 * Helper used by the NavArgsLazy delegate to provide
 * the arguments (Bundle) from a given Fragment.
 */
public final class FragmentArgumentsProvider
extends Lambda implements Function0 {
    private Fragment fragment;

    /**
     * Returns the fragment's arguments as they are. Throws IllegalStateException naming the
     * fragment when none were set.
     * Supplies the fragment's arguments to NavArgsLazy. If no arguments were set, it throws, so
     * the args are never built from null.
     */
    @Override
    public final Object invoke() {
        Bundle bundle = this.fragment.getArguments();
        if (bundle != null) {
            return bundle;
        }
        IllegalStateException illegalStateException = new IllegalStateException(new StringBuilder("Fragment ").append(this.fragment).append(" has null arguments").toString());
        throw illegalStateException;
    }

    public FragmentArgumentsProvider(Fragment fragment) {
        // a function without parameters
        super(0);
        this.fragment = fragment;
    }
}
