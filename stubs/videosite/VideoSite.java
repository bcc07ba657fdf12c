/*
 * Loads the data file once, as the class initialises, so a missing videos.tsv makes every use of
 * the class fail. start() and stop() share the one static server under the class lock; when
 * binding fails, server stays null and stop() does nothing. serve() sends /thumb/ paths to a PNG
 * drawn anew on each request and the search path to an HTML list, and everything else, unknown ids
 * included, gets 404. An empty or punctuation-only query finds no videos, since search() needs at
 * least one word.
 */
package videosite;

import com.sydetor.blackhead.ob.LoadLib;

import fi.iki.elonen.NanoHTTPD;

import org.jsoup.nodes.Entities;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.BindException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Stands in for the video site: a small HTTP server on 127.0.0.1, at the port and path of LoadLib's
 * arg4, searching its own data file (videos.tsv) by the words of search_query and serving the
 * results in pages of PAGE_SIZE (page=N, the first page without it), in the markup StreamRequest
 * parses. Thumbnails (/thumb/<id>.png) are solid-colour PNGs in each video's colour.
 */
public final class VideoSite {

    public static final int PAGE_SIZE = 8;

    private static final List<String[]> videos = readVideos();
    private static NanoHTTPD server;

    private VideoSite() {
    }

    /** Starts the server unless it runs already (here, or in another class loader on the port). */
    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        URI address = URI.create(LoadLib.INSTANCE.arg4());
        NanoHTTPD site = new NanoHTTPD("127.0.0.1", address.getPort()) {
            @Override
            public Response serve(IHTTPSession session) {
                return VideoSite.serve(session, address.getPath());
            }
        };
        try {
            site.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
        } catch (BindException alreadyServed) {
            return;
        }
        server = site;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    private static NanoHTTPD.Response serve(NanoHTTPD.IHTTPSession session, String searchPath) {
        String path = session.getUri();
        if (path.startsWith("/thumb/") && path.endsWith(".png")) {
            String id = path.substring("/thumb/".length(), path.length() - ".png".length());
            for (String[] video : videos) {
                if (video[0].equals(id)) {
                    byte[] png = thumbnail(Integer.parseInt(video[2], 16));
                    return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK, "image/png",
                            new ByteArrayInputStream(png), png.length);
                }
            }
        } else if (path.equals(searchPath)) {
            @SuppressWarnings("deprecation")
            Map<String, String> params = session.getParms();
            int page = Integer.parseInt(params.getOrDefault("page", "1"));
            List<String[]> found = search(params.getOrDefault("search_query", ""));
            StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><title>Results</title></head><body><ol class=\"results\">");
            int end = Math.min(found.size(), page * PAGE_SIZE);
            for (String[] video : found.subList(Math.min(end, (page - 1) * PAGE_SIZE), end)) {
                html.append("<li class=\"video\" data-duration=\"").append(video[3]).append("\">")
                        .append("<a class=\"title\" href=\"/watch?v=").append(video[0]).append("\">")
                        .append(Entities.escape(video[1])).append("</a>")
                        .append("<img class=\"thumb\" src=\"/thumb/").append(video[0]).append(".png\"></li>");
            }
            html.append("</ol>");
            if (end < found.size()) {
                String query = session.getQueryParameterString().replaceAll("&page=\\d+", "");
                html.append("<a class=\"next\" href=\"")
                        .append(Entities.escape(searchPath + "?" + query + "&page=" + (page + 1))).append("\">Next</a>");
            }
            return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK, "text/html; charset=utf-8",
                    html.append("</body></html>").toString());
        }
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, NanoHTTPD.MIME_PLAINTEXT, "not found");
    }

    /** The videos whose titles hold every word of the query, case-insensitive. */
    private static List<String[]> search(String query) {
        List<String> wanted = words(query);
        List<String[]> found = new ArrayList<>();
        for (String[] video : videos) {
            if (!wanted.isEmpty() && words(video[1]).containsAll(wanted)) {
                found.add(video);
            }
        }
        return found;
    }

    private static List<String> words(String text) {
        List<String> words = new ArrayList<>(Arrays.asList(text.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")));
        words.remove("");
        return words;
    }

    private static byte[] thumbnail(int rgb) {
        BufferedImage image = new BufferedImage(120, 90, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                image.setRGB(x, y, rgb);
            }
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Each line of videos.tsv but comments: id, title, thumbnail colour (hex), duration in seconds. */
    private static List<String[]> readVideos() {
        List<String[]> list = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                VideoSite.class.getResourceAsStream("/videosite/videos.tsv"), StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                if (!line.isEmpty() && !line.startsWith("#")) {
                    list.add(line.split("\t"));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return list;
    }
}
