// Stand-in for the metadata a library's result carries.
package unnamed;

public final class OutcomeMeta {
}
