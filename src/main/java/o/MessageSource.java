package o;

public interface MessageSource {
}
