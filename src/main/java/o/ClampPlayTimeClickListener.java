/*
 * Forwards every click to CertificateInquiryHandler.handleClick with the handler given at
 * construction, ignoring the clicked view.
 */
package o;

import android.view.View;

public final class ClampPlayTimeClickListener implements View.OnClickListener {
    private CertificateInquiryHandler handler;

    public ClampPlayTimeClickListener(CertificateInquiryHandler handler) {
        this.handler = handler;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CertificateInquiryHandler.handleClick(this.handler);
    }
}
