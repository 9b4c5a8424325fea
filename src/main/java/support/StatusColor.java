package support;

import mob.banking.android.R;

/**
 * Colour of a status shown by the support state classes (ColorState, LedState) and by a status label
 * (o.StatusStyle.colors, which StatusTextView reads as its background and text colour resources).
 * The source holds no colour values: each state takes the plain pair of its hue (green success, red
 * failed, orange/yellow pending, the rest grey).
 */
public enum StatusColor {
    Default(R.color.status_default_background, R.color.status_default_text),
    CyanBlueState(R.color.status_default_background, R.color.status_default_text),
    OpaqueGreenState(R.color.status_success_background, R.color.status_success_text),
    DarkGrayState(R.color.status_default_background, R.color.status_default_text),
    RedState(R.color.status_failed_background, R.color.status_failed_text),
    DarkRedState(R.color.status_failed_background, R.color.status_failed_text),
    NaveBlueState(R.color.status_default_background, R.color.status_default_text),
    OrangeState(R.color.status_pending_background, R.color.status_pending_text),
    DarkYellowState(R.color.status_pending_background, R.color.status_pending_text),
    BrownState(R.color.status_default_background, R.color.status_default_text),
    BlueState(R.color.status_default_background, R.color.status_default_text),
    LightBlueState(R.color.status_default_background, R.color.status_default_text),
    DarkGreenState(R.color.status_success_background, R.color.status_success_text),
    GreenState(R.color.status_success_background, R.color.status_success_text);

    private final int backgroundColor;
    private final int textColor;

    StatusColor(int backgroundColor, int textColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getTextColor() {
        return textColor;
    }
}
