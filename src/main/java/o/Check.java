package o;

public interface Check {

    boolean isValid();
}
