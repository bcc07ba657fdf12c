package d.a.a;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.SocketAddress;

import fi.iki.elonen.NanoHTTPD;

/**
 * Stand-in for NanoHTTPD under its shortened name: a real NanoHTTPD (org.nanohttpd 2.3.1) serves
 * the port and hands each request to a(k); i and k are its server socket and listening thread.
 */
public abstract class b_2 {
    /** the server socket, once started */
    public volatile ServerSocket i;
    /** the listening thread, once started */
    public volatile Thread k;

    private final NanoHTTPD server;

    public b_2(int port) {
        server = new NanoHTTPD(port) {
            @Override
            public Response serve(IHTTPSession session) {
                m response = a(new k(session));
                return response == null ? null : response.real;
            }
        };
        server.setServerSocketFactory(() -> i = new ServerSocket() {
            @Override
            public void bind(SocketAddress address, int backlog) throws IOException {
                // NanoHTTPD binds on its listening thread.
                k = Thread.currentThread();
                super.bind(address, backlog);
            }
        });
    }

    /** serve(session) */
    public abstract m a(k session);

    /** start() */
    public void a() throws IOException {
        server.start();
    }

    /** stop() */
    public void b() {
        server.stop();
    }

    /** newFixedLengthResponse(html): 200, text/html */
    public static m b(String html) {
        return new m(NanoHTTPD.newFixedLengthResponse(html));
    }

    /** NanoHTTPD.IHTTPSession */
    public static final class k {
        final NanoHTTPD.IHTTPSession real;

        k(NanoHTTPD.IHTTPSession real) {
            this.real = real;
        }
    }

    /** NanoHTTPD.Response */
    public static final class m {
        final NanoHTTPD.Response real;

        m(NanoHTTPD.Response real) {
            this.real = real;
        }
    }
}
