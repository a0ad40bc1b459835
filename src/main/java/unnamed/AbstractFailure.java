/*
 * Abstract checked exception with no members, serving as a base type for failures.
 */
package unnamed;

public abstract class AbstractFailure extends Exception {}
