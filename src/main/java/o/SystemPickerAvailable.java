package o;

public interface SystemPickerAvailable {
}
