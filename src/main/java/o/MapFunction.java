package o;

public interface MapFunction<T, U> {

    U invoke(T p0);
}
