/*
 * Holds two strings taken from LoadLib's singleton when constructed.
 */
package app.config2;

import com.sydetor.blackhead.ob.LoadLib;

public class ApiKeys {

    public final String keyOne = LoadLib.INSTANCE.arg11();
    public final String keyTwo = LoadLib.INSTANCE.arg12();
}
