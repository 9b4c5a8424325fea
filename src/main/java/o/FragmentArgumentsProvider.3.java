package o;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public final class FragmentArgumentsProvider extends FunctionBase implements NoArgFunction {
    private Fragment fragment;

    /**
     * Supplies the fragment's arguments to NavArgsLazy. If no arguments were set, it throws, so
     * the args are never built from null.
     */
    @Override
    public final Object invoke() {
        Bundle arguments = fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }

        throw new IllegalStateException(new StringBuilder("Fragment ").append(fragment)
                .append(" has null arguments").toString());
    }

    public FragmentArgumentsProvider(Fragment fragment_p) {
        // a function without parameters
        super(0);
        fragment = fragment_p;
    }
}
