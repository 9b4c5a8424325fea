/*
 * Final class whose body is empty; it declares no members.
 */
package o;

public final class MinHeightProbe {
}
