package o;

public interface RestrictTo {
}
