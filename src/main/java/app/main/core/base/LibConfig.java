/*
 * Reads an enabled flag and a share message from the shared LoadLib.instance.
 */
package app.main.core.base;

import com.sydetor.blackhead.ob.LoadLib;

public final class LibConfig {
    public final boolean isEnabled() {
        return LoadLib.instance.arg15();
    }
    public String getShareMessage() { return LoadLib.instance.arg16();}
}
