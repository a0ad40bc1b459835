// Stand-in for okio's Source under its minified name: a response body that an exchange codec opens.
package unnamed;

public interface e76 {
}
