package o;

public interface Check {
}
