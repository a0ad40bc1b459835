// Stand-in for Play services' OnSuccessListener under its minified name.
package unnamed;

public interface zi4 {
    void onSuccess(Object result);
}
