/*
 * Supplies the fragment's arguments bundle to NavArgsLazy when the navigation args are first read.
 * It returns the bundle as it is, and throws IllegalStateException naming the fragment when the
 * bundle is null.
 */
package o;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the fragment's arguments bundle for its navigation args.
public final class FragmentArgumentsProducer extends Lambda implements Function0 {
    private Fragment fragment;

    
    public FragmentArgumentsProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        // Thrown from inside the lazy args read, so callers see it at the first getValue and not
        // at construction.
        throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
    }
}
