package unnamed;

/** A capture as a tile shows it: the name that the tile's restart block reads it by (CaptureItem). */
public interface CaptureModel {
}
