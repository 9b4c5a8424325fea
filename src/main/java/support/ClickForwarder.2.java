/*
 * Routes each view click to static ClickActions.handleClick with the stored target; the clicked
 * view is ignored.
 */
package support;

import android.view.View;

public final class ClickForwarder implements View.OnClickListener {
  private ClickActions target;
  public ClickForwarder(ClickActions target) {
    this.target = target;
    
  }
  @Override
  public final void onClick(View view) {
    ClickActions.handleClick(target);
  }
}
