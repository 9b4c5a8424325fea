package o;

public interface ComponentContract {
}
