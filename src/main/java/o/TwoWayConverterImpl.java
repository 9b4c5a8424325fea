/*
 * View click listener that ignores the clicked view and passes its stored converter to a static
 * click handler.
 */
package o;

import android.view.View;

public final class TwoWayConverterImpl implements View.OnClickListener {
    private VectorConvertersKt converter;

    public TwoWayConverterImpl(VectorConvertersKt myDigitalCertificateFragment) {
        this.converter = myDigitalCertificateFragment;
    }

    @Override
    public final void onClick(View view) {
        VectorConvertersKt.handleClick(converter);
    }
}
