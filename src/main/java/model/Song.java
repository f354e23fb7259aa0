package model;

/**
 * One song or sound track of CatalogData: its id, which is also its position in the catalogue,
 * its title and the URL it is streamed from. app.model.Song in SongPlayHandler is this class.
 */
public final class Song {
    public final int id;
    public final int position;
    public final String name;
    public final String path;

    public Song(int id, String name, String path) {
        this.id = id;
        this.position = id;
        this.name = name;
        this.path = path;
    }
}
