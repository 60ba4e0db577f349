/*
 * Shows and hides a fragment as an auxiliary page whenever the base class's watched fields change.
 * Both actions go through the navigator under one tag, and the fragment is opened for a result
 * under this controller's request code.
 */
package belmevo.app.uikit.activityandfragment.base;

import android.os.Bundle;

import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;

import belmevo.app.uikit.framework.toolbox.MVVMActivity;

public class FragmentVisibilityController extends VisibilityController {
    private final Class<? extends Fragment> fragmentClass;
    private final Bundle args;
    private final String tag;


    public FragmentVisibilityController(MVVMActivity activity, Class<? extends Fragment> fragmentClass,int requestCode, Bundle args, ObservableField... fields) {
        super(activity,requestCode, false, fields);
        this.fragmentClass = fragmentClass;
        this.args = args;
        // The tag joins the simple class name and the request code, e.g. DetailFragment with code
        // 3 gives "DetailFragment3". show and hide pass this same tag to the navigator.
        this.tag =  fragmentClass.getSimpleName()+requestCode;
    }

    @Override
    protected void show() {
        navigator.showFragmentForResult(fragmentClass,args,tag,this.requestCode);
    }

    @Override
    protected void hide() {
        navigator.hideFragment(tag);
    }



}
