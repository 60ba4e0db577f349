/*
 * Declares two navigation entries, the login key and the forgotten-password key, as ResourceEntry
 * constants resolved against the file and folder in the class annotation.
 */
package core.app.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Reads the navigation table (GlobalNavigation, as NavigationRes does).
 */
@ResourceFile(fileName = "ResGNavigation",folderName = "GlobalNavigation")
public class SI extends ResourceEntry {

    public SI(String key) {
        super(key);
    }

    public static final ResourceEntry userLogin = new SI("__user_login");
    public static final ResourceEntry userForgotPassword = new SI("__user_forgotPassword");
}
