/*
 * Final class declaring nothing beyond its implicit constructor.
 */
package o;

public final class ProbeInput {
}
