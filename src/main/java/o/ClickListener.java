/*
 * Click listener that ignores the clicked view and passes its stored component to
 * ClickableComponent.handleClick.
 */
package o;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
    private ClickableComponent component;

    public ClickListener(ClickableComponent component) {
        this.component = component;
    }

    @Override
    public void onClick(View view) {
        ClickableComponent.handleClick(component);
    }

}
