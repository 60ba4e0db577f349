/*
 * Holds the keys of the first-start guide for the table named by @ResourceFile: a title and
 * content pair for each of three pages (welcome, all-in-one and notification) plus the start
 * button text. The constants are created once, when the class loads.
 */
package app.core.resources.strings;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Texts of the first-start guide pages.
 */
@ResourceFile(fileName = "ResV7APPGuidePMain",folderName = "V7APPGuidePMain")
public class GuidePageRes extends ResourceEntry {

    public GuidePageRes(String key) {
        super(key);
    }

    public static final ResourceEntry welcomeTitle = new GuidePageRes("__main_welcomeTitle");
    public static final ResourceEntry welcomeContent = new GuidePageRes("__main_welcomeContent");
    public static final ResourceEntry allInOneTitle = new GuidePageRes("__main_allInOneTitle");
    public static final ResourceEntry allInOneContent = new GuidePageRes("__main_allInOneContent");
    public static final ResourceEntry notificationTitle = new GuidePageRes("__main_notificationTitle");
    public static final ResourceEntry notificationContent = new GuidePageRes("__main_notificationContent");
    /**
     * The start button text, the one key without a title and content pair.
     */
    public static final ResourceEntry startButton = new GuidePageRes("__main_startButton");
}
