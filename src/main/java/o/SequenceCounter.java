/*
 * Yields encoded decimal counts 1, 2, 3…; overflow restarts at 1.
 */
package o;

final class SequenceCounter implements NonceSource {

	private long count;

	@Override
	public final byte[] next() {
		return TextEncoding.encode(String.valueOf(this.count = Math.max(this.count + 1L, 1L)));
	}
}
