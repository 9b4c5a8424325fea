/*
 * Supplies a fragment's argument Bundle as the zero-argument function that NavArgsLazy calls when
 * the navigation args are first read.
 */
package app;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DigitalChequeRevokeFragment$ArgumentsProvider extends Lambda implements Function0 {
    private Fragment fragment;

    public DigitalChequeRevokeFragment$ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // A missing Bundle throws instead of returning null, so reading args too early fails with
        // the fragment named in the message.
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
    }
}
