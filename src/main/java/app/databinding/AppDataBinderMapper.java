/*
 * Maps data-binding layout ids and view tags to generated binding classes for this module, and
 * hands lookups it cannot answer on to three dependency mappers. idMap and
 * LayoutIdHolder.idToLayout are its lookup tables. Both are filled with nothing in this class, so
 * every layout id and tag lookup here misses.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {
  /**
   * Keyed by layout id. SparseIntArray.get returns 0 for an absent key, so an id counts as known
   * only when it maps to a positive value.
   */
  private static final SparseIntArray idMap = new SparseIntArray(0);


  /**
   * A nested holder class, so the tag map is built by Java class initialisation the first time
   * getLayoutId reads it.
   */
  private static class LayoutIdHolder{
    static final HashMap<String, Integer> idToLayout = new HashMap<>(0);
    
  }


  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id falls to the else branch and yields null. A known id first needs a
    // tagged view.
    if (idMap.get(layoutId) > 0) {
      if(view.getTag() == null) {
          throw new RuntimeException("view must have a tag");
      }
    } else {
      return null;
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty view array returns null before views[0] is read, which avoids an index
    // error.
    if(views == null || views.length == 0){
        return null;
    }
    if (idMap.get(layoutId) > 0) {
      if(views[0].getTag() == null) {
          throw new RuntimeException("view must have a tag");
      }
    } else {
      return null;
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same answer as a tag that is not in idToLayout.
    if(tag == null) {
        return 0;
    }
    Integer tmpVal = LayoutIdHolder.idToLayout.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds new mapper instances, so callers get a fresh list of these three
    // dependencies.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.main.CommonDataBinderMapper());
    result.add(new app.databinding2.DataBinderMapperImpl());
    return result;
  }

  /**
   * This module declares no BR ids of its own; app.databinding2.DataBinderMapperImpl names them.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
