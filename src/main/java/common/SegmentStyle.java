package common;

/** Background style of a mobile.banking.view.SegmentedRadioGroup: gray or white segments. */
public enum SegmentStyle {
    BG_GRAY,
    BG_WHITE
}
