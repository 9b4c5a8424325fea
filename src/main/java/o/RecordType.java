package o;

public interface RecordType {
}
