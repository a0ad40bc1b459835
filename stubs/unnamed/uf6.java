// Stand-in for kotlinx.coroutines' SystemProps holder under its minified name.
package unnamed;

public final class uf6 {
    public static final int a = 0;
}
