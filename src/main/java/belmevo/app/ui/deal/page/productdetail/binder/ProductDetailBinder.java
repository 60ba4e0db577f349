/*
 * Builds the product detail UI. onBindingReady inflates the web page layout into the content
 * container and sets the WebView's texts, JavaScript, mixed content policy and progress.
 * bindValues adds the common toolbar, installs a ShellWebViewClient with an error page shell,
 * loads the view model's url and hooks up touch reporting. The back, share and touch actions are
 * small listener classes that hold this binder and the view model, and each acts by sending codes
 * on navigationEvent.
 */
package belmevo.app.ui.deal.page.productdetail.binder;

import android.annotation.SuppressLint;
import android.os.Build;
import android.webkit.WebSettings;

import app.ids.LayoutIds;
import app.resource.KeyResource;
import app.res.keys.DialogRes;
import app.res.keys.ErrorOtherRes;
import app.databinding3.BaseBinder;
import app.databinding3.BindingScope;
import app.ui.binding3.AppBarBinding;
import app.ui.binding3.TrackEditLayoutBinding;
import core.app.ui.binding.WebBinding;
import app.ui.binding4.BindingUtils;

import belmevo.app.ui.deal.page.productdetail.viewmodel.DealsProductDetailViewModel;
import belmevo.app.uikit.widget.WebViewSettingsHelper;
import belmevo.app.uikit.widget.menu.ListenerBinder;
import belmevo.app.uikit.widget.webview.ShellWebViewClient;
import belmevo.app.uikit.widget.webview.shell.ErrorPageShell;

public class ProductDetailBinder extends BaseBinder<DealsProductDetailViewModel, TrackEditLayoutBinding> {
    @Override
    protected void onBindingReady(TrackEditLayoutBinding binding) {
        super.onBindingReady(binding);

        //web
        WebBinding webBinding = (WebBinding) BindingUtils.inflateBinding(binding.contentContainer, LayoutIds.page_product_detail);
        webBinding.setTitle(DialogRes.buttonRefresh.getString());
        webBinding.setErrorMessage(ErrorOtherRes.networkOtherError.getString());
        WebViewSettingsHelper.enableJavaScript(webBinding.webView.getSettings());
        // setMixedContentMode exists only from API 21, so this guard keeps older devices from
        // calling a missing method; on those devices the WebView keeps its default mixed content
        // handling.
        if (Build.VERSION.SDK_INT >= 21) {
            webBinding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);//只加载安全链接的资源
        }
        webBinding.setShowProgress(true);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void bindValues(BindingScope scope, final DealsProductDetailViewModel viewModel, TrackEditLayoutBinding binding) {
        //toolbar
        AppBarBinding commonToolbarBinding = (AppBarBinding) BindingUtils.inflateBinding(binding.toolbarContainer, LayoutIds.appbar_common_surface);
        setupToolbar(viewModel, commonToolbarBinding);
        WebBinding webBinding = (WebBinding) BindingUtils.inflateBinding(binding.contentContainer, LayoutIds.page_product_detail);
        ShellWebViewClient shellWebViewClient = new ShellWebViewClient();
        shellWebViewClient.addShell(new ErrorPageShell(webBinding));
        // The client is set before loadUrl so that the very first load already passes through the
        // error page shell.
        webBinding.webView.setWebViewClient(shellWebViewClient);
        webBinding.webView.loadUrl(viewModel.url);

        webBinding.webView.setOnTouchListener(new ProductDetailTouchListener(this, viewModel));
    }

    private void setupToolbar(DealsProductDetailViewModel viewModel, AppBarBinding binding){
        binding.setTitle(KeyResource.KEY.getValue("Product"));
        binding.setNavigationOnClickListener(new ProductDetailNavClickListener(this, viewModel));
        ProductDetailShareListener productDetailShareListener = new ProductDetailShareListener(this, viewModel);
        // The share item's id is Integer.MIN_VALUE; ProductDetailShareListener ignores the id, so
        // any selection it receives triggers a share.
        ListenerBinder.bindMenu(binding.toolbarLayout.toolbar, productDetailShareListener,
                ListenerBinder.createMenuItem(Integer.MIN_VALUE, "f03c", KeyResource.KEY.getValue("SHARE")));
    }
}
