/*
 * Marker interface that combines Asn1Tag and FillableParent and declares no members of its own.
 */
package support;

public interface Fillable extends Asn1Tag, FillableParent {
}
