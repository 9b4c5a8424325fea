/*
 * Builds a body of the form "#prefix#suffix"; prefix A and suffix B give "#A#B", and unset fields
 * show as "null".
 */
package o;

public abstract class MagnifierKey extends BaseCounterState {

	public String prefix;
	public String suffix;

	@Override
	protected String getBody() {
		return "#" + prefix + "#" + suffix;
	}
}
