/*
 * Gives Gson a reified type for a list of Sentry Breadcrumb objects.
 */
package internal;

import com.google.gson.reflect.TypeToken;

import io.sentry.Breadcrumb;

import java.util.List;

public final class BreadcrumbListType extends TypeToken<List<Breadcrumb>> {
}
