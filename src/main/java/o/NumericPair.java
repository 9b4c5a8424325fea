/*
 * Positioned value holding two integers, each checked at construction to lie between 0 and 10
 * inclusive. For example, (3, 11) throws InvalidValueException before either field is set.
 */
package o;

final class NumericPair extends PositionedValue {
    final int first;
    final int second;

    NumericPair(int position, int first, int second) throws InvalidValueException {
        super(position);
        if (first < 0 || first > 10 || second < 0 || second > 10) {
            throw InvalidValueException.getInstance();
        }
        this.first = first;
        this.second = second;
    }
}
