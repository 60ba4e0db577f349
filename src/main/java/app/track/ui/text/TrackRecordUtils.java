/*
 * Derives display values for a stored track record: title, number and subtitle text, carrier and
 * category icons, the parsed detail and a status line. getTitle, getDisplayNumber and getSubtitle
 * split the number and memo between them. With a memo, the memo is the main text, the title reads
 * "carrier - number" and the subtitle is the number. Without a memo, the number is the main text,
 * the title is just the carrier and the subtitle is empty. The detail and status come from JSON
 * kept on the record and parsed with Gson.
 */
package app.track.ui.text;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.InputStream;

import app.di.AppContext;
import app.main.util.log.Logger;
import app.resource.LanguageProvider;
import app.resource.ResourceUtils;
import app.res.keys.AppConstants;
import app.res.keys.CategoryRes;
import app.res.keys.ErrorOtherRes;
import app.res.keys.ExpressRes;
import app.res.keys.IssSummaryRes;
import app.core.resource.keys.PostalRes;
import app.common.resource.keys.TrackStatusRes;
import belmevo.app.application.dagger.AppComponent;

import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core.model.BackendTrackModels;
import belmevo.app.trackrecorddal.TrackRecord;

public class TrackRecordUtils {
    /**
     * Log tag for the parse and asset-load errors in this class.
     */
    private static final String TAG = "e.a.i.e.a.b.c";


    public static String getTitle(TrackRecord record) {
        String displayNumber = record.getNumber();
        String memoText = record.getRemark();

        String carrierName = getCarrierName(record.getType());

        String displayTitle;
        // For example, carrier name Foo and number 123 with a memo set give "Foo - 123"; with no
        // memo the title is just "Foo".
        if (TextUtils.isEmpty(memoText)) {
            displayTitle = carrierName;
        } else {
            displayTitle = carrierName + " - " + displayNumber;
        }
        return displayTitle;
    }

    public static Drawable getCategoryIcon(TrackRecord trackRecord) {
        // The record's version value serves as the category id; a null version gives no icon.
        return getCategoryIcon(trackRecord.getVersion());
    }

    public static String getCarrierCodeText(TrackRecord trackRecord) {
        final Integer itemV = trackRecord.getVersion();
        // A null version gives an empty string; otherwise the result is the category name keyed by
        // the version as text.
        return itemV == null ? "" : CategoryRes.name.getValue(String.valueOf(itemV));
    }

    /**
     * 单号是否需要关注
     */
    public static boolean isAttentionNeeded(TrackRecord record) {
        // A pinned record always needs attention; otherwise the enabled flag decides.
        if (record.getPinned()) {
            return true;
        }
        return record.getEnabled();
    }

    public static BackendTrackModels.TrackDetail parseTrackInfo(TrackRecord record) {
        String trackingInfo = record.getSource();
        // An empty or missing source gives null. A parse failure is logged and also gives null, so
        // callers cannot tell the two cases apart.
        if (TextUtils.isEmpty(trackingInfo)) {
            return null;
        }
        BackendTrackModels.TrackDetail trackDetail = null;
        try {
            Gson gson = new Gson();
            trackDetail = gson.fromJson(trackingInfo, BackendTrackModels.TrackDetail.class);
        } catch (Exception e) {
            Logger.error(TAG, "JSON解析失败：" + e);
        }
        return trackDetail;
    }

    /**
     * The latest event the record keeps, or null; same as parseTrackInfo.
     */
    public static BackendTrackModels.TrackDetail getLatestEvent(TrackRecord record) {
        return parseTrackInfo(record);
    }

    //region getStatusText
    public static String getStatusText(TrackRecord record) {
        // Order of checks: a null level gives the general text, -995 unregistered, -999 or -998
        // the network error, 1 an inspection of the title and note, and any other level the
        // general text.
        if (record.getLevel() == null) {
            return TrackStatusRes.general.getString();
        }
        Integer errorCode = record.getLevel();
        if (errorCode == -995) {
            return TrackStatusRes.unregistered.getString();
        } else if (errorCode == -999 || errorCode == -998) {
            return ErrorOtherRes.networkOtherError.getString();
        } else if (errorCode == 1) {
            // At level 1, a non-null title wins, even an empty one; after that, a null note means
            // no events.
            String titleNote = record.getTitle();
            if (titleNote != null) {
                return TrackStatusRes.titled.getString();
            } else if (record.getNote() == null) {
                return TrackStatusRes.noEvents.getString();
            }
            Gson gson = new Gson();
            // Unlike parseTrackInfo, this parse is not caught, so a Gson exception from a
            // malformed note reaches the caller.
            BackendTrackModels track = gson.fromJson(record.getNote(), BackendTrackModels.class);
            final int statusCode = track.getStatusCode();
            final int subStatusCode = track.getSubStatusCode();
            // The >= 10 check comes first, so status 2 with sub-status 12 gives the general text,
            // not tip 02.
            if (statusCode >= 10 || subStatusCode >= 10) {
                return TrackStatusRes.general.getString();
            } else if (statusCode == 2 || subStatusCode == 2) {
                return IssSummaryRes.tips.getValue("02");
            }

            // Only when both the transit and pending codes are 0 does it mean no events; for
            // example, transit 0 and pending 3 give tip 00.
            if (track.getTransitCode() == 0
                    && track.getPendingCode() == 0) {
                return TrackStatusRes.noEvents.getString();
            } else {
                return IssSummaryRes.tips.getValue("00");
            }
        } else {
            return TrackStatusRes.general.getString();
        }
    }

    //endregion

    public static Drawable getCarrierIcon(TrackRecord record) {
        // The icon is only a rounded background in the carrier's colour; no glyph is drawn here.
        int mCarrierType = record.getCategory();
        int defaultIconColor = ResourceUtils.getCarrierColor(mCarrierType);
        final Drawable drawable = belmevo.app.uikit.utils.ResourceUtils.createRoundedBackground(defaultIconColor);
        return drawable;
    }

    public static String getCarrierIdCode(TrackRecord record) {
        // The raw carrier id code is normalised before it is returned as the icon code.
        final String orgiCarrierCode = ResourceUtils.getCarrierIdCode(record.getCategory());
        final String carrierIconCode = ResourceUtils.normalizeCarrierIdCode(orgiCarrierCode);
        return carrierIconCode;
    }

    public static String getDisplayNumber(TrackRecord record) {
        String trackNumber = record.getNumber();
        String text = record.getRemark();
        if (TextUtils.isEmpty(text)) {
            return trackNumber;
        } else {
            return text;
        }

    }

    public static String getSubtitle(TrackRecord record) {
        String memoText = record.getRemark();
        if (TextUtils.isEmpty(memoText)) {
            return "";
        } else {
            return record.getNumber();
        }
    }

    public static Drawable getCategoryIcon(String iconName) {
        // An empty name returns null before any asset access, which is how a null Integer ends up
        // with no icon.
        if (TextUtils.isEmpty(iconName)) {
            return null;
        }

        final StringBuilder imgAssetPathBf = new StringBuilder();
        // Icons live at CategoryIcons/<name>.png; a missing or unreadable file is logged and gives
        // null.
        imgAssetPathBf.append("CategoryIcons/");
        imgAssetPathBf.append(iconName);
        imgAssetPathBf.append(".png");

        final String imgAssetPath = imgAssetPathBf.toString();
        Drawable drawable = null;
        try {
            Context appContext = AppContext.getContext();
            AssetManager assets = appContext.getAssets();
            InputStream inputStream = assets.open(imgAssetPath);
            drawable = Drawable.createFromStream(inputStream, null);
        } catch (Exception e) {
            Logger.error(TAG, "获得Drawable失败,Error:%s", e);
        }
        return drawable;
    }

    public static Drawable getCategoryIcon(Integer itemV) {
        // Null maps to the empty name, so the String overload returns null; otherwise, for
        // example, 7 loads CategoryIcons/7.png.
        final String iconName = itemV == null ? "" : String.valueOf(itemV);
        return getCategoryIcon(iconName);
    }

    /**
     * Uses the same range rules as CarrierTextUtils.getCarrierName. Above 100000 gives express
     * names and 1 to 100000 gives postal names. Any other type, or an unregistered code, gives the
     * not-specified text.
     */
    public static String getCarrierName(int carrierType) {
        LanguageProvider languageProvider = AppComponent.getComponent().getLanguageProvider();
        String carrierCode = ResourceUtils.getCarrierCode(carrierType);
        if(carrierType > 100000) {
            if(languageProvider.getRegistry(ExpressRes.class).getKeys().contains(carrierCode)){
                return ExpressRes.name.getValue(carrierCode);
            }else{
                return AppConstants.notSpecified.getString();
            }
        } else if(carrierType> 0) {
            if(languageProvider.getRegistry(PostalRes.class).getKeys().contains(carrierCode)){
                return PostalRes.name.getValue(carrierCode);
            }else{
                return AppConstants.notSpecified.getString();
            }
        }
        return AppConstants.notSpecified.getString();
    }
}
