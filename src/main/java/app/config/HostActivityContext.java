/*
 * Lets a host optionally take over playlist playback; by default the call does nothing.
 */
package app.config;

import java.util.ArrayList;

import app.model.Item;

/**
 * What a hosted fragment or dialog may ask of its activity.
 */
public interface HostActivityContext {
    default void playPlaylist(ArrayList<Item> dataSet, int startIndex) {
    }
}
