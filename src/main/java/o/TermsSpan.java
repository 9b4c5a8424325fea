package o;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Makes the conditions phrase tappable. A tap opens the selected broker's conditions page.
 */
public final class TermsSpan extends ClickableSpan {
    private BrokerApplyPermissionFragment fragment;

    TermsSpan(BrokerApplyPermissionFragment brokerApplyPermissionFragment) {
        super();
        fragment = brokerApplyPermissionFragment;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        setVisibleInt.read(textPaint, "");
        // Colour and bold come from separate spans. Only the default underline is removed.
        textPaint.setUnderlineText(false);
    }

    @Override
    public final void onClick(View view) {
        setVisibleInt.read(view, "");
        BrokerApplyPermissionFragment.openConditions(fragment);
    }
}
