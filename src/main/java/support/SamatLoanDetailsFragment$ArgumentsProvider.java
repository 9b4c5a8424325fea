/*
 * Supplies a fragment's argument Bundle on demand as a zero-argument Kotlin function, throwing
 * IllegalStateException when the fragment has no arguments.
 */
package support;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SamatLoanDetailsFragment$ArgumentsProvider extends Lambda implements Function0 {

    private Fragment fragment;

    @Override
    public final Object invoke() {
        // Read on each call, not captured at construction.
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
    }

    public SamatLoanDetailsFragment$ArgumentsProvider(Fragment fragment) {
        // Arity 0 matches Function0.
        super(0);
        this.fragment = fragment;
    }
}
