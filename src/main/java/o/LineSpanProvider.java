/*
 * Gives access to a PointMap held by the implementation, as ModularReducer does.
 */
package o;

public interface LineSpanProvider
{

    PointMap getPointMap();
}
