/*
 * When run, adds each item from the holder's items to its store with a count of 1, and always
 * returns null.
 */
package o;

public final class ItemsTask implements TaskRunner.Task
{
  private ItemsHolder holder;
  
  public ItemsTask(ItemsHolder holder)
  {
    this.holder = holder;
  }

  @Override
  public final Object run()
  {
    ItemsHolder itemsHolder = holder;

    Item[] items = itemsHolder.items.getItems();
    
    for (int i = 0; i < items.length; i++) {
      Item item = items[i];
      itemsHolder.store.add(item, 1);
    }

    return null;
  }
}
