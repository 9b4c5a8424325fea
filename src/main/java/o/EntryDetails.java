package o;

public interface EntryDetails {
}
