package o;

public interface StateComponent {
}
