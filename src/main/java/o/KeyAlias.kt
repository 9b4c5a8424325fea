package o

import java.security.Key

/**
 * Marker interface that adds no members to java.security.Key.
 */
interface KeyAlias : Key
