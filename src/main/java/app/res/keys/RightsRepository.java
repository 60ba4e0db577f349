/*
 * One field, _desc, per row of the GlobalPlanRights table. Each item key is one benefit, and
 * description reads its text in the current language.
 */
package app.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Membership benefits listed on the plans page, one line each.
 */
@ResourceFile(fileName = "ResGPlanRights",folderName = "GlobalPlanRights")
public class RightsRepository extends ResourceEntry {

    public RightsRepository(String key) {
        super(key);
    }

    public static final ResourceEntry description = new RightsRepository("_desc");
}
