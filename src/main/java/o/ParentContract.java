package o;

public interface ParentContract {
}
