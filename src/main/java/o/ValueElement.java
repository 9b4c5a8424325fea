package o;

public interface ValueElement {
}
