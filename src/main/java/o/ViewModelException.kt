/*
 * An open Exception subclass that can be built with an optional message or with none.
 */
package o

open class ViewModelException : Exception {
    constructor(message: String?) : super(message)
    constructor()
}
