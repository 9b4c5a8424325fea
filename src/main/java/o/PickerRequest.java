package o;

public interface PickerRequest {
}
