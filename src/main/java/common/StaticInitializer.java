package common;

/**
 * Made first in the static initializer of classes that load a native library (ImageUtils), before
 * System.loadLibrary runs; it holds no state.
 */
public final class StaticInitializer {
    public StaticInitializer() {
    }
}
