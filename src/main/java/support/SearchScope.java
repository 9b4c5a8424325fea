package support;

/** What a search query of mobile.banking.view.CustomSearchView applies to; the view reports DEFAULT. */
public enum SearchScope {
    DEFAULT
}
