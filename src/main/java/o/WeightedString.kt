/*
 * A StringElement subtype that only passes its contents to the superclass constructor.
 */
package o

class WeightedString : StringElement {
    constructor(contents: String) : super(contents)
}
