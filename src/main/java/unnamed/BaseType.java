/*
 * Abstract type that adds no members to BaseAdapter2; subclasses get everything from that parent.
 */
package unnamed;

public abstract class BaseType
extends BaseAdapter2 {
}
