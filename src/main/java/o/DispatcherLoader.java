/*
 * Asks a factory to build the main dispatcher from the candidate factories. Any Throwable is
 * wrapped in a MissingMainDispatcher with the factory's hint instead of being thrown.
 */
package o;

import java.util.List;

import kotlinx.coroutines.internal.MainDispatcherFactory;

public final class DispatcherLoader {
    public static final MainDispatcher load(MainDispatcherFactory loader, List<? extends MainDispatcherFactory> candidates) {
        try {
            return loader.createDispatcher(candidates);
        } catch (Throwable th) {
            return (MainDispatcher) new MissingMainDispatcher(th, loader.hintOnError());
        }
    }
}
