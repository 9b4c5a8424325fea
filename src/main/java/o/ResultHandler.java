package o;

public interface ResultHandler {

    Object invoke(Object p0);
}
