/*
 * Defines a closed set of five singleton tracking events for the card-check steps, each supplying
 * a localized event name, an isEnabled flag and a fixed toString. CardChecker passes one of them
 * through unchanged as the desc of a UseCaseResult, and the sealed hierarchy lets a when over
 * CardCheckEvent be exhaustive.
 */
package o

import support.TrackedEvent

sealed class CardCheckEvent : TrackedEvent {
    data object GetSourceCardNameEvent : CardCheckEvent() {
        override fun getEventName(): String {
            return "استعلام نام دارنده\u200cی کارت"
        }

        /**
         * Returns false, as CheckCardNumberISDuplicate also does; the other three events return
         * true.
         */
        override fun isEnabled(): Boolean {
            return false
        }

        /**
         * Returns the Kotlin identifier rather than the localized text, which getEventName
         * supplies.
         */
        override fun toString(): String {
            return "GetSourceCardNameEvent"
        }
    }

    data object CheckCardNumberISDuplicate : CardCheckEvent() {
        override fun getEventName(): String {
            return "بررسی تکراری بودن کارت مبدا"
        }

        override fun isEnabled(): Boolean {
            return false
        }

        override fun toString(): String {
            return "CheckCardNumberISDuplicate"
        }
    }

    data object AddCardsToSourceNoteBookEvent : CardCheckEvent() {
        override fun getEventName(): String {
            return "افزودن کارت مبدا"
        }

        override fun isEnabled(): Boolean {
            return true
        }

        override fun toString(): String {
            return "AddCardsToSourceNoteBookEvent"
        }
    }

    data object ShaparakCardEnrollment : CardCheckEvent() {
        override fun getEventName(): String {
            return "سرویس ثبت کارت مبدا در شاپرک"
        }

        override fun isEnabled(): Boolean {
            return true
        }

        override fun toString(): String {
            return "ShaparakCardEnrollment"
        }
    }

    data object ShaparakCardRegisterWithPublicKey : CardCheckEvent() {
        override fun getEventName(): String {
            return "سرویس نهایی سازی ثبت کارت مبدا در شاپرک"
        }

        override fun isEnabled(): Boolean {
            return true
        }

        override fun toString(): String {
            return "ShaparakCardRegisterWithPublicKey"
        }
    }
}
