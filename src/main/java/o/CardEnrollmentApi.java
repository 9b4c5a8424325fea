package o;

/**
 * The card-enrollment data source that EnrollmentSource holds.
 */
public interface CardEnrollmentApi {
}
