package o

/**
 * Adds no members beyond Validator<String>.
 */
interface StringProvider : Validator<String>
