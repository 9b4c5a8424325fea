/*
 * Marker interface that adds no members to java.security.Key.
 */
package support;

import java.security.Key;

public interface SecretKeyHolder extends Key{

}
