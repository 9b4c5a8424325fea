/*
 * Forwards every click to ClickOwner.handleClick with the owner given at construction, whichever
 * view was clicked.
 */
package o;

import android.view.View;

public final class ViewClickListener implements View.OnClickListener {
  private ClickOwner owner;

  public ViewClickListener(final ClickOwner owner) {
    super();
    this.owner = owner;
  }

  @Override
  public final void onClick(final View it) {
    ClickOwner.handleClick(this.owner);
  }
}
