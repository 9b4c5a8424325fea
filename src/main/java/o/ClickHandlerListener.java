/*
 * Passes every click to TransitionHost.handleClick with the host given at construction and ignores
 * the clicked view.
 */
package o;

import android.view.View;

public final class ClickHandlerListener implements android.view.View.OnClickListener{
        private TransitionHost host;

        public ClickHandlerListener(final TransitionHost duplicatingClone) {
            this.host = duplicatingClone;
        }

        @Override
        public final void onClick(final View view) {
TransitionHost.handleClick(this.host);
        }
    }
