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
    GreenState
}
