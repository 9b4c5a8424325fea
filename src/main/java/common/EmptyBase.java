/*
 * Package-private class with only an empty public no-argument constructor.
 */
package common;

class EmptyBase {
    public EmptyBase() {
    }
}
