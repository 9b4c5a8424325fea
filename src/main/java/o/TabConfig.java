/*
 * Holds a title and a list of tab entries in final fields. Its Builder defaults to an empty title
 * and an empty list.
 */
package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TabConfig
{
  static
  {
    // Builds an instance from a default Builder when the class loads and then discards it.
    TabConfig.Builder builder = new TabConfig.Builder();
    new TabConfig(builder.title, Collections.unmodifiableList(builder.entries));
  }

  public final String title;
  public final List<TabEntry> entries;

  public TabConfig(String title, List<TabEntry> entries)
  {
    this.title = title;
    this.entries = entries;
  }

  public static final class Builder
  {
    public String title = "";
    public List<TabEntry> entries = new ArrayList();
  }
}
