/*
 * An EncodableValue subclass that adds no state or behaviour.
 */
package o;

public final class EncodedEmpty extends EncodableValue {
}
