package app.base;

/**
 * Marks the click handlers a PlayAdapter hands to its rows.
 */
public interface OnClickEvent {
}
