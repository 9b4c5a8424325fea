package o;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PromissoryResultFragment$ArgumentsProvider extends Lambda implements Function0<Bundle> {
    private Fragment fragment;

    public PromissoryResultFragment$ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Bundle invoke() {
        Bundle arguments = this.fragment.getArguments();
        // Fails fast: the navigation arguments cannot be read without a bundle, so a missing one
        // throws here.
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
        }
        return arguments;
    }
}
