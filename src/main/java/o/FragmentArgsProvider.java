/*
 * Supplies a fragment's argument Bundle as a no-argument Kotlin function. The Bundle is read on
 * each invoke, not at construction, and a missing one raises IllegalStateException naming the
 * fragment.
 */
package o;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentArgsProvider extends Lambda implements Function0 {
    private Fragment fragment;
    public FragmentArgsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
    @Override
    public final Object invoke() {
        Bundle args = fragment.getArguments();
        if (args == null) {
            throw new IllegalStateException("Fragment " + fragment + " has null arguments");
        }
        return args;
    }
}
