/*
 * Entries of the annotated menu resource file, each identified by its key; a menu reads the
 * constant for each item it shows.
 */
package base.app.resources.text;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Menu texts of the message list and of the partner store web page.
 */
@ResourceFile(fileName = "ResAPPMenu",folderName = "APPMenu")
public class MenuRes extends ResourceEntry {

    /**
     * The constructor is public, so other entries of the same file can be made from a key.
     */
    public MenuRes(String key) {
        super(key);
    }

    public static final ResourceEntry overflowMenu = new MenuRes("__main_overflowMenu");
    public static final ResourceEntry refreshTitle = new MenuRes("__main_refreshTitle");
    public static final ResourceEntry accountTitle = new MenuRes("__main_accountTitle");
    public static final ResourceEntry addressesTitle = new MenuRes("__main_addressesTitle");
    public static final ResourceEntry ordersTitle = new MenuRes("__main_ordersTitle");
    public static final ResourceEntry qaTitle = new MenuRes("__main_qaTitle");
}
