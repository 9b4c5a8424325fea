/*
 * Package-private ActionItems subclass with no members of its own; its constructor only delegates
 * to the parent's no-argument constructor.
 */
package support;

class DefaultActionItems extends ActionItems
{

  public DefaultActionItems()
  {
    super();
  }
  
}
