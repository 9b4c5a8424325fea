/*
 * Supplies a fragment's arguments Bundle as a no-argument Kotlin function. It reads the arguments
 * on each invoke and throws IllegalStateException when the fragment has none.
 */
package o;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentArgumentsGetter extends Lambda implements Function0 {
    private Fragment fragment;

    @Override
    public final Object invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
    }

    public FragmentArgumentsGetter(Fragment fragment) {
        // The arity 0 passed to Lambda matches Function0.
        super(0);
        this.fragment = fragment;
    }
}
