package o;

public interface Entry$foundation_release {
}
