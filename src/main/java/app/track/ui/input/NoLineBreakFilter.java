/*
 * Keeps the track-number input on one line; TrackInputItem installs it as the input view's filter
 * once the binding is ready.
 */
package app.track.ui.input;

import belmevo.app.uikit.widget.filter.CharFilter;

/**
 * Rejects carriage return and line feed characters.
 */
class NoLineBreakFilter extends CharFilter {
    final TrackInputItem owner;

    NoLineBreakFilter(TrackInputItem o) {
        owner = o;
    }


    @Override
    public boolean isAllowed(char c) {
        return c != '\r' && c != '\n';
    }
}
