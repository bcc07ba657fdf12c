package app.player2;

import android.content.Context;

import com.sydetor.blackhead.ob.LoadLib;

import d.a.a.b_2;

import java.io.IOException;

public class AssetInterceptor extends b_2 {


    /**
     * The context is not used; only the port reaches the base class.
     */
    public AssetInterceptor(Context context, int portNumber) {
        super(portNumber);
    }

    @Override
    public b_2.m a(b_2.k session) {
        // Every request is answered with the page text supplied by LoadLib
        String htmlContent = null;
        // On an encoding error, null is returned instead of a response.
        try {
            htmlContent = new String(LoadLib.instance.arg14().getBytes(), "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        return b_2.b(htmlContent);
    }


}
