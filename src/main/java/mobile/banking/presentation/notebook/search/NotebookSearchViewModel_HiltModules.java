/*
 * Returns the fully qualified class name of the notebook search view model as a string key.
 */
package mobile.banking.presentation.notebook.search;

public final class NotebookSearchViewModel_HiltModules {

	public static final class KeyModule {

		public static String key() {
			return "mobile.banking.presentation.notebook.search.NotebookSearchViewModel";
		}
	}
}
