// Stand-in for Compose foundation's scrollable state (a pager's state) under the name a pager's restart block casts to.
package unnamed;

public interface ScrollSource {
}
