/*
 * Contract for turning a raw Map into a ConvertedEntity, or failing.
 */
package common;

import java.util.Map;

public interface MapConverter {
    ConvertedEntity convert(Map map) throws ConversionException;
}
