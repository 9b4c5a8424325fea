package app;

/**
 * For its caller (ScreenUtils, whose class initialiser makes one): the screen
 * helpers' start; it holds nothing.
 */
final class ScreenInitializer {
    ScreenInitializer() {
    }
}
