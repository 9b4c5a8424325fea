/*
 * Makes the conditions phrase in the fragment's rule text clickable; a tap calls openConditions,
 * which opens the selected broker's conditions page.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public final class TermsSpan extends ClickableSpan {
    private BrokerApplyPermissionFragment fragment;

    TermsSpan(BrokerApplyPermissionFragment brokerApplyPermissionFragment) {
        super();
        fragment = brokerApplyPermissionFragment;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "");
        // Skipping super drops both the default underline and the default link color, so the
        // fragment's orange ForegroundColorSpan decides the color.
        textPaint.setUnderlineText(false);
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "");
        BrokerApplyPermissionFragment.openConditions(fragment);
    }
}
