/*
 * Declares a class with no members, constructor or behaviour of its own.
 */
package o

class EmptyHolder
