package o;

public interface SingleArgFunction<T, U> {

    U invoke(T p0);
}
