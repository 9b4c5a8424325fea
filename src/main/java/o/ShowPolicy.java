/*
 * Three display policies, each holding an int count from 0 to 2.
 */
package o;

public enum ShowPolicy {
    Never(0),
    Once(1),
    EveryTime(2);

    private int count;

    private ShowPolicy(int initCount) {
        this.count = initCount;
    }
}
