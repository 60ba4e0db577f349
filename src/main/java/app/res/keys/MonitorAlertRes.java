/*
 * Declares no entries. It only ties the GlobalMonitorAlert table to a class, which is how
 * LanguageProvider caches and finds that table.
 */
package app.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Monitoring alert messages, keyed by code. Read only by StringResources, through the _desc field
 * of each item.
 */
@ResourceFile(fileName = "ResGMonitorAlert",folderName = "GlobalMonitorAlert")
public class MonitorAlertRes extends ResourceEntry {

    public MonitorAlertRes(String key) {
        super(key);
    }
}
