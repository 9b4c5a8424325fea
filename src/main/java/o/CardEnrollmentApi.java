package o;

/**
 * Written for the build (P1a): the card-enrollment data source that EnrollmentSource holds.
 */
public interface CardEnrollmentApi {
}
