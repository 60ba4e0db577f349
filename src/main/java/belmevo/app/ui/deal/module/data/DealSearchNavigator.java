/*
 * Handles navigation payloads of type 20001 by opening the deal search result screen with the text
 * and type taken from the payload's data map.
 */
package belmevo.app.ui.deal.module.data;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.util.Map;

import deal.navigation.DealNavigationHandler;
import belmevo.app.fundamental.Tools.SingleUIEvent;
import belmevo.app.ui.deal.page.searchresult.DealSearchResultActivity;
import belmevo.app.uikit.utils.navigation.NavigationPayload;

public class DealSearchNavigator extends DealNavigationHandler {
  public DealSearchNavigator(AppCompatActivity activity,
      Fragment attachedFragment,
      SingleUIEvent<NavigationPayload> eventSource) {
    super(activity, attachedFragment, eventSource);
  }

  @Override
  protected boolean handleRangeTwo(AppCompatActivity activity,
      NavigationPayload payload) {
    // Any other type returns false, leaving the payload unhandled here.
    if (payload.type != 20001) {
      return false;
    }
    // The data must be a Map whose text is a String and whose type is an Integer; a missing type
    // fails when it is unboxed.
    Map dataMap = (Map) payload.data;
    Intent intent = new Intent(activity, DealSearchResultActivity.class);
    intent.putExtra("text", (String) dataMap.get("text"));
    intent.putExtra("type", ((Integer) dataMap.get("type")).intValue());
    activity.startActivity(intent);
    return true;
  }
}
