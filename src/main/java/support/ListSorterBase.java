package support;

/**
 * Base of ListSorter; declares no members of its own.
 */
public class ListSorterBase {
}
