/*
 * Declares the keys of the ResAPPCommon table as static entries. Each entry is built through this
 * class, so it carries the @ResourceFile annotation that names that file and folder. Every key is
 * "__main_" followed by the name in lower camel case; for upper-case fields the name is converted,
 * so TRACK_LIST_CHANGED reads "__main_trackListChanged". The fields are created once, when the
 * class is first loaded, and never reassigned. Upper-case fields come first, then lower-case ones,
 * each group in plain character order.
 */
package app.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Texts used across the app: titles, buttons, hints and short messages of many pages.
 */
@ResourceFile(fileName = "ResAPPCommon",folderName = "APPCommon")
public class AppConstants extends ResourceEntry {

    /**
     * Takes the key text unchanged and hands it to ResourceEntry. Renaming a field later leaves
     * its key, and so the text it reads, unchanged.
     */
    public AppConstants(String key) {
        super(key);
    }

    /**
     * The upper-case group runs from here to VIEW_MORE. A new constant needs its key spelled in
     * camel case, e.g. VIEW_MORE as "__main_viewMore".
     */
    public static final ResourceEntry ALL_PLATFORMS = new AppConstants("__main_allPlatforms");
    public static final ResourceEntry CARRIER = new AppConstants("__main_carrier");
    public static final ResourceEntry DEFAULT_TITLE = new AppConstants("__main_defaultTitle");
    public static final ResourceEntry EMPTY_LIST_TEXT = new AppConstants("__main_emptyListText");
    public static final ResourceEntry LOADING_MESSAGE = new AppConstants("__main_loadingMessage");
    /**
     * Same key as operationSuccess further down. The two fields are separate objects naming one
     * row, so editing that row changes the text of both.
     */
    public static final ResourceEntry OPERATION_SUCCESS = new AppConstants("__main_operationSuccess");
    /**
     * Same key as searchHint below. Removing either field leaves the other still reading the
     * shared row.
     */
    public static final ResourceEntry SEARCH_HINT = new AppConstants("__main_searchHint");
    public static final ResourceEntry STATUS = new AppConstants("__main_status");
    public static final ResourceEntry SYMBOL_CATEGORY = new AppConstants("__main_symbolCategory");
    public static final ResourceEntry TRACK_LIST_CHANGED = new AppConstants("__main_trackListChanged");
    public static final ResourceEntry TRACK_NUMBER = new AppConstants("__main_trackNumber");
    public static final ResourceEntry VERIFY = new AppConstants("__main_verify");
    /**
     * Reads "__main_verifyCodeHint", which is separate from codeHint and verificationCodeHint
     * below. The three keys are not linked, so changing one text leaves the other two as they are.
     */
    public static final ResourceEntry VERIFY_CODE_HINT = new AppConstants("__main_verifyCodeHint");
    public static final ResourceEntry VIEW_MORE = new AppConstants("__main_viewMore");
    /**
     * The lower-case group starts here. The field and the key share one spelling after the prefix,
     * e.g. accountTitle reads "__main_accountTitle".
     */
    public static final ResourceEntry accountTitle = new AppConstants("__main_accountTitle");
    public static final ResourceEntry activeTabTitle = new AppConstants("__main_activeTabTitle");
    public static final ResourceEntry agreementText = new AppConstants("__main_agreementText");
    public static final ResourceEntry allCarriers = new AppConstants("__main_allCarriers");
    public static final ResourceEntry appBarTitle = new AppConstants("__main_appBarTitle");
    public static final ResourceEntry appLanguageTitle = new AppConstants("__main_appLanguageTitle");
    public static final ResourceEntry appName = new AppConstants("__main_appName");
    public static final ResourceEntry appVersion = new AppConstants("__main_appVersion");
    public static final ResourceEntry archiveLabel = new AppConstants("__main_archiveLabel");
    /**
     * Comes after archiveLabel because upper-case 'L' sorts before lower-case 'd'; new entries fit
     * the same character order.
     */
    public static final ResourceEntry archivedTabTitle = new AppConstants("__main_archivedTabTitle");
    public static final ResourceEntry areaTitle = new AppConstants("__main_areaTitle");
    public static final ResourceEntry autoDetectTitle = new AppConstants("__main_autoDetectTitle");
    public static final ResourceEntry carrierNotFoundError = new AppConstants("__main_carrierNotFoundError");
    public static final ResourceEntry codeHint = new AppConstants("__main_codeHint");
    public static final ResourceEntry codeSent = new AppConstants("__main_codeSent");
    public static final ResourceEntry commonCarriers = new AppConstants("__main_commonCarriers");
    public static final ResourceEntry confirm = new AppConstants("__main_confirm");
    /**
     * confirm, confirmPasswordError and confirmPasswordErrorText are three separate keys; the Text
     * variant is its own row.
     */
    public static final ResourceEntry confirmPasswordError = new AppConstants("__main_confirmPasswordError");
    public static final ResourceEntry confirmPasswordErrorText = new AppConstants("__main_confirmPasswordErrorText");
    public static final ResourceEntry copied = new AppConstants("__main_copied");
    public static final ResourceEntry copyDialogTitle = new AppConstants("__main_copyDialogTitle");
    public static final ResourceEntry copyTip = new AppConstants("__main_copyTip");
    public static final ResourceEntry defaultLevelName = new AppConstants("__main_defaultLevelName");
    public static final ResourceEntry defaultToast = new AppConstants("__main_defaultToast");
    /**
     * delete, deleteLabel and deleteMenuTitle are three independent keys, and remove further down
     * is yet another.
     */
    public static final ResourceEntry delete = new AppConstants("__main_delete");
    public static final ResourceEntry deleteLabel = new AppConstants("__main_deleteLabel");
    public static final ResourceEntry deleteMenuTitle = new AppConstants("__main_deleteMenuTitle");
    public static final ResourceEntry emailErrorDefault = new AppConstants("__main_emailErrorDefault");
    public static final ResourceEntry emailInputDescription = new AppConstants("__main_emailInputDescription");
    public static final ResourceEntry emailLabel = new AppConstants("__main_emailLabel");
    public static final ResourceEntry emptyHint = new AppConstants("__main_emptyHint");
    public static final ResourceEntry emptyText = new AppConstants("__main_emptyText");
    public static final ResourceEntry forgetPasswordPlaceholder = new AppConstants("__main_forgetPasswordPlaceholder");
    public static final ResourceEntry forgetPasswordTitle = new AppConstants("__main_forgetPasswordTitle");
    public static final ResourceEntry goToSettings = new AppConstants("__main_goToSettings");
    public static final ResourceEntry iconFont = new AppConstants("__main_iconFont");
    public static final ResourceEntry infoFootnote = new AppConstants("__main_infoFootnote");
    public static final ResourceEntry infoHint = new AppConstants("__main_infoHint");
    public static final ResourceEntry keywordText = new AppConstants("__main_keywordText");
    public static final ResourceEntry loginHint = new AppConstants("__main_loginHint");
    /**
     * memo and memoHint are separate rows, as are remarkLabel and the other label keys.
     */
    public static final ResourceEntry memo = new AppConstants("__main_memo");
    public static final ResourceEntry memoHint = new AppConstants("__main_memoHint");
    public static final ResourceEntry menuStoreDescription = new AppConstants("__main_menuStoreDescription");
    public static final ResourceEntry modifyEmailTitle = new AppConstants("__main_modifyEmailTitle");
    public static final ResourceEntry modifySuccess = new AppConstants("__main_modifySuccess");
    public static final ResourceEntry moreMenuTitle = new AppConstants("__main_moreMenuTitle");
    public static final ResourceEntry moreOptions = new AppConstants("__main_moreOptions");
    public static final ResourceEntry navigationDescription = new AppConstants("__main_navigationDescription");
    public static final ResourceEntry newEmailTitle = new AppConstants("__main_newEmailTitle");
    /**
     * Like the confirmPassword pair, the error key and its Text variant are two rows that can
     * differ.
     */
    public static final ResourceEntry newPasswordError = new AppConstants("__main_newPasswordError");
    public static final ResourceEntry newPasswordErrorText = new AppConstants("__main_newPasswordErrorText");
    public static final ResourceEntry noResults = new AppConstants("__main_noResults");
    public static final ResourceEntry noSearchResult = new AppConstants("__main_noSearchResult");
    public static final ResourceEntry notSpecified = new AppConstants("__main_notSpecified");
    public static final ResourceEntry okText = new AppConstants("__main_okText");
    /**
     * Shares its key with OPERATION_SUCCESS above, so both fields return the same text.
     */
    public static final ResourceEntry operationSuccess = new AppConstants("__main_operationSuccess");
    public static final ResourceEntry orderNumber = new AppConstants("__main_orderNumber");
    public static final ResourceEntry overflowHint = new AppConstants("__main_overflowHint");
    public static final ResourceEntry overflowTooltip = new AppConstants("__main_overflowTooltip");
    public static final ResourceEntry packageStatusTitle = new AppConstants("__main_packageStatusTitle");
    public static final ResourceEntry pageTitle = new AppConstants("__main_pageTitle");
    public static final ResourceEntry passwordChanged = new AppConstants("__main_passwordChanged");
    public static final ResourceEntry passwordHint = new AppConstants("__main_passwordHint");
    public static final ResourceEntry passwordRuleText = new AppConstants("__main_passwordRuleText");
    /**
     * pin, pinLabel and unpin further down are three separate keys.
     */
    public static final ResourceEntry pin = new AppConstants("__main_pin");
    public static final ResourceEntry pinLabel = new AppConstants("__main_pinLabel");
    public static final ResourceEntry placeholderText = new AppConstants("__main_placeholderText");
    public static final ResourceEntry planButton = new AppConstants("__main_planButton");
    public static final ResourceEntry positiveText = new AppConstants("__main_positiveText");
    public static final ResourceEntry pushSummary = new AppConstants("__main_pushSummary");
    public static final ResourceEntry remarkLabel = new AppConstants("__main_remarkLabel");
    public static final ResourceEntry remove = new AppConstants("__main_remove");
    public static final ResourceEntry reportBugTitle = new AppConstants("__main_reportBugTitle");
    public static final ResourceEntry restoreLabel = new AppConstants("__main_restoreLabel");
    public static final ResourceEntry retry = new AppConstants("__main_retry");
    public static final ResourceEntry saveLabel = new AppConstants("__main_saveLabel");
    /**
     * Follows saveLabel by the same character order as archivedTabTitle: 'L' comes before 'd'.
     */
    public static final ResourceEntry savedToast = new AppConstants("__main_savedToast");
    public static final ResourceEntry search = new AppConstants("__main_search");
    /**
     * Shares "__main_searchHint" with SEARCH_HINT; search and searchMenuTitle around it are
     * separate rows.
     */
    public static final ResourceEntry searchHint = new AppConstants("__main_searchHint");
    public static final ResourceEntry searchMenuTitle = new AppConstants("__main_searchMenuTitle");
    public static final ResourceEntry sendCodeText = new AppConstants("__main_sendCodeText");
    public static final ResourceEntry successMessage = new AppConstants("__main_successMessage");
    public static final ResourceEntry successText = new AppConstants("__main_successText");
    public static final ResourceEntry supportTitle = new AppConstants("__main_supportTitle");
    public static final ResourceEntry tapHintText = new AppConstants("__main_tapHintText");
    public static final ResourceEntry tapTargetTitle = new AppConstants("__main_tapTargetTitle");
    public static final ResourceEntry titleText = new AppConstants("__main_titleText");
    /**
     * Comes after titleText because 'T' sorts before 's'.
     */
    public static final ResourceEntry titles = new AppConstants("__main_titles");
    public static final ResourceEntry trackNoHint = new AppConstants("__main_trackNoHint");
    public static final ResourceEntry trackTabTitle = new AppConstants("__main_trackTabTitle");
    /**
     * Follows trackNoHint and trackTabTitle because the capitals 'N' and 'T' sort before
     * lower-case 'i'.
     */
    public static final ResourceEntry trackingStatusTitle = new AppConstants("__main_trackingStatusTitle");
    public static final ResourceEntry unpin = new AppConstants("__main_unpin");
    public static final ResourceEntry updateSuccess = new AppConstants("__main_updateSuccess");
    public static final ResourceEntry verificationCodeHint = new AppConstants("__main_verificationCodeHint");
    public static final ResourceEntry verificationTitle = new AppConstants("__main_verificationTitle");
    /**
     * Last entry in the order. versionLabel and appVersion near the top are separate keys, so
     * changing one text does not change the other.
     */
    public static final ResourceEntry versionLabel = new AppConstants("__main_versionLabel");
}
