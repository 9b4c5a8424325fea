package o;

public interface TwoParamFunction<T, U, V> {

    V invoke(T p0, U p1);
}
