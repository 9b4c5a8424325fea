package o;

/**
 * Written for the build (P1a): marker of a generated dependency-injection component.
 */
public interface GeneratedComponent {
}
