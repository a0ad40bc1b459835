// Stand-in for the library holder base class that EmptyBaseHolder extends; no caller uses a member of it.
package unnamed;

public abstract class BaseHolder {
}
