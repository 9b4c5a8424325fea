/*
 * Holds two PairValue fields, first and second, which callers can reassign after construction.
 */
package o

class TransferPair(var first: PairValue, var second: PairValue)
