/*
 * Lists the module names whose analytics events DealAnalytics tags with the latest search term.
 */
package belmevo.app.ui.deal.common.utils.analytics;

import java.util.Arrays;
import java.util.List;

public @interface SearchModuleNames {
  List<String> MODULE_NAMES = Arrays.asList(
      "Deals搜索结果页-产品模块",
      "Deals搜索结果页-广告商模块",
      "Deals搜索结果页-促销模块",
      "App搜索结果页-产品模块",
      "App搜索结果页-广告商模块",
      "App搜索结果页-促销模块"
  );
}
