/*
 * Specializes GmsPickerBase over PickMultipleVisualMediaCompanion and only holds five public
 * mutable fields, each null until other code assigns it.
 */
package o;

public class SystemFallbackPickImagesAnnotations extends GmsPickerBase<PickMultipleVisualMediaCompanion<?>> {
    public SystemPickerAvailable systemPickerAvailable;
    public PickMultipleVisualMedia pickMultipleVisualMedia;
    public SystemFallbackPicker systemFallbackPicker;
    public StartActivityForResult startActivityForResult;
    public ExtraSystemFallbackPickImagesMaxAnnotations extraSystemFallbackPickImagesMax;
}
