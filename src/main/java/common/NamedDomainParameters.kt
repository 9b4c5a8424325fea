/*
 * Extends DomainParameters with a private Asn1Element. The curve, point, order, cofactor and byte
 * array pass straight to the superclass.
 */
package common

import o.Asn1Element

import java.math.BigInteger

class NamedDomainParameters(hourlyChartData: Asn1Element,
                            d: Curve, point: CurvePoint,
                            order: BigInteger, cofactor: BigInteger, bs: ByteArray) : DomainParameters(d, point, order, cofactor, bs) {

    private val hourlyChartData: Asn1Element

    init {
        this.hourlyChartData = hourlyChartData
    }

}
