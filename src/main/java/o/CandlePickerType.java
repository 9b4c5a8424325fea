package o;

public interface CandlePickerType {
}
