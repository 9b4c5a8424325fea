/*
 * An interface that fixes Validator's type to String and adds nothing.
 */
package o

interface Callback : Validator<String>
