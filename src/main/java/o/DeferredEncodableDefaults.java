/*
 * Chooses node and weight providers for a row template. A template with at least one entry gets
 * new row-backed providers, while an empty one reuses a single static default of each kind.
 */
package o;

final class DeferredEncodableDefaults
{
    private static NodeProvider emptyNode = new SpecNode();
    private static WeightProvider emptyWeight = new DefaultWeightProvider();

    static NodeProvider nodeFor(RowSpecBuilder asn1Template)
    {
        if (asn1Template.entries.size() > 0)
        {
            return new RowNodeProvider(asn1Template);
        }
        return emptyNode;
    }

    static WeightProvider weightFor(RowSpecBuilder asn1Template)
    {
        if (asn1Template.entries.size() > 0)
        {
            return new RowWeightProvider(asn1Template);
        }
        return emptyWeight;
    }
}
