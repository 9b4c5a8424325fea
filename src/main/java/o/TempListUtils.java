package o;

public interface TempListUtils {
}
