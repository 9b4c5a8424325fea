package o

/**
 * Carries no state or behaviour, so instances differ only by identity.
 */
class EmptyHolder
