package support;

import android.view.View;

/**
 * For its caller (DigitalCertificateFragment's edit button): back from the confirmation to the
 * form (DigitalCertificateFragment.showForm).
 */
public final class EditClickListener implements View.OnClickListener {
    private final DigitalCertificateFragment fragment;

    public EditClickListener(DigitalCertificateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        DigitalCertificateFragment.showForm(this.fragment);
    }
}
