package o

/**
 * For its one use (SourceCardRepository.saveCards(cards, filter)): the filter a
 * list of cards is saved under; no caller reads a member of it.
 */
class CardFilterParams
