/*
 * Singleton exposing one TextSelectionColors built once at class load from
 * AppColors.selectionColor(); getColors returns that same instance on every call.
 */
package app;

import androidx.compose.foundation.text.selection.TextSelectionColors;

public final class TextSelectionTheme {

    public static final TextSelectionTheme INSTANCE = new TextSelectionTheme();

    // Handle and background both use the same color.
    private static final TextSelectionColors colors = new TextSelectionColors(AppColors.selectionColor(), AppColors.selectionColor(), null);

    private TextSelectionTheme() {
    }

    public static TextSelectionColors getColors() {
        return colors;
    }
}
