/*
 * Binds an activity to an optional result-target fragment. It passes fragment show and hide
 * requests to FragmentHelper with tags built from the class name, and drops the boolean results.
 */
package belmevo.app.uikit.utils.navigation;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import belmevo.app.uikit.utils.fragment.FragmentHelper;

public class NavigationFragmentLauncher {
    public NavigationFragmentLauncher(AppCompatActivity activity,Fragment fragment) {
        this.activity = activity;
        this.fragment=fragment;
    }
    public final AppCompatActivity activity;
    public final Fragment fragment;

    public void showFragment(Class<? extends Fragment> clazz, Bundle arguments){
        // The class name is the tag, so showing the same class again while it is added does
        // nothing.
        FragmentHelper.showFragment(activity, clazz, arguments, clazz.getName());
    }

    public void showFragmentForResult(Class<? extends Fragment> clazz, Bundle arguments, int requestCode){
        // The tag includes the request code, so class Foo with code 7 gets the tag Foo_7 and can
        // be shown alongside Foo_8. A null fragment sends the result to the placeholder route.
        FragmentHelper.showFragment(activity, clazz, arguments, clazz.getName()+"_"+requestCode, fragment, requestCode);
    }

    /**
     * Shows a dialog fragment whose result comes back under requestCode, same as
     * showFragmentForResult.
     */
    public void showDialog(Class<? extends Fragment> clazz, Bundle arguments, int requestCode){
        showFragmentForResult(clazz, arguments, requestCode);
    }

    /**
     * Same as showFragmentForResult: the class is a fragment (a dialog), not an activity.
     */
    public void startActivityForResult(Class<? extends Fragment> clazz, Bundle arguments, int requestCode){
        showFragmentForResult(clazz, arguments, requestCode);
    }

    public void showFragmentForResult(Class<? extends Fragment> clazz, Bundle arguments, String tag, int requestCode){
        FragmentHelper.showFragment(activity, clazz, arguments, tag, fragment, requestCode);
    }


    public void hideFragment(String tag){
        // The tag must match the one used to show the fragment, for example the class name plus _7
        // for a request with code 7.
        FragmentHelper.hideFragment(activity, tag);
    }
}
