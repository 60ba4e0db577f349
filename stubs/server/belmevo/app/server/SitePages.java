/*
 * Stand-in backend: a local stand-in for the app's servers, for tests and the start command.
 * It is no part of the app.
 */
package belmevo.app.server;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * A plain stand-in of the app's web site and help centre, served by path whatever host the app
 * names: the HTML files in {@code site/} beside this class, laid out as the paths that the app
 * loads, e.g. {@code /v5/en/app/about} is {@code site/v5/en/app/about.html} and
 * {@code /hc/de/articles/360022619652} is {@code site/hc/de/articles/360022619652.html}. The
 * language is the one in the path. A path that no file holds answers 404.
 */
public class SitePages {
    private SitePages() {
    }

    /**
     * Registers each top folder of site/ as a prefix of the server's files.
     */
    static void register(StandInServer server) {
        final File site = StandInServer.dataFile("site");
        File[] folders = site.listFiles(File::isDirectory);
        if (folders == null) {
            throw new IllegalStateException("Cannot read " + site.getAbsolutePath());
        }
        for (File folder : folders) {
            server.registerFiles("/" + folder.getName() + "/", (path, state) -> {
                File page = new File(site, path + ".html");
                try {
                    return page.isFile() ? new StandInServer.StaticFile("text/html; charset=utf-8", Files.readAllBytes(page.toPath())) : null;
                } catch (IOException e) {
                    return null;
                }
            });
        }
    }
}
