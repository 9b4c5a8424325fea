/*
 * Installs an outline provider that uses the inherited read path as the view's outline whenever
 * that path is non-empty. Clipping to that outline is switched by the inherited asInterface flag.
 */
package o;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class OutlineClipGuard extends updateStatusGuardColor {

    public OutlineClipGuard(View view) {
        view.setOutlineProvider(new ViewOutlineProvider() {

            @Override
            public final void getOutline(final View view, final Outline outline) {
                if (!OutlineClipGuard.this.read.isEmpty()) {
                    outline.setPath(OutlineClipGuard.this.read);
                }
            }
        });
    }

    @Override
    final boolean onTransact() {
        return asInterface;
    }

    @Override
    final void onTransact(final View view) {
        // When asInterface is true, clipping is turned off and a plain redraw is enough; otherwise
        // the outline is recomputed so the current path takes effect.
        view.setClipToOutline(!asInterface);
        if (asInterface) {
            view.invalidate();
            return;
        }
        view.invalidateOutline();
    }
}
