package belmevo.app.fundamental.Tools;

import app.ids.Texts;

/**
 * Addresses of the web pages the app opens.
 */
public class Urls {

    private static final String CARRIER_LIST_URL = "https://www.shipment-portal.example/carriers";

    /**
     * The carrier list page: the app's own version of it (in the app's language) when inApp is
     * true, else the public page.
     */
    public static String carrierListUrl(boolean inApp) {
        return inApp ? Texts.buildWebUrl("carriers") : CARRIER_LIST_URL;
    }
}
