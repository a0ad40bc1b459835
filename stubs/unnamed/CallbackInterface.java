// Stand-in for the library callback interface that AbstractCallbackBase implements; no caller uses a member of it.
package unnamed;

public interface CallbackInterface {
}
