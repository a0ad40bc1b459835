// Stand-in for Ktor's ClientPluginBuilder: the plugin's config (value) and the handlers its hooks get.
package unnamed;

public final class Scope {
    public final Object value;
    public final Store hooks = new Store();

    public Scope(Object value) {
        this.value = value;
    }

    public void put(Object key, Object handler) {
        hooks.put(key, handler);
    }
}
