package support;

/**
 * Colour of a status shown by the support state classes (ColorState, LedState).
 */
public enum StatusColor {
    Default,
    CyanBlueState,
    OpaqueGreenState,
    DarkGrayState,
    RedState,
    DarkRedState,
    NaveBlueState,
    OrangeState,
    DarkYellowState,
    BrownState,
    BlueState,
    LightBlueState,
    DarkGreenState,
    GreenState;

    /** The background colour of a status shown in this colour (StatusTextView reads it); one plain pair for all. */
    public int getBackgroundColor() {
        return mob.banking.android.R.color.status_background;
    }

    /** The text colour of a status shown in this colour. */
    public int getTextColor() {
        return mob.banking.android.R.color.status_text;
    }
}
