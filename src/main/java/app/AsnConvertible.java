package app;

/**
 * A value that an AsnConverter takes and gives back (written from its one caller, app.AsnConverter).
 */
public interface AsnConvertible {
}
