package o;

public interface EntryContainer$foundation_release {
}
