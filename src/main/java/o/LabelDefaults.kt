package o

/**
 * Written for the build from its one caller (PointerDirectionState.label): the fixed account label
 * under which the digital transaction reports (SayadChequeRepository find/findAll/delete) are kept.
 * Its value is nowhere in the source; the plainest one was chosen (build/trial/joins-P5.tsv).
 */
object LabelDefaults {
    const val LABEL: String = "label"
}
