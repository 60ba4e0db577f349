package belmevo.app.fundamental.Tools;

/**
 * Log tags shared by classes that have none of their own.
 */
public class LogTags {

    /**
     * Tag of the third-party sign-in logs.
     */
    public static final String TAG = "SocialLogin";
}
