/*
 * Lazily supplies the fragment's arguments Bundle as a no-argument function for navigation
 * argument loading, throwing IllegalStateException naming the fragment when it has none.
 */
package support;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DigitalCertificateFragment$argumentsProvider extends Lambda implements Function0 {
    private Fragment fragment;

    @Override
    public final Object invoke() {
        Bundle arguments = fragment.getArguments();
        if (arguments == null) {
            throw new IllegalStateException(new StringBuilder("Fragment ").append(fragment)
                    .append(" has null arguments").toString());
        }
        return arguments;
    }

    public DigitalCertificateFragment$argumentsProvider(Fragment fragment) {
        // The arity passed to Lambda is zero, matching Function0.
        super(0);
        this.fragment = fragment;
    }
}
