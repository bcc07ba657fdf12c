/*
 * Gives the player bridge's callback contract a second name and adds no members.
 */
package app.config;

import app.player2.PlayerBridge;

public interface ColorProvider extends PlayerBridge.PlayerCallback {

}
