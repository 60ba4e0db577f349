package app.gift;

import app.main.util.log.Logger;
import app.track.preferences.TrackPreferences;

public class ShareGiftChecker {
    public static final String TAG = "e.a.d.a";
    /**
     * 表示状态
     */
    private int state=0;//初始化
    private final TrackPreferences settings;
    public ShareGiftChecker(TrackPreferences settings) {
        this.settings = settings;
        // State becomes 1 only from the ninth visit on (count above 8) and only with donation
        // enabled; otherwise it stays 0.
        if(settings.getVisitCount()>8 && settings.getDonateEnable()) {
            Logger.log(TAG,"发送捐赠判断请求 第n次打开 %d",settings.getVisitCount());
            state=1;
        }
    }

    /**
     * Also clears the donate flag, which the constructor needs before it will set state 1.
     */
    public void disable() {
        state=-1;
        settings.setDonateEnable(false);
    }

    /**
     * The user tapped or closed the donate prompt: it is not shown again, same as disable.
     */
    public void dismissDonate() {
        disable();
    }

    /**
     * 返回状态码
     * @return -1-关闭判断系统
     */
    public int getState() {
        return state;
    }

}
