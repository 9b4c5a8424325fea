/*
 * Empty marker interface that DataState uses as the bound for its view-state type.
 */
package common;

public interface ViewState {
}
