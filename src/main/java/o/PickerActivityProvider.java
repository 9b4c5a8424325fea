/*
 * ComponentProvider that also exposes a PickerActivity through getPickerActivity.
 */
package o;

public interface PickerActivityProvider extends ComponentProvider {
    PickerActivity getPickerActivity();
}
