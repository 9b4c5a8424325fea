package o;

/**
 * Marker of a generated dependency-injection component.
 */
public interface GeneratedComponent {
}
