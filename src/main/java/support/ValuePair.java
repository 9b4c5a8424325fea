package support;

/**
 * A pair of values, the type argument of MenuValidator's Validator.
 */
public class ValuePair<A, B> {
    public final A first;
    public final B second;

    public ValuePair(A first, B second) {
        this.first = first;
        this.second = second;
    }
}
