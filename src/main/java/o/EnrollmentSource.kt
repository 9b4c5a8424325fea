/*
 * Holds the card enrollment API that EnrollmentCollectorJob calls through repository.
 */
package o

class EnrollmentSource(val repository: CardEnrollmentApi)
