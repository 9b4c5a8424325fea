/*
 * ChartPickerBase fixed to CandlePickerType, adding no members of its own.
 */
package o;

public final class CandlePicker extends ChartPickerBase<CandlePickerType> {
}
