package o;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Helper used by the NavArgsLazy delegate to provide
 * the arguments (Bundle) from a given Fragment.
 */
public final class FragmentArgumentsProvider extends LambdaBase implements ArgsFunction {

    private Fragment fragment;

    public FragmentArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }


    /**
     * Returns the fragment's arguments as they are. Throws IllegalStateException naming the
     * fragment when none were set.
     */
    @Override
    public final Object invoke() {
        Bundle arguments = fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        throw new IllegalStateException("Fragment " + ((Object) fragment) + " has null arguments");
    }

}
