/*
 * Pairs a maximum width with a maximum height; only the width is public.
 */
package o;

public final class StackedTabMaxWidth {
	public int maxWidth;
	int maxHeight;

	public StackedTabMaxWidth(int maxWidth, int maxHeight) {
		this.maxWidth = maxWidth;
		this.maxHeight = maxHeight;
	}
}
