package o

/**
 * حالت‌های فیلتر کردن کارت‌ها.
 */
enum class CardListFilter {
    /**
     * Reordering these constants changes their ordinal values.
     */
    ALL,
    SAYAD_SUPPORTED_BANKS
}
