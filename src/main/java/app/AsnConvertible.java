package app;

/**
 * A value that an AsnConverter takes and gives back (for its one caller, app.AsnConverter).
 */
public interface AsnConvertible {
}
