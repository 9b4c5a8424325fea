package o;

public interface setOverrideVisibleItems<T, U, V> {

    V invoke(T p0, U p1);
}
