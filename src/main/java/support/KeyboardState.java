/*
 * Mutable keyboard state holding an input mode, which starts as NUMERIC, and a key index, which
 * starts at 0.
 */
package support;

final class KeyboardState {
    enum Mode {
        NUMERIC,
        ALPHA,
        ISO_IEC_646
    }

    Mode mode = Mode.NUMERIC;
    int keyIndex = 0;
}
