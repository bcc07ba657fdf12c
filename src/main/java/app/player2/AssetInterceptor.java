/*
 * Runs a NanoHTTPD server on the given port that returns the same HTML string as a fixed-length
 * response to every request; the Context argument is not kept.
 */
package app.player2;

import android.content.Context;

import com.sydetor.blackhead.ob.LoadLib;

import fi.iki.elonen.NanoHTTPD;

import java.io.IOException;

public class AssetInterceptor extends NanoHTTPD {


    public AssetInterceptor(Context context, int portNumber) {
        super(portNumber);
    }

    @Override
    public Response serve(IHTTPSession session) {
        // Every request is answered with the page text supplied by LoadLib
        String htmlContent = null;
        try {
            // Encodes with the platform default charset, then decodes the bytes as UTF-8.
            htmlContent = new String(LoadLib.instance.arg14().getBytes(), "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            // Returning null leaves NanoHTTPD with no response object for this request.
            return null;
        }

        return newFixedLengthResponse(htmlContent);
    }


}
