/*
 * Maps a successful local deletion result to a SourceCardEvent with a visible success message and
 * a CardDeleted effect. The integer value is ignored, and a null model gives a null card number.
 */
package o

import mobile.banking.data.card.common.model.SourceCardResponseDomainModel

class SourceCardDeletedMessage internal constructor(
    response: LocalResult<Int>,
    private val event: CardHubEvent,
    private val model: SourceCardResponseDomainModel?
) :
    LocalResultMapper<Int>(response, event) {
    override fun mapValue(it: Int): Any? {
        val mainFlowState = FlowCollectorState("کارت مورد نظر از لیست کارت حذف شد.", MessageDisplay.Visible, ResultStatus.Success)
        val mainFlow = ScreenState(mainFlowState)
        return SourceCardEvent(mainFlow, CardEnrollmentState.CardDeleted(model?.cardNumber), event)
    }
}
