/*
 * Forwards every click to ClickableNode.handleClick for the node given at construction, ignoring
 * which view was clicked.
 */
package support;

import android.view.View;

public final class ClickableNodeClickListener implements View.OnClickListener {
	private ClickableNode node;

	public ClickableNodeClickListener(ClickableNode node) {
		this.node = node;
	}

	@Override
	public final void onClick(View view) {
		ClickableNode.handleClick(this.node);
	}
}
