package unnamed

/** The pictures' data: their table. */
class PictureRepositories(val database: PictureDao)
