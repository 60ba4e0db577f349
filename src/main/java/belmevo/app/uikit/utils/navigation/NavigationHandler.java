/*
 * Turns navigation events into actions on the bound activity. onEvent sends each payload to
 * dispatch, which picks a handler by type range. Types below 10000 use the built-in switch, while
 * the two ranges up to 29999 go to hooks that return false unless a subclass overrides them. Any
 * false result is logged.
 */
package belmevo.app.uikit.utils.navigation;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.TaskStackBuilder;
import androidx.fragment.app.Fragment;

import app.main.util.log.Logger;
import app.res.keys.ErrorStrings;

import belmevo.app.fundamental.Tools.SingleUIEvent;
import belmevo.app.fundamental.Tools.a.Pair;
import belmevo.app.fundamental.Tools.a.Triple;
import belmevo.app.uikit.activityandfragment.webview.WebViewActivity;
import belmevo.app.uikit.utils.ToastUtils;
import belmevo.app.uikit.utils.UIEventBinder;

/**
 * 导航事件分发器
 */
public abstract class NavigationHandler extends UIEventBinder<NavigationPayload> {
    public static final String TAG = "a";

    /**
     * Built in the constructor from the activity and the result-target fragment; every dispatch
     * goes through it.
     */
    public final NavigationFragmentLauncher navigator;

    public NavigationHandler(AppCompatActivity activity, SingleUIEvent<NavigationPayload> event) {
       // No fragment is given, so results of fragments shown through navigator go to the
       // placeholder target.
       this(activity,null,event);
    }

    /**
     * 基础导航支持
     */
    protected boolean handleBasicNavigation(NavigationFragmentLauncher fragmentLauncher, NavigationPayload payload){
        switch (payload.type){
            case 1:{
                // In this branch the current activity is not finished. Instead, the home deep link
                // is started through a TaskStackBuilder.
                if(fragmentLauncher.activity.isTaskRoot()){
                    //支持从外部启动的时候,返回首页
                    Intent homeIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("parcelapp://m.parcels.example/"));


                    TaskStackBuilder taskStackBuilder = TaskStackBuilder.create((Context) fragmentLauncher.activity);
                    taskStackBuilder.addNextIntent(homeIntent);
                    taskStackBuilder.startActivities();
                }
                else {
                    fragmentLauncher.activity.finish();
                }
                return true;
            }
            case 2:{
                try {
                    // The data must be a String URI. A cast failure or any other error is caught
                    // below and only logged, and true is returned in every outcome.
                    Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse((String) payload.data));
                    fragmentLauncher.activity.startActivity(intent1);
                } catch (ActivityNotFoundException e) {
                    ToastUtils.show(ErrorStrings.openFailed.text());
                } catch (Exception e){
                    Logger.error(TAG, "启动intent发生未知错误,exception:%s", e.getMessage());
                }

                return true;
            }
            case 3: {
                final String url;
                final String title;
                // The value -1 stays unless a Triple supplies a code. A String gives an empty
                // title, a Pair gives a title, and a Triple gives a title plus an Integer code.
                int requestCode = -1;
                if (payload.data instanceof String) {
                    url = (String) payload.data;
                    title = "";
                } else if (payload.data instanceof Pair) {
                    url = (String) ((Pair) payload.data).first;
                    title = (String) ((Pair) payload.data).second;
                } else if (payload.data instanceof Triple) {
                    url = (String) ((Triple) payload.data).first;
                    title = (String) ((Triple) payload.data).second;
                    requestCode = (Integer) ((Triple) payload.data).third;
                } else {
                    // Any other data shape, null included, is left unhandled, and onEvent logs it.
                    return false;
                }


                Intent intent = WebViewActivity.createIntent(
                        fragmentLauncher.activity, title, url,
                        requestCode);
                // The activity is started with plain startActivity, so requestCode travels only
                // inside the intent that createIntent builds.
                fragmentLauncher.activity.startActivity(intent);
                return true;
            }
            case 4: {
                Intent intent = fragmentLauncher.activity.getIntent();
                // The URL goes into the activity's own launch intent, which is returned as the
                // RESULT_OK result before the activity finishes.
                intent.putExtra("AUTHORIZE_URL", (String)payload.data);
                fragmentLauncher.activity.setResult(Activity.RESULT_OK, intent);
                fragmentLauncher.activity.finish();
                return true;
            }
        }
        // Types below 10000 other than 1 to 4, negative ones included, end here as unhandled.
        return false;
    }

    /**
     * 第一范围的导航,交给activity版本处理
     */
    protected boolean handleRangeOne(NavigationFragmentLauncher fragmentLauncher, NavigationPayload navigation){
        // Subclasses may override this overload or the activity one below; by default this one
        // forwards to the latter.
        return handleRangeOne(fragmentLauncher.activity, navigation);
    }

    /**
     * 第二范围的导航,交给activity版本处理
     */
    protected boolean handleRangeTwo(NavigationFragmentLauncher fragmentLauncher, NavigationPayload navigation){
        return handleRangeTwo(fragmentLauncher.activity,navigation);
    }



    @Override
    protected void onEvent(AppCompatActivity activity, NavigationPayload payload) {
        if(!dispatch(activity, payload)){
            Logger.error(TAG, "没有导航成功,navigation:%s", payload.toString());
        }
    }

    public NavigationHandler(AppCompatActivity activity, Fragment fragment, SingleUIEvent<NavigationPayload> event){
        super(activity);
        this.navigator = new NavigationFragmentLauncher(activity, fragment);
        // The callback is registered here rather than through the superclass constructor, which
        // receives no event, so navigator is set before the callback is attached.
        setEvent(event);
    }

    /**
     * 按导航id所在范围分发
     */
    protected final boolean dispatch(AppCompatActivity activity, NavigationPayload navigation){
        // For example, type 15000 fails this test and passes the next, so it goes to
        // handleRangeOne and is false unless overridden. Types of 30000 and up are never handled.
        if(navigation.type<10000){
            //基础导航事件
            return handleBasicNavigation(navigator, navigation);
        }
        else if(navigation.type<20000){
            return handleRangeOne(navigator,navigation);
        }
        else if(navigation.type<30000){
            return handleRangeTwo(navigator, navigation);
        }
        else {
            return false;
        }
    }

    /**
     * 默认不处理,由子类实现
     */
    protected boolean handleRangeOne(AppCompatActivity activity, NavigationPayload navigation) {

        return false;
    }

    /**
     * 默认不处理,由子类实现
     */
    protected boolean handleRangeTwo(AppCompatActivity activity, NavigationPayload navigation){
        return false;
    }



}
