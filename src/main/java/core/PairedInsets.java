/*
 * Takes the pair made by the parent generator and rebuilds its primary entry around a normalized
 * item. The primary entry's parameters and the secondary entry are kept as they are.
 */
package core;

public final class PairedInsets extends PairGenerator {
    @Override // core.PairGenerator
    public final TransferPair generatePair() {
        TransferPair pair = super.generatePair();
        PrimaryEntry primary = (PrimaryEntry) pair.first;
        SecondaryEntry secondary = (SecondaryEntry) pair.second;
        return new TransferPair(new PrimaryEntry(primary.item.normalize(), primary.parameters), secondary);
    }
}
