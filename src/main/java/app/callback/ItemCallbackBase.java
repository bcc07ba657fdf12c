/*
 * Marker interface that declares no members beyond those it inherits from OnClickEvent.
 */
package app.callback;

import app.base.OnClickEvent;

public interface ItemCallbackBase extends OnClickEvent {
}
