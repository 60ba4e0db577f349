/*
 * Shows one DialogFragment as a standalone activity. The fragment class is named by the intent's
 * "CLASS_NAME" extra and built by reflection. It gets a copy of the intent extras as its arguments
 * and is then shown. A failure to load, create or cast that class logs the error and finishes the
 * activity. Dialogs hosted here return their result through BaseDialogFragment, which sets this
 * activity's result and finishes it.
 */
package belmevo.app.uikit.activityandfragment;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import app.main.util.log.Logger;

/**
 * 用于对话框显示的需要独立activity
 */
public class YQFragmentActivity extends YQActivity {
    public static final String TAG = YQFragmentActivity.class.getSimpleName();

    public Class getFragmentClass() throws ClassNotFoundException {
        return Class.forName(getIntent().getStringExtra("CLASS_NAME"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() == null) {
            Logger.error(TAG, "参数为空");
            finish();
        } else if (savedInstanceState == null) {
            try {
                Class clazz = getFragmentClass();
                // If the named class is not a DialogFragment, this cast throws ClassCastException,
                // which is caught below.
                DialogFragment fragment = (DialogFragment) clazz.newInstance();
                Bundle bundleExtras = getIntent().getExtras();
                Bundle bundle;
                if (bundleExtras == null) {
                    bundle = new Bundle();
                } else {
                    //创建新的bundle，不是对activity的bundle的引用，防止用户代码修改了传入的bundle而未发现
                    bundle = new Bundle(bundleExtras);
                }
                //传入参数，作为fragment的参数
                fragment.setArguments(bundle);
                // The fragment's class name doubles as its tag in the fragment manager.
                fragment.show(getSupportFragmentManager(), clazz.getName());
            } catch (InstantiationException e) {
                Logger.error(TAG, "创建fragment失败,exception:%s", e);
                finish();
            } catch (IllegalAccessException e) {
                Logger.error(TAG, "创建fragment失败,exception:%s", e);
                finish();
            } catch (ClassNotFoundException e) {
                Logger.error(TAG, "创建fragment失败,exception:%s", e);
                finish();
            } catch (ClassCastException e) {
                Logger.error(TAG, "创建fragment失败,exception:%s", e);
                finish();
            }
        }
    }


    /*结束时不播放切换动画*/
    @Override
    public void finish() {
        super.finish();
        // Zero resource ids turn off the exit transition; the call comes after super.finish() so
        // that it applies to this finish.
        overridePendingTransition(0, 0);
    }
}
