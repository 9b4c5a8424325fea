package o;

public interface RecordDetails {
}
