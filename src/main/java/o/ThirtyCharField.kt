package o

/**
 * Sets type code 30 in the constructor. All other behaviour comes from DoubleTagSuffix.
 */
class ThirtyCharField : DoubleTagSuffix {
    constructor() : super() {
        setTypeCode(30)
    }
}
