package o;

public interface AsnNodeElement {
}
