/*
 * Shows and hides fragments by tag on a FragmentActivity and routes fragment results back.
 * showFragment and hideFragment act only while the activity is RESUMED and return false otherwise.
 * When no target is given, showFragment uses a shared headless placeholder tagged EMPTY_FRAGMENT
 * as the target. dispatchActivityResult then treats that placeholder as no target and sends the
 * result to an MVVMActivity's view model.
 */
package belmevo.app.uikit.utils.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import app.main.util.log.Logger;

import belmevo.app.uikit.framework.toolbox.MVVMActivity;

/**
 * Fragment 启动辅助类
 */
public class FragmentHelper {
    public static final String TAG= "belmevo.app.uikit.utils.a.a";
    /**
     * 显示fragment
     */
    public static boolean showFragment(FragmentActivity activity, Class<? extends Fragment> clazz, Bundle arguments, String tag){
        return showFragment(activity,clazz,arguments,tag,null,0);
    }

    /**
     * 按tag查找fragment
     */
    public static Fragment findFragment(FragmentActivity activity,String tag){
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    public static boolean showFragment(FragmentActivity activity, Class<? extends Fragment> clazz, Bundle arguments, String tag, Fragment targetFragment, int requestCode){
        // This is checked before any transaction, so in other states nothing is shown.
        if(activity.getLifecycle().getCurrentState()!=Lifecycle.State.RESUMED){
            Logger.debug(TAG,"当前Activity没有在最前，无法显示");
            return false;
        }
        Fragment finalTargetFragment=targetFragment;
        if(finalTargetFragment ==null){
            finalTargetFragment=activity.getSupportFragmentManager().findFragmentByTag("EMPTY_FRAGMENT");
            if(finalTargetFragment ==null){
                // commitNow below adds the placeholder at once, so the next call's lookup by tag
                // finds it and no second placeholder is created.
                finalTargetFragment=new Fragment();
                //添加空的Fragment作为默认的target
                activity.getSupportFragmentManager().beginTransaction().add(finalTargetFragment,"EMPTY_FRAGMENT").commitNow();
            }
        }
        // An existing fragment under this tag is reused as it is, and the arguments, target and
        // requestCode passed in are not applied to it.
        Fragment fragment=activity.getSupportFragmentManager().findFragmentByTag(tag);
        if(fragment==null){
            try {
                // This needs an accessible no-argument constructor. The two reflective failures
                // caught below are logged and reported as false.
                fragment= clazz.newInstance();
                fragment.setArguments(arguments);
                fragment.setTargetFragment(finalTargetFragment,requestCode);
            } catch (InstantiationException e) {
                Logger.error(TAG, "Fragment构造异常:%s",e.getMessage());
                return false;
            } catch (IllegalAccessException e) {
                Logger.error(TAG, "Fragment构造异常:%s",e.getMessage());
                return false;
            }
        }
        if(fragment.isAdded()){
            //避免重复添加
            return true;
        }
        FragmentManager fragmentManager= activity.getSupportFragmentManager();
        // showNow displays a DialogFragment synchronously. Other fragments are added without a
        // container view and committed asynchronously. True is returned in both cases.
        if(fragment instanceof DialogFragment){
            ((DialogFragment)fragment).showNow(fragmentManager,tag);
        }
        else {
            fragmentManager.beginTransaction().add(fragment,tag).commit();
        }
        return true;
    }

    public static boolean hideFragment(FragmentActivity activity, String tag){
        if(activity.getLifecycle().getCurrentState()!=Lifecycle.State.RESUMED){
            Logger.debug(TAG,"当前Activity没有在最前，无法消失");
            return false;
        }
        FragmentManager fragmentManager= activity.getSupportFragmentManager();
        if(fragmentManager==null){
            return false;
        }
        Fragment fragment=fragmentManager.findFragmentByTag(tag);
        // A tag with no fragment counts as already hidden.
        if(fragment==null){
            return true;
        }
        if(fragment instanceof DialogFragment){
            DialogFragment t= ((DialogFragment)fragment);
            // A dialog fragment whose dialog is not showing is left in place.
            // executePendingTransactions runs the removal that dismiss queues, so the fragment is
            // gone before this returns.
            if(t.getDialog()!=null&&t.getDialog().isShowing()){
                t.dismiss();
                fragmentManager.executePendingTransactions();
            }
        }
        else {
            // The removal is committed asynchronously, so a lookup by tag may still find the
            // fragment right after this returns.
            fragmentManager.beginTransaction().remove(fragment).commit();
        }
        return true;
    }

    public static boolean dispatchActivityResult(Fragment fragment, int resultCode, Intent data){
        int requestCode = fragment.getTargetRequestCode();
        Fragment targetFragment = fragment.getTargetFragment();
        final FragmentActivity activity = fragment.getActivity();
        // The placeholder counts as no target. A fragment shown without a targetFragment, for
        // example with requestCode 5, ends up in the view model branch with requestCode 5.
        if (targetFragment != null && !TextUtils.equals("EMPTY_FRAGMENT", targetFragment.getTag())) {
            targetFragment.onActivityResult(requestCode,resultCode,data);
            return true;
        }
        else if(activity instanceof MVVMActivity){
            ((MVVMActivity) activity).getViewModel().onActivityResult(requestCode,resultCode,data);
            return true;
        }
        else {
            Logger.error(TAG,"找不到回调对象");
            return false;
        }
    }
}
