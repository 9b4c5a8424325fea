/*
 * Captures List<NosqlSearchMetadataCriteria>, the same type as
 * NosqlSearchMetadataCriteriaListToken and NosqlSearchMetadataCriteriaListTypeToken capture.
 */
package o;

import com.fennolin.podchat.mainmodel.NosqlSearchMetadataCriteria;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class NosqlSearchMetadataCriteriaOrListTypeToken extends TypeToken<List<NosqlSearchMetadataCriteria>> {
}
