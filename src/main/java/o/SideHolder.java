/*
 * Adapts a SideValue holding two elements into a layout node, and toPrimitive delegates to it.
 * from() returns an existing holder as is, wraps other non-null objects through NodeSequence, and
 * returns null for null.
 */
package o;

public class SideHolder extends AbstractLayoutNode {

	public SideValue delegate;

	public SideHolder(Asn1Element left, AsnNodeElement right) {
		delegate = new SideValue(left, right);
	}

	private SideHolder(NodeSequence delegate_) {
		this.delegate = SideValue.from(delegate_);
	}

	public static SideHolder from(Object row) {
		if (row instanceof SideHolder) {
			return (SideHolder)row;
		}
		else if (row != null) {
			return new SideHolder(NodeSequence.from(row));
		}
		else {
			return null;
		}
	}

	@Override
	public final PrimitiveElement toPrimitive() {
		return delegate.toPrimitive();
	}

}
