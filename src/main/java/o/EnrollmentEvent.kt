/*
 * Defines six singleton enrollment events, each always enabled and labelled with exactly its own
 * object name.
 */
package o

/**
 * Sealed, so a when over the subclasses can be exhaustive without an else branch.
 */
sealed class EnrollmentEvent : EventDescriptor {
    data object AddEditedSourceCardToNotebookEvent : EnrollmentEvent() {
        /**
         * Constant true, like every other event here, so none is ever disabled.
         */
        override fun isEnabled(): Boolean {
            return true
        }

        override fun label(): String {
            // Hard-coded rather than derived from the class name, so renaming the object does not
            // change its label.
            return "AddEditedSourceCardToNotebookEvent"
        }
    }

    data object EditSourceCardEvent : EnrollmentEvent() {
        override fun isEnabled(): Boolean {
            return true
        }

        override fun label(): String {
            return "EditSourceCardEvent"
        }
    }

    data object FinalizationReactivationEvent : EnrollmentEvent() {
        override fun isEnabled(): Boolean {
            return true
        }

        override fun label(): String {
            return "FinalizationReactivationEvent"
        }
    }

    data object FinalizationRegistrationEvent : EnrollmentEvent() {
        override fun isEnabled(): Boolean {
            return true
        }

        override fun label(): String {
            return "FinalizationRegistrationEvent"
        }
    }

    data object ReactivationEnrollmentEvent : EnrollmentEvent() {
        override fun isEnabled(): Boolean {
            return true
        }

        override fun label(): String {
            return "ReactivationEnrollmentEvent"
        }
    }

    /**
     * The event type that EnrollmentCollectorJob, EnrollmentCollector and EnrollmentCollectorFlow
     * tag their results with.
     */
    data object RegisterEnrollmentEvent : EnrollmentEvent() {
        override fun isEnabled(): Boolean {
            return true
        }

        override fun label(): String {
            return "RegisterEnrollmentEvent"
        }
    }
}
