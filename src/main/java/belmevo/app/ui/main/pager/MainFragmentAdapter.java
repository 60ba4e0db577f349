/*
 * Page adapter that creates each page's fragment only when that page first becomes primary. Until
 * then getItem gives the pager a bare placeholder Fragment. setPrimaryItem then builds the real
 * fragment, attaches the arguments stored for its position and calls notifyDataSetChanged.
 * getItemPosition reports the placeholder as gone, so the pager swaps it out. setFragmentClasses
 * must run before the pager uses the adapter, because it sizes the fragments array.
 */
package belmevo.app.ui.main.pager;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import app.main.util.log.Logger;

public class MainFragmentAdapter extends FragmentStatePagerAdapter {


    public static final String TAG = "belmevo.app.ui.main.a.g";

    private List<Class<? extends Fragment>> fragmentClasses = new ArrayList<>();

    /**
     * One slot per page, null until that page has been primary. The array is replaced whenever
     * setFragmentClasses runs.
     */
    private Fragment[] fragments;
    private final SparseArray<Bundle> arguments = new SparseArray<>();

    private Class<? extends Fragment> defaultFragmentClass = Fragment.class;


    public MainFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return fragmentClasses.size();
    }


    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object fragment) {

        super.setPrimaryItem(container, position, fragment);

        // Fragments are created lazily the first time their page is shown
        if (fragments[position] == null) {
            Fragment fm = createFragment(fragmentClasses.get(position));
            fragments[position] = fm;
            fm.setArguments(arguments.get(position));
            notifyDataSetChanged();
        }
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fm = fragments[position];
        if (fm == null) {
            fm = createFragment(defaultFragmentClass);
        }
        return fm;
    }

    @Override
    public int getItemPosition(Object object) {
        for (int i = 0; i < fragments.length; i++) {
            if (fragments[i] == object)
                return i;
        }

        // -2 is PagerAdapter.POSITION_NONE. It is returned for placeholders and for any fragment
        // not in the array, and it makes the pager drop that page and call getItem again.
        return -2;
    }

    private Fragment createFragment(Class cs) {

        Fragment fragment = null;


        try {
            // Class.newInstance needs an accessible no-argument constructor. On failure the error
            // is logged and a plain Fragment fills the page, so the pager still gets a page.
            fragment = (Fragment) cs.newInstance();


        } catch (IllegalAccessException e) {
            Logger.error(TAG, "构造失败" + e);

        } catch (InstantiationException e) {
            Logger.error(TAG, "构造失败" + e);
        }

        if (fragment == null) {
            fragment = new Fragment();
        }

        return fragment;
    }

    public void setFragmentClasses(List<Class<? extends Fragment>> fragmentClasses) {
        // The list is copied, so later changes to the caller's list do not shift the pages.
        this.fragmentClasses = new ArrayList<>(fragmentClasses);
        this.fragments = new Fragment[fragmentClasses.size()];

        notifyDataSetChanged();
    }

    public void setArguments(int position, Bundle args) {
        arguments.put(position, args);
    }
}
