/*
 * Declares one key of the member level table; levelNames reads the "_name" entry of a level.
 */
package app.common.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Membership level names, keyed by level ("0" free).
 */
@ResourceFile(fileName = "ResGMemberLevel",folderName = "GlobalMemberLevel")
public class MembershipTexts extends ResourceEntry {

    public MembershipTexts(String key) {
        super(key);
    }

    public static final ResourceEntry levelNames = new MembershipTexts("_name");
}
