/*
 * Java-serializable holder for an owner's nullable first and last name.
 */
package o

import java.io.Serializable

data class OwnerShebaInformationModel(
    var fistName: String? = null,
    var lastName: String? = null
): Serializable
