/*
 * Carries the List<Point> generic type for Gson while holding a reference back to the
 * PointListDeserializer that creates it.
 */
package app.api.request;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.deal.remote.model.Point;

class PointListType extends TypeToken<List<Point>> {

    final PointListDeserializer deserializer;

    PointListType(PointListDeserializer deserializer) {
        this.deserializer = deserializer;
    }
}
