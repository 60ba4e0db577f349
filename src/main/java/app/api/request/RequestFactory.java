/*
 * Builds ready-to-send JSON requests for the deal service. Each public method takes an endpoint
 * from DealConfiguration, assembles its parameters, and wraps them in a GetRequest or PostRequest.
 * It then pairs that with a response Type, class or deserializer and the caller's listeners inside
 * an ApiJsonRequest; nothing here sends the request. Parameters come from three helpers, and each
 * endpoint family expects its own key names: ParamsBuilder (site, lang, isMobile, pageSize, q.*
 * filters), buildStringParams (all-string countryCode, langCode, pageCount, imgTypeEnum) and
 * buildCommonParams (the same keys with an Integer countryCode, for POST bodies). The share area
 * and language are read from SharePrefStore each time a parameter map is built, so a settings
 * change affects the next request built.
 */
package app.api.request;

import android.annotation.SuppressLint;

import com.android.volley.Response;

import app.deal.config.DealConfiguration;
import app.prefs.SharePrefStore;
import app.deal.remote.model.Banner;
import app.deal.remote.model.CountSummary;
import app.deal.remote.model.FollowFlag;
import app.deal.remote.model.MerchantInfo;
import app.deal.remote.model.Point;
import app.deal.remote.model.TrackingItem;
import app.deal.remote.model.detail.LinkItem;
import app.deal.remote.model.detail.MerchantItem;
import app.deal.remote.model.detail.ProductItem;
import app.model.shipment.ShipmentDetail;
import app.model.shipment.UserInfo;
import app.main.util.log.Logger;
import belmevo.app.backend.common.request.api.ApiConfig;
import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backend.common.request.api.GetRequest;
import belmevo.app.backend.common.request.api.PostRequest;
import belmevo.app.fundamental.Tools.DateParser;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
public class RequestFactory {

    /**
     * Log tag used by every Logger call in this class and in ParamsBuilder.
     */
    private static final String TAG = "e.a.c.b.p";
    /**
     * Static, so every instance and every ParamsBuilder share it; it maps a share-area code to the
     * name substituted into module format strings. It starts empty and is filled only by the
     * constructor, so getCountryName returns null until some RequestFactory exists; the annotation
     * keeps Lint from suggesting a SparseArray.
     */
    @SuppressLint("UseSparseArrays")
    private static final Map<Integer,String> COUNTRY_NAMES;

    static {
        COUNTRY_NAMES = new HashMap<>();
    }

    private final DealConfiguration api;
    private final SharePrefStore settings;

    public RequestFactory(DealConfiguration api, SharePrefStore settings) {
        this.api = api;
        this.settings = settings;
        // Runs on every construction; because put overwrites, building several factories leaves
        // the same three entries.
        COUNTRY_NAMES.put(0,"Global");
        COUNTRY_NAMES.put(1803,"Russian");
        COUNTRY_NAMES.put(2105,"USA");
    }

    /**
     * Looks up the current share area; an area other than 0, 1803 or 2105, or a null area (HashMap
     * accepts a null key), yields null.
     */
    private static String getCountryName(final SharePrefStore settings){
       return COUNTRY_NAMES.get(settings.getShareArea());
    }

    /**
     * GET with countryCode, langCode, pageCount "10" and pageNum "1" from buildPagedParams, plus
     * SearchText; the text is put in raw here, unlike ParamsBuilder.setSearchText, which
     * URL-encodes it.
     */
    public ApiJsonRequest requestSearchSuggestions(final String query, ApiJsonRequest.ResponseListener<List<Point>> listener, final Response.ErrorListener error){
        Logger.info(TAG, "构造获取搜索提示词请求");
        final ApiConfig config = api.getSearchPromptApi();
        final Map<String,String> params = buildPagedParams(10);
        params.put("SearchText", query);
        final GetRequest request = new GetRequest(config, params);
        final ApiJsonRequest<List<Point>> req=new ApiJsonRequest<List<Point>>(request, new PointListDeserializer(this),  listener, error, api);
        // Cache policy 12 is the same value used by the other cacheable reads here: hot products,
        // hot search words, recommended merchants, recommended favourites and home banners.
        req.setCachePolicy(12);
        return req;
    }

    /*获取组合数据*/
    public ApiJsonRequest requestCombinedData(final int MerCount,final int MerPageNum,
                                                             final int LinkCount,final int LinkPageNum,
                                                             final int ProCount,final int ProPageNum,
                                                             final String searchText,
                                                             final ApiJsonRequest.ResponseListener<CountSummary> listener,
                                                             final Response.ErrorListener error){
        // The response is parsed by this dedicated deserializer rather than by a reflected Type.
        final CountSummaryDeserializer summaryDeserializer=new CountSummaryDeserializer(this);
        // No paging keys, but imgTypeEnum "0" is set; the six section counts below are added as
        // Integers, so the body mixes string and numeric values.
        final Map<String,Object>params =buildCommonParams(null,null,0);
        params.put("merCount",MerCount);
        params.put("merPageNum",MerPageNum);
        params.put("linkCount",LinkCount);
        params.put("linkPageNum",LinkPageNum);
        params.put("proCount",ProCount);
        params.put("proPageNum",ProPageNum);
        // Fixed at 3 for every call.
        params.put("merProNum",3);
        params.put("searchText",searchText);
        Logger.info(TAG, "获取查询获取组合数据请求,参数:%s", params.toString());
        final ApiConfig config =api.getSearchDataListApi();
        final ApiJsonRequest<CountSummary> apiJsonRequest =new ApiJsonRequest<>(new PostRequest(config,params),summaryDeserializer,listener,error,api);
        return apiJsonRequest;
    }


    /**
     * 构造广告商列表
     */
    public ApiJsonRequest<List<MerchantItem>> requestAdList(final Map<String, String> extraParams, final ApiJsonRequest.ResponseListener<List<MerchantItem>> success, final Response.ErrorListener error){
        // Shared merchant-list fetcher: extraParams is sent exactly as given, so callers pass a
        // ParamsBuilder.build() map that already holds site, lang and isMobile; extraParams must
        // be non-null because it is logged first.
        Logger.info(TAG, "构造获取广告商请求 -- %s", extraParams.toString());
        final ApiConfig config = api.getMersApi();
        final Type type = new MerchantSummaryListType(this).getType();
        final GetRequest request = new GetRequest(config, extraParams);
        return new ApiJsonRequest<>(request, type, success, error,api);
    }

    /**
     * Shared product fetcher behind search, hot, category and merchant-detail product lists; it
     * differs from requestRecommendProducts only in endpoint and response type.
     */
    public ApiJsonRequest<List<ProductItem>> requestGoods(final Map<String, String> extraParams, final ApiJsonRequest.ResponseListener<List<ProductItem>> success, final Response.ErrorListener error){
        Logger.info(TAG, "构造获取商品请求 -- %s", extraParams.toString());
        final ApiConfig config = api.getProsApi();
        final Type type = new ProductPageListType(this).getType();
        final GetRequest request = new GetRequest(config, extraParams);
        return new ApiJsonRequest<>(request, type, success, error,api);
    }

    /**
     * Shared link fetcher for the recommended-links endpoint; requestCouponAds and requestHomeAds
     * reach it.
     */
    public ApiJsonRequest<List<LinkItem>> requestStaffRecommendAds(final Map<String, String> extraParams, final ApiJsonRequest.ResponseListener<List<LinkItem>> success, final Response.ErrorListener error){
        Logger.info(TAG, "构造获取人工推荐广告请求 -- %s", extraParams.toString());
        final ApiConfig config = api.getRecLinksApi();
        final Type type = new LinkListType(this).getType();
        final GetRequest request = new GetRequest(config, extraParams);
        return new ApiJsonRequest<>(request, type, success, error,api);
    }

    /**
     * Recommended-merchant endpoint; requestRecommendAds adds the formatted module and caching on
     * top.
     */
    public ApiJsonRequest<List<MerchantItem>> requestRecommendAdsByMerchant(final Map<String, String> extraParams, final ApiJsonRequest.ResponseListener<List<MerchantItem>> success, final Response.ErrorListener error){
        Logger.info(TAG, "构造获取人工推荐广告商请求 -- %s", extraParams.toString());
        final ApiConfig config = api.getRecMersApi();
        final Type type = new MerchantListType(this).getType();
        final GetRequest request = new GetRequest(config, extraParams);
        return new ApiJsonRequest<>(request, type, success, error,api);
    }

    public ApiJsonRequest<List<ProductItem>> requestRecommendProducts(final Map<String, String> extraParams, final ApiJsonRequest.ResponseListener<List<ProductItem>> success, final Response.ErrorListener error){
        Logger.info(TAG, "构造获取人工推荐商品请求 -- %s", extraParams.toString());
        final ApiConfig config = api.getRecProsApi();
        final Type type = new ProductListType(this).getType();
        final GetRequest request = new GetRequest(config, extraParams);
        return new ApiJsonRequest<>(request, type, success, error,api);
    }

    /**
     * Shared link fetcher for the general links endpoint, used by search links and merchant-detail
     * links.
     */
    public ApiJsonRequest<List<LinkItem>> requestAds(final Map<String, String> extraParams, final ApiJsonRequest.ResponseListener<List<LinkItem>> success, final Response.ErrorListener error){
        Logger.info(TAG, "构造获取广告请求 -- %s", extraParams.toString());
        final ApiConfig config = api.getLinksApi();
        final Type type = new LinkSummaryListType(this).getType();
        final GetRequest request = new GetRequest(config, extraParams);
        return new ApiJsonRequest<>(request, type, success, error,api);
    }


    /**
     * Page size is fixed at 20; "CommonMerchant" has no %s, so setModule stores it unchanged, and
     * the category id goes to q.M_Cat.
     */
    public ApiJsonRequest<List<MerchantItem>> requestStoreAds(final int page, final int imgType,final String categoryID,final ApiJsonRequest.ResponseListener<List<MerchantItem>> success, final Response.ErrorListener error){
        Logger.info(TAG, "构造店铺页获取广告商列表请求");
        final RequestFactory.ParamsBuilder builder = newParamsBuilder();
        builder.setImgType(imgType);
        builder.setPageNum(page);
        builder.setPageSize(20);
        builder.setModule("CommonMerchant");
        builder.setMerchantCategory(categoryID);
        return requestAdList(builder.build(), success, error);
    }


    /**
     * Builds the same parameters as requestSearchProducts and requestSearchMerchants and differs
     * only in the endpoint; the query is URL-encoded by the builder.
     */
    public ApiJsonRequest<List<LinkItem>> requestSearchAds(final int page, final int size, final String query, final ApiJsonRequest.ResponseListener<List<LinkItem>> success, final Response.ErrorListener error){
        final RequestFactory.ParamsBuilder builder = newParamsBuilder();
        builder.setPageNum(page);
        builder.setPageSize(size);
        builder.setModule("Search");
        builder.setSearchText(query);
        return requestAds(builder.build(), success, error);
    }

    /**
     * Sends only merid plus the site, lang and isMobile keys that build() adds; no paging keys.
     */
    public ApiJsonRequest<MerchantInfo> requestMerchantInfo(final String merchantId, final ApiJsonRequest.ResponseListener<MerchantInfo> success, final Response.ErrorListener error){
        Logger.info(TAG, "构造获取广告商信息请求");
        final RequestFactory.ParamsBuilder builder = newParamsBuilder();
        builder.setMerchantId(merchantId);
        final Map<String, String> extraParams = builder.build();
        final ApiConfig config = api.getMerDetailApi();
        final Type type = new MerchantDetailType(this).getType();
        final GetRequest request = new GetRequest(config, extraParams);
        return new ApiJsonRequest<>(request, type, success, error,api);
    }


    public ApiJsonRequest<List<ProductItem>> requestSearchProducts(final int page, final int size, final String query, final ApiJsonRequest.ResponseListener<List<ProductItem>> success, final Response.ErrorListener error){
        final RequestFactory.ParamsBuilder builder = newParamsBuilder();
        builder.setPageNum(page);
        builder.setPageSize(size);
        builder.setModule("Search");
        builder.setSearchText(query);
        return requestGoods(builder.build(), success, error);
    }


    /**
     * Module "HotProduct" with no other filter; the result is cached with policy 12.
     */
    public ApiJsonRequest<List<ProductItem>> requestHotProducts(final int page, final int size, final ApiJsonRequest.ResponseListener<List<ProductItem>> success, final Response.ErrorListener error){
        Logger.info(TAG, "构造获取What's Hot产品数据请求");
        final RequestFactory.ParamsBuilder builder = newParamsBuilder();
        builder.setPageNum(page);
        builder.setPageSize(size);
        builder.setModule("HotProduct");
        final ApiJsonRequest<List<ProductItem>> req=requestGoods(builder.build(), success, error);
        req.setCachePolicy(12);
        return req;
    }

    /**
     * Merchant counterpart of requestSearchAds, sent to the merchant-list endpoint.
     */
    public ApiJsonRequest<List<MerchantItem>> requestSearchMerchants(final int page, final int size, final String query, final ApiJsonRequest.ResponseListener<List<MerchantItem>> success, final Response.ErrorListener error){
        final RequestFactory.ParamsBuilder builder = newParamsBuilder();
        builder.setPageNum(page);
        builder.setPageSize(size);
        builder.setModule("Search");
        builder.setSearchText(query);
        return requestAdList(builder.build(), success, error);
    }


    public ApiJsonRequest requestHotSearchWords(final ApiJsonRequest.ResponseListener<List<String>> success, final Response.ErrorListener error){
        Logger.info(TAG, "构造获取热搜词请求");
        // Page of 5 words starting at page 1.
        final Map<String,String> params = buildPagedParams(5);
        final ApiConfig config = api.getHotSearchApi();
        final Type type = new StringListType(this).getType();
        final GetRequest request = new GetRequest(config, params);
        final ApiJsonRequest req = new ApiJsonRequest<>(request, type, success, error,api);
        req.setCachePolicy(12);
        return req;
    }


    /**
     * The merchant's common code is sent as q.C_CM with module "CommonProduct".
     */
    public ApiJsonRequest<List<ProductItem>> requestMerchantDetailProducts(final String commonCode, final int page, final int size,final ApiJsonRequest.ResponseListener<List<ProductItem>> success, final Response.ErrorListener error){
        Logger.info(TAG, "构造获取广告商详情页商品请求");
        final RequestFactory.ParamsBuilder builder = newParamsBuilder();
        builder.setPageNum(page);
        builder.setPageSize(size);
        builder.setModule("CommonProduct");
        builder.setCommonCode(commonCode);
        return requestGoods(builder.build(), success, error);
    }


    public ApiJsonRequest<List<MerchantItem>> requestRecommendAds(final int page, final int size , final int imgType, final ApiJsonRequest.ResponseListener<List<MerchantItem>> success, final Response.ErrorListener error){
        Logger.info(TAG, "构造获取推荐广告商请求");
        final RequestFactory.ParamsBuilder builder = newParamsBuilder();
        builder.setImgType(imgType);
        builder.setPageNum(page);
        builder.setPageSize(size);
        // The %s is filled with the current area name, e.g. area 2105 gives "PHome_M1_USA" and
        // area 0 gives "PHome_M1_Global".
        builder.setModule("PHome_M1_%s");
        final ApiJsonRequest<List<MerchantItem>> req= requestRecommendAdsByMerchant(builder.build(), success, error);
        req.setCachePolicy(12);
        return req;
    }

    public ApiJsonRequest requestRecommendedFavoriteAds(final ApiJsonRequest.ResponseListener<List<TrackingItem>> success, final Response.ErrorListener error){
        // Body gets pageCount "10", pageNum "1" and imgTypeEnum "0" as strings, plus the Integer
        // countryCode and langCode; the response is parsed with TrackingItem.listType.
        final Map<String, Object> params = buildCommonParams(10, 1, 0);
        Logger.info(TAG, "构造获取推荐收藏广告商请求，参数：%s",params.toString());
        final ApiConfig config = api.getRecommendFavoriteMerchantApi();
        final ApiJsonRequest req = new ApiJsonRequest<>(new PostRequest(config,params), TrackingItem.listType, success, error,api);
        req.setCachePolicy(12);
        return req;
    }


    /**
     * Body is countryCode, langCode and the item id; the reply is parsed as a plain Map.
     */
    public ApiJsonRequest addFavorite(final String id, final ApiJsonRequest.ResponseListener<Map> success,  final Response.ErrorListener error){
        final Map<String, Object> params = buildDefaultParams();
        params.put("id", id);
        Logger.info(TAG, "构造收藏请求，参数：%s", params.toString());
        final ApiConfig config = api.getFavoriteApi();
        return new ApiJsonRequest<>(new PostRequest(config,params), Map.class, success, error,api);
    }

    public ApiJsonRequest requestHomeCustomAds(final int imgType, final ApiJsonRequest.ResponseListener<List<Banner>> listener, final Response.ErrorListener error){
        final ApiConfig config = api.getCustomLinkListApi();
        // First page of 5 banners, with imgTypeEnum set to the caller's image type.
        final Map<String,String> params = buildStringParams(5, 1, imgType);
        // Both extra keys are fixed at "1" for every call.
        params.put("modular", "1");
        params.put("source", "1");

        Logger.info(TAG, "构造获取首页自定义广告请求,参数:%s", params.toString());
        final ApiJsonRequest req = new ApiJsonRequest<>(new GetRequest(config, params), Banner.listType , listener, error,api);
        req.setCachePolicy(12);
        return req;
    }

    /**
     * Gives only countryCode and langCode, because all three optional arguments are null.
     */
    private Map<String, Object> buildDefaultParams(){
        return buildCommonParams(null, null, null);
    }


    /**
     * Same shape as requestMerchantDetailProducts but with module "CommonLink", and it goes to the
     * links endpoint.
     */
    public ApiJsonRequest<List<LinkItem>> requestMerchantAdLinks(final String commonCode, final int page, final int size, final ApiJsonRequest.ResponseListener<List<LinkItem>> success, final Response.ErrorListener error){
        Logger.info(TAG, "构造获取广告商详情页广告请求");
        final RequestFactory.ParamsBuilder builder = newParamsBuilder();
        builder.setPageNum(page);
        builder.setPageSize(size);
        builder.setModule("CommonLink");
        builder.setCommonCode(commonCode);
        return requestAds(builder.build(), success, error);
    }

    public ApiJsonRequest requestFavoriteAds(final ApiJsonRequest.ResponseListener<List<TrackingItem>> listener, final Response.ErrorListener error){
        // Always the first page of 20 favourites with imgTypeEnum "0".
        final Map<String, Object> params = buildCommonParams(20, 1, 0);
        Logger.info(TAG, "构造获取收藏广告商请求，参数：%s", params.toString());
        final ApiConfig config = api.getFavoriteMerchantApi();
        return new ApiJsonRequest<>(new PostRequest(config,params), TrackingItem.listType, listener, error,api);
    }

    /**
     * The category id is used as the module format string, so a value with %s gets the area name
     * and one without is sent unchanged; a malformed % pattern follows setModule's failure path.
     * The page size is fixed at 20.
     */
    public ApiJsonRequest<List<LinkItem>> requestCouponAds(final int page, final int imgType,final String categoryID, final ApiJsonRequest.ResponseListener<List<LinkItem>> success, final Response.ErrorListener error){
        Logger.info(TAG, "构造优惠券页面获取广告列表请求");
        final RequestFactory.ParamsBuilder builder = newParamsBuilder();
        builder.setImgType(imgType);
        builder.setPageNum(page);
        builder.setPageSize(20);
        builder.setModule(categoryID);
        return requestStaffRecommendAds(builder.build(), success, error);
    }


    /**
     * Reuses cancelFavorite with the current settings instead of caller-supplied ones.
     */
    public ApiJsonRequest cancelFavoriteWithDefaults(final String id, final ApiJsonRequest.ResponseListener<Object> success, final Response.ErrorListener error){
        final Map<String, Object> defaults = buildDefaultParams();
        // The cast unboxes safely because buildCommonParams always stores countryCode as an
        // Integer, 0 when the share area is null.
        final int countryCode = (int) defaults.get("countryCode");
        final String langCode = (String)defaults.get("langCode");
        return cancelFavorite(id, countryCode, langCode, success, error);
    }

    /**
     * Object-valued variant for POST bodies: countryCode stays an Integer while the optional
     * values become strings, and a null argument omits its key. For example, (20, 1, 0) gives
     * countryCode, langCode, pageCount "20", pageNum "1" and imgTypeEnum "0".
     */
    private Map<String, Object> buildCommonParams(final Integer PageSize,final Integer PageNum,final Integer ImgType){
        final Map<String, Object> params = new HashMap<>();
        final Integer countryCode = settings.getShareArea();
        params.put("countryCode", null==countryCode? 0: countryCode);
        params.put("langCode", settings.getLanguage());
        if (null!=PageSize) {
            params.put("pageCount", String.valueOf(PageSize));
        }
        if(null!=PageNum){
            params.put("pageNum", String.valueOf(PageNum));
        }
        if(null!=ImgType){
            params.put("imgTypeEnum", String.valueOf(ImgType));
        }
        return params;
    }

    /**
     * The argument order is size then page, unlike the other paged methods here; the integer
     * category id is converted to text for q.P_Cat.
     */
    public ApiJsonRequest<List<ProductItem>> requestProductsByCategory(final int size, final int page, final int imgType, final int categoryID, final ApiJsonRequest.ResponseListener<List<ProductItem>> success, final Response.ErrorListener error){
        Logger.info(TAG, "构造按分类获取产品列表请求");
        final RequestFactory.ParamsBuilder builder = newParamsBuilder();
        builder.setImgType(imgType);
        builder.setPageNum(page);
        builder.setPageSize(size);
        builder.setModule("CommonProduct");
        builder.setProductCategory(String.valueOf(categoryID));
        return requestGoods(builder.build(), success, error);
    }

    // region 调用方使用的其他名称

    /**
     * Links of a home module (e.g. "PHome_M1_%s", "HotLink"); same as requestCouponAds.
     */
    public ApiJsonRequest<List<LinkItem>> requestHomeAds(final int page, final int imgType, final String module, final ApiJsonRequest.ResponseListener<List<LinkItem>> success, final Response.ErrorListener error){
        return requestCouponAds(page, imgType, module, success, error);
    }

    public ApiJsonRequest<List<MerchantItem>> requestMerchantsByCategory(final int page, final int imgType, final String categoryID, final ApiJsonRequest.ResponseListener<List<MerchantItem>> success, final Response.ErrorListener error){
        // Alias of requestStoreAds: page size 20, module "CommonMerchant".
        return requestStoreAds(page, imgType, categoryID, success, error);
    }

    public ApiJsonRequest<List<MerchantItem>> requestMerchantPage(final int page, final int size, final int imgType, final ApiJsonRequest.ResponseListener<List<MerchantItem>> success, final Response.ErrorListener error){
        // Alias of requestRecommendAds, so the result carries the formatted PHome_M1 module and
        // cache policy 12.
        return requestRecommendAds(page, size, imgType, success, error);
    }

    public ApiJsonRequest<List<ProductItem>> getCategoryProducts(final int size, final int page, final int imgType, final int categoryID, final ApiJsonRequest.ResponseListener<List<ProductItem>> success, final Response.ErrorListener error){
        // Alias of requestProductsByCategory with the same size-then-page order.
        return requestProductsByCategory(size, page, imgType, categoryID, success, error);
    }

    /**
     * Merchants found by the search text.
     */
    public ApiJsonRequest<List<MerchantItem>> searchAds(final int page, final int size, final String query, final ApiJsonRequest.ResponseListener<List<MerchantItem>> success, final Response.ErrorListener error){
        return requestSearchMerchants(page, size, query, success, error);
    }

    /**
     * Deal links found by the search text.
     */
    public ApiJsonRequest<List<LinkItem>> searchPromotions(final int page, final int size, final String query, final ApiJsonRequest.ResponseListener<List<LinkItem>> success, final Response.ErrorListener error){
        return requestSearchAds(page, size, query, success, error);
    }

    public ApiJsonRequest<List<ProductItem>> searchProducts(final int page, final int size, final String query, final ApiJsonRequest.ResponseListener<List<ProductItem>> success, final Response.ErrorListener error){
        // Alias of requestSearchProducts.
        return requestSearchProducts(page, size, query, success, error);
    }

    /**
     * Removes a favourite merchant with the country and language it was saved under; same as
     * cancelFavorite.
     */
    public ApiJsonRequest requestMerchantAdLinks(final String id, final int countryCode, final String langCode, final ApiJsonRequest.ResponseListener<Object> success, final Response.ErrorListener error){
        return cancelFavorite(id, countryCode, langCode, success, error);
    }

    // endregion

    public ParamsBuilder newParamsBuilder(){
        // Each call returns a fresh builder with its own map, bound to this factory's settings.
        return new ParamsBuilder(settings);
    }

    /**
     * Raw map built by hand: it uses the site/lang key names of ParamsBuilder but keeps native
     * value types, an Integer site, a boolean isMobile and an int t, and the reply is parsed as
     * UserInfo.
     */
    public ApiJsonRequest requestMerchantAdJump(final int type, final String id,final String linkType, final ApiJsonRequest.ResponseListener<UserInfo> listener, final Response.ErrorListener error){
        Logger.info(TAG,"构造获取广告商、广告(XX-XXXX)跳转连接请求");
        final Map params=new HashMap<>();
        // The share area is read twice; a null area is sent as 0.
        params.put("site", null==settings.getShareArea()? 0 : settings.getShareArea());
        params.put("lang", settings.getLanguage());
        params.put("isMobile", true);
        params.put("t",type);
        params.put("id", id);
        params.put("lt", linkType);
        final ApiConfig config=api.getRedirectApi();
        return new ApiJsonRequest<>(new PostRequest(config,params), UserInfo.class, listener, error,api);
    }

    public ApiJsonRequest checkFavoriteIds(final List<String> ids, final ApiJsonRequest.ResponseListener<List<FollowFlag>> success, final Response.ErrorListener error){
        Logger.info(TAG, "构造根据ID验证是否收藏请求");
        final Map<String, Object> params = buildDefaultParams();
        // The whole id list goes into the body under one key, alongside countryCode and langCode.
        params.put("ids", ids);
        final ApiConfig config = api.getFavoriteHasListApi();
        final Type type = new FollowListType(this).getType();
        return new ApiJsonRequest<>(new PostRequest(config,params), type, success, error,api);
    }



    /**
     * Does not read settings; country and language come only from the arguments, and countryCode
     * is sent as an int.
     */
    public ApiJsonRequest cancelFavorite(final String id, final int countryCode, final String langCode, final ApiJsonRequest.ResponseListener<Object> success, final Response.ErrorListener error){
        final Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("countryCode", countryCode);
        params.put("langCode", langCode);
        Logger.info(TAG, "构造取消收藏请求，参数：%s", params.toString());
        final ApiConfig config = api.getDelFavoriteApi();
        return new ApiJsonRequest<>(new PostRequest(config,params), Object.class, success, error,api);
    }


    public ApiJsonRequest requestVisitHistory(final int pageNum, final ApiJsonRequest.ResponseListener<List<ShipmentDetail>> listener, final Response.ErrorListener error){
        Logger.info(TAG, "构造获得访问历史请求");
        final Map<String, Object> params = buildDefaultParams();
        // The range runs from epoch 0 to the current time, so the query covers the full history;
        // the text format is whatever DateParser.format produces.
        params.put("StartDate", DateParser.format(0L));
        params.put("EndDate", DateParser.format(System.currentTimeMillis()));
        // Paging values are Integers here, unlike the string values buildCommonParams would add;
        // the page size is fixed at 20.
        params.put("pageNum", pageNum);
        params.put("pageCount", 20);
        final ApiConfig config = api.getAccessHistoryApi();
        final Type type = new BannerListType(this).getType();
        return new ApiJsonRequest<>(new PostRequest(config,params), type, listener, error,api);
    }

    public ApiJsonRequest deleteVisitRecord(final String id, final ApiJsonRequest.ResponseListener<Object> success, final Response.ErrorListener error){
        Logger.info(TAG, "构造删除访问记录请求");
        // Body is countryCode, langCode and the record id.
        final Map<String, Object> params = buildDefaultParams();
        params.put("id", id);
        final ApiConfig config = api.getDelAccessHistoryApi();
        return new ApiJsonRequest<>(new PostRequest(config,params), Object.class, success, error,api);
    }

    public ApiJsonRequest clearVisitRecords(final ApiJsonRequest.ResponseListener<Object> success, final Response.ErrorListener error){
        Logger.info(TAG, "构造删除访问记录请求");
        // Sends only countryCode and langCode; the endpoint itself identifies the clear-all
        // action.
        final Map<String, Object> params = buildDefaultParams();
        final ApiConfig config = api.getDelAllAccessHistoryApi();
        return new ApiJsonRequest<>(new PostRequest(config,params), Object.class, success, error,api);
    }


    /**
     * For example, 10 gives pageCount "10" and pageNum "1" with no imgTypeEnum.
     */
    private Map<String, String> buildPagedParams(final Integer pageSize) {
        return buildStringParams(pageSize, 1, null);
    }

    /**
     * All-string twin of buildCommonParams used for GET query maps; countryCode is "0" when the
     * share area is null.
     */
    private Map<String, String> buildStringParams(final Integer PageSize, final Integer PageNum, final Integer ImgType){
        final Map<String, String> params = new HashMap<>();
        final Integer countryCode = settings.getShareArea();
        params.put("countryCode", String.valueOf(null==countryCode? 0: countryCode));
        params.put("langCode", settings.getLanguage());
        if (null!=PageSize) {
            params.put("pageCount", String.valueOf(PageSize));
        }
        if(null!=PageNum){
            params.put("pageNum", String.valueOf(PageNum));
        }
        if(null!=ImgType){
            params.put("imgTypeEnum", String.valueOf(ImgType));
        }
        return params;
    }


    /**
     * Mutable, chainable parameter collector; setting a key twice keeps the last value, and keys
     * not set are simply absent.
     */
    public static class ParamsBuilder{
        /**
         * This same map instance is what build() returns.
         */
        Map<String, String> params = new HashMap<>();
        final SharePrefStore settings;
        public ParamsBuilder(final SharePrefStore settings){
            this.settings = settings;
        }

        public ParamsBuilder setImgType(int imgType){
            params.put("imgType", String.valueOf(imgType));
            return this;
        }

        public ParamsBuilder setPageNum(int page){
            params.put("pageNum", String.valueOf(page));
            return this;
        }

        public ParamsBuilder setPageSize(final int size){
            params.put("pageSize", String.valueOf(size));
            return this;
        }

        /**
         * Form-encodes the query as UTF-8, so "red shoes" becomes "red+shoes"; UTF-8 is a charset
         * every Java runtime must support, and on the exception path the raw text is kept.
         */
        public ParamsBuilder setSearchText(String query){
            try {
                query = URLEncoder.encode(query, "UTF-8");
            } catch (UnsupportedEncodingException ignored) {
            }
            params.put("q.C_T", query);
            return this;
        }

        public ParamsBuilder setMerchantCategory(final String category){
            params.put("q.M_Cat", category);
            return this;
        }

        public ParamsBuilder setProductCategory(final String category){
            params.put("q.P_Cat", category);
            return this;
        }

        public ParamsBuilder setMerchantId(final String merchantId){
            params.put("merid", merchantId);
            return this;
        }

        /**
         * The module is a format string filled with the current area name; extra format arguments
         * are ignored, so "Search" stays "Search".
         */
        public ParamsBuilder setModule(final String module){
            try {
                params.put("module", String.format(module,getCountryName(settings)));
            }catch(final Exception ex){
                // In debug builds the formatting error is rethrown; otherwise it is logged and the
                // module key keeps any earlier value or stays absent.
                if(Logger.isDebug())
                throw ex;
                Logger.error(TAG, "API请求参数module格式不正确：%s", ex);
            }
            return this;
        }

        public ParamsBuilder setCommonCode(final String code){
            params.put("q.C_CM", code);
            return this;
        }

        /**
         * Adds site, lang and isMobile on every call and returns the builder's own map rather than
         * a copy, so later setter calls or a second build() change a map already handed out.
         */
        public Map<String, String> build(){
            final Integer countryCode = settings.getShareArea();
            params.put("site", String.valueOf(null==countryCode? 0 : countryCode));
            params.put("lang", settings.getLanguage());
            params.put("isMobile", String.valueOf(true));
            return params;
        }
    }
}
