/*
 * Turns any successful Unit response into a success wrapper with an empty message and null data,
 * carrying the request dr.
 */
package o

class CardResultProvider(
    response: ApiResponse<Unit>,
    private val dr: CardEnrollmentState.CardList
) : ResultProvider<Unit>(response, dr) {
    override fun convert(data: Unit): ResultWrapper<Any> {
        return ResultWrapper(ResultMeta(ResultInfo("", MessageType.Default, ResultStatus.Success)), null, dr)
    }
}
