package o;

/**
 * For its callers (the notebook's destination deposit, IBAN and other-loan
 * domain entities, which implement it): a notebook entry that gives its number as its key
 * (the deposit number, the IBAN, the loan number).
 */
public interface NotebookEntry {
    String ResultBlockList();
}
