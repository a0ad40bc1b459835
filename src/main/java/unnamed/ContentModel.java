package unnamed;

/** What a content card shows, as its restart block hands it back (ContentComposables.render). */
public interface ContentModel {
}
