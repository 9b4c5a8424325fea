package o;

public interface SuppliedComponent {
}
