package o;

public abstract class Lambda<T> {

    public abstract  Object invoke(Object dialogInterface);
}
