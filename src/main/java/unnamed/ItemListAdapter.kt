package unnamed

/** The captures list's row key: a picture is listed once, by its id. */
class ItemListAdapter : (Any?) -> Any? {
    override fun invoke(row: Any?): Any? = (row as PictureItemData).id
}
