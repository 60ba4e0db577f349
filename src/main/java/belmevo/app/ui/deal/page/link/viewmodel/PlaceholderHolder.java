/*
 * Empty package-private class that declares no fields or methods.
 */
package belmevo.app.ui.deal.page.link.viewmodel;

class PlaceholderHolder {
}
