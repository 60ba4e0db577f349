/*
 * Keeps a most-recent-first list of at most eight search keywords as one JSON array string in
 * preferences; addToHistory reads it through getHistory, reorders it and rewrites it, and clear
 * stores an empty string, which getHistory turns into an empty list.
 */
package app.search.history;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.GsonBuilder;

import java.util.ArrayList;

import app.preferences.AppSettings;

/**
 * 管理用户的搜索历史
 */

public class SearchHistory extends AppSettings {

    private static final String LATEST_DEAL_SEARCH = "SHARE_PREFERENCES_LATEST_DEAL_SEARCH";

    public SearchHistory(SharedPreferences preferences) {
        super(preferences);
    }

    /**
     * 添加新的历史
     */
    public void addToHistory(String keyword) {
        ArrayList<String> historyList = getHistory();
        if (historyList.contains(keyword)) {
            historyList.remove(keyword);
        }
        // A duplicate is removed first, so re-adding a stored word never drops another one. With
        // eight words a..h, adding i removes h and gives i,a..g.
        if (historyList.size() == 8) {
            historyList.remove(7);
        }
        historyList.add(0, keyword);
        putString(LATEST_DEAL_SEARCH, new GsonBuilder().create().toJson(historyList));
    }

    /**
     * 清除历史
     */
    public void clear() {
        putString(LATEST_DEAL_SEARCH, "");
    }

    /**
     * 读取历史
     */
    public ArrayList<String> getHistory() {
        String jsonArray = getString(LATEST_DEAL_SEARCH, "");
        if (TextUtils.isEmpty(jsonArray)) {
            return new ArrayList<>();
        }
        return new GsonBuilder().create().fromJson(jsonArray, new StringListTypeToken(this).getType());
    }
}
