package support;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Supplies the fragment's argument bundle to NavArgsLazy. It throws IllegalStateException when no
 * arguments were set.
 */
public final class DigitalCertificateFragment$argumentsProvider extends ArityLambda implements ValueSupplier {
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
        super(0);
        this.fragment = fragment;
    }
}
