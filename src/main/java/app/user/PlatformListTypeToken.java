/*
 * Subclasses TypeToken so getType returns the full List<PlatformInfo> type; the outer reference is
 * only stored.
 */
package app.user;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class PlatformListTypeToken extends TypeToken<List<PlatformInfo>> {
    final PlatformListDeserializer outer;

    PlatformListTypeToken(PlatformListDeserializer outer) {
        super();
        this.outer = outer;
    }
}
