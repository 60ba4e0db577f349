/*
 * Stateless mapper in which every method returns a constant or, in collectDependencies, a new
 * one-element list, so any two instances behave alike and can be created freely.
 */
package app.main;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Mapper of the common module, which every feature mapper lists among its dependencies. The module
 * has no binding layouts of its own, so every lookup here misses (null or 0) and the search goes on
 * through collectDependencies and the other mappers.
 */
public class CommonDataBinderMapper extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // 0 is what this method returns for every tag, including null.
        return 0;
    }

    /**
     * The BR names are kept by app.databinding2.DataBinderMapperImpl, the mapper of BR's package.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // A new base-adapters mapper is built on each call; it is the only dependency added here,
        // so lookups that miss in this class go on to it.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
