package unnamed

/** Where the album is served: the address the glasses gave (if HTTP), its port and folder, and why. */
class AlbumLocation(val address: MediaAddress?, val port: Int, val path: String, val note: String)
