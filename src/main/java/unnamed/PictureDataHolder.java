package unnamed;

/** The picture table's type converters (PictureDao's) under the name the insert and query adapters call. */
public final class PictureDataHolder {
    public static String encode(PictureStatus status) {
        return PictureDao.encode(status);
    }

    public static int parseKind(String name) {
        return PictureDao.toKind(name);
    }

    public static PictureStatus parseStatus(String name) {
        return PictureDao.toStatus(name);
    }
}
