/*
 * A ClassCastException subtype, so handlers catching ClassCastException also catch it.
 */
package o

class UnsupportedDirectionException (message: String) : ClassCastException(message)
