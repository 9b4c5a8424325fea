/*
 * Declares a callback that hands a single int position to its receiver.
 */
package support;

public interface PositionCallback {
	void onPosition(int position);
}
