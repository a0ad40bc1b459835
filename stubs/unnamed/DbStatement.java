// Stands in for androidx.sqlite's SQLiteStatement under the name the status queries give it.
package unnamed;

public interface DbStatement extends SqlStatement {
}
