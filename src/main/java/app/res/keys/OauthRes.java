/*
 * Label keys for the user OAuth page's resource file: the authorise button and the field captions
 * in the __mbOAuth_ section.
 */
package app.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

@ResourceFile(fileName = "ResV7APPUserPOauth",folderName = "V7APPUserPOauth")
public class OauthRes extends ResourceEntry {

    public OauthRes(String key) {
        super(key);
    }

    public static final ResourceEntry btnOauth = new OauthRes("__mbOAuth_btnOauth");
    public static final ResourceEntry fieldAll =new OauthRes("__mbOAuth_fieldAll");
    public static final ResourceEntry fieldAuthorizationInfo = new OauthRes("__mbOAuth_fieldAuthorizationInfo");
    public static final ResourceEntry fieldServiceAgreement = new OauthRes("__mbOAuth_fieldServiceAgreement");
    public static final ResourceEntry serviceAgreementDesc = new OauthRes("__mbOAuth_serviceAgreementDesc");
    /**
     * The page title is the only key from the __pMain_ section, and it still belongs to this
     * class's file.
     */
    public static final ResourceEntry pTitle = new OauthRes("__pMain_pTitle");

}
