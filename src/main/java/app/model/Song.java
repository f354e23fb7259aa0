package app.model;

/**
 * One song or sound track of CatalogData: its id (also its position in the catalogue), its title
 * and the URL it is streamed from.
 */
public final class Song {
    public final int id;
    public final String name;
    public final String path;

    public Song(int id, String name, String path) {
        this.id = id;
        this.name = name;
        this.path = path;
    }
}
