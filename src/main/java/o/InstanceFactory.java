package o;

public interface InstanceFactory<T> {

    Object get();
}
