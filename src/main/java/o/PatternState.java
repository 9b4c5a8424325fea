/*
 * Holds four int counters and a builder for accumulating result text.
 */
package o;

final class PatternState {
    final int[] counters = new int[4];
    final StringBuilder result = new StringBuilder();
}
