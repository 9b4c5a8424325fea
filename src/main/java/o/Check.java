package o;

public interface Check {

    Object isValid();
}
