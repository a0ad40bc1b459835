package unnamed;

/**
 * Defined in Koin by DispatchFunction's module lambda (kind 28) through Factory1 kind 17. The first commit names
 * it only there: it holds nothing, and nothing gets it yet.
 */
public final class RecordPageModel {
}
