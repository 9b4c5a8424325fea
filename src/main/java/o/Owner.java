package o;

public interface Owner {
}
