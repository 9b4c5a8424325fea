/*
 * Holds the injected SayadChequeRepository and a label fixed to LabelDefaults.LABEL.
 */
package o

import javax.inject.Inject as InjectConstructor

class PointerDirectionState @InjectConstructor constructor(
    val repository: SayadChequeRepository
) {
    val label: String = LabelDefaults.LABEL
}
