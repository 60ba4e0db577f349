/*
 * Joins a track detail's city, state and country into one comma-separated address. If addressMap
 * holds a non-empty replacement for that exact string, the replacement is returned instead.
 */
package app.track.ui.text;

import android.text.TextUtils;

import java.util.Map;

import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core.model.BackendTrackModels;

public class AddressFormatter{
    public static String formatAddress(BackendTrackModels.TrackDetail detail,Map<String,String>addressMap) {
        String city = detail.getCity();
        String state = detail.getState();
        String country = detail.getCountry();
        StringBuilder sb = new StringBuilder();

        //根据情况进行显示
        sb.append(TextUtils.isEmpty(city) ? "" : ", " + city);
        sb.append(TextUtils.isEmpty(state) ? "" : ", " + state);
        sb.append(", " + country);

        // Every part is added with a leading comma, so only the first is stripped. For example,
        // city A, an empty state and country C give ", A, C", which becomes "A, C".
        String address = sb.toString().replaceFirst(", ", "");
        String transferAddress = addressMap!=null?addressMap.get(address):"";
        address = TextUtils.isEmpty(transferAddress) ? address : transferAddress;
        return address;
    }
}
