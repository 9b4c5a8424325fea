/*
 * Specialises PickerBase for PickerRequest without adding or overriding any members.
 */
package o;

public final class SystemFallbackPicker
        extends PickerBase<PickerRequest> {
}
