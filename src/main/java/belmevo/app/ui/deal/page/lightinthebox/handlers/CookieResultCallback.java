/*
 * Receives each value bound from the view model's uid cookie in bindValues and forwards it to
 * applyCookie, which also accepts null. It returns an empty scope array, so nothing further is
 * bound.
 */
package belmevo.app.ui.deal.page.lightinthebox.handlers;

import app.databinding3.BindingScope;

import java.net.HttpCookie;

class CookieResultCallback implements BindingScope.SingleComputer<HttpCookie> {
    final DealsLITBWebPresenter presenter;

    CookieResultCallback(DealsLITBWebPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public BindingScope[] compute(HttpCookie c) {
        presenter.applyCookie(c);
        return new BindingScope[0];
    }
}
