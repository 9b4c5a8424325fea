package types;

/**
 * For its callers (the select-list screens' getFilterMode and the row adapter
 * they build, support.ItemAdapter): which rows of a select list the search filter applies to:
 * none (Nothing, the card lists), part of them (Some, the source deposits) or all (All, the saved
 * sheba numbers).
 */
public enum FilterModel {
    Nothing,
    Some,
    All
}
