package com.Holool.Manahij.models;

/**
 * One grid cell: its title, its subtitle (the artist), its 1-based item number and its image.
 */
public class Song {
    private String name;
    private String artist;
    private int number;
    private int thumbnail;

    public Song(String name, String artist, int number, int thumbnail) {
        this.name = name;
        this.artist = artist;
        this.number = number;
        this.thumbnail = thumbnail;
    }

    public String getName() {
        return name;
    }

    public String getArtist() {
        return artist;
    }

    public int getThumbnail() {
        return thumbnail;
    }
}
