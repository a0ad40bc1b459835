package unnamed

/** One loaded page of a list and the number of rows in all. */
class PageResult<T>(val total: Int, val items: List<T>)
