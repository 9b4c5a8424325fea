/*
 * List holding values of a single enum type, marked as a Kotlin mapped list.
 */
package support;

import java.util.List;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface EnumList<E extends Enum<E>> extends List<E>, KMappedMarker {}
