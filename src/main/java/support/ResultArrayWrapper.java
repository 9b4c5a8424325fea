/*
 * Wraps a SequenceNode as an array of SequenceItem and can turn it back into an encodable
 * sequence. It records whether the source was an RtlAwareSequence and rebuilds the same kind in
 * toPrimitive.
 */
package support;

public final class ResultArrayWrapper extends AbstractLayoutNode {
	public SequenceItem[] elements;
	private ResultArrayWrapper(SequenceNode array) {
		elements = new SequenceItem[array.size()];
		for (int i = 0; i != elements.length; ++i) {
			elements[i] =
                            SequenceItem.from(array.get(i));
		}
		// The field initialiser sets true first, and this line replaces it with the real source
		// kind. Arrays built through the public constructor keep true.
		isRtlAware = (array instanceof RtlAwareSequence);
	}
	public ResultArrayWrapper(SequenceItem[] elements) {
		this.elements = elements;
	}
	private boolean isRtlAware = true;
	/**
	 * A null input returns null instead of a wrapper.
	 */
	public static ResultArrayWrapper fromObject(Object obj) {
		if (obj != null) {
			return new ResultArrayWrapper(SequenceNode.from(obj));
		}
		return null;
	}
	public EncodablePrimitive toPrimitive() {
		ElementList rawArray = new ElementList();
		// Items are copied in index order, so the rebuilt sequence keeps the element order.
		for (int i = 0; i != elements.length; ++i) {
			rawArray.items.addElement(elements[i]);
		}
		if (isRtlAware) {
			return new RtlAwareSequence(rawArray);
		} else {
			return new PlainSequence(rawArray);
		}
	}
}
