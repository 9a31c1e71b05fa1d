/*
 * Keeps modification time, name and path, all set once by the constructor; only the time has a
 * getter, so callers can order videos by it.
 */
package com.belsatra.picstunanimationeffect.model;

/**
 * A saved video file, as AppUtils.getVideoInFolder lists it.
 */
public class Video {
    private long lastModified;
    private String name;
    private String path;

    public Video(long lastModified, String name, String path) {
        this.lastModified = lastModified;
        this.name = name;
        this.path = path;
    }

    public long getLastModified() {
        return lastModified;
    }
}
