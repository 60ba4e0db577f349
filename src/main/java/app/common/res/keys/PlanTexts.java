/*
 * Declares one key of the plan table; planNames reads the "_name" entry of a plan id.
 */
package app.common.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Membership plan names, keyed by plan id.
 */
@ResourceFile(fileName = "ResGPlan",folderName = "GlobalPlan")
public class PlanTexts extends ResourceEntry {

    public PlanTexts(String key) {
        super(key);
    }

    public static final ResourceEntry planNames = new PlanTexts("_name");
}
