/*
 * Turns a numeric carrier type into display text. The range of the type picks the resource table:
 * above 100000 is the express table, 1 to 100000 the postal table, and 0 or below neither. Names
 * are checked against the table's registered keys first, so an unknown code shows the
 * not-specified text.
 */
package app.track.ui.text;

import app.resource.LanguageProvider;
import app.resource.ResourceUtils;
import app.res.keys.AppConstants;
import app.res.keys.CountryRes;
import app.res.keys.ExpressRes;
import app.core.resource.keys.PostalRes;
import belmevo.app.application.dagger.AppComponent;

public class CarrierTextUtils {
    public static String getCarrierName(int carrierType){
        String carrierCode = ResourceUtils.getCarrierCode(carrierType);
        LanguageProvider languageProvider = AppComponent.getComponent().getLanguageProvider();
        if(carrierType > 100000) {
            if(languageProvider.getRegistry(ExpressRes.class).getKeys().contains(carrierCode)){
                return ExpressRes.name.getValue(carrierCode);
            }else{
                return AppConstants.notSpecified.getString();
            }
        } else if(carrierType> 0) {
            if(languageProvider.getRegistry(PostalRes.class).getKeys().contains(carrierCode)){
                return PostalRes.name.getValue(carrierCode);
            }else{
                return AppConstants.notSpecified.getString();
            }
        }
        return AppConstants.notSpecified.getString();
    }

    /**
     * Type 0 gives an empty string, but negative types fall through to the postal branch. No key
     * check is made before the url lookup.
     */
    public static String getCarrierDescription(int carrierType){
        if(carrierType == 0) {
            return "";
        }
        String carrierCode = ResourceUtils.getCarrierCode(carrierType);
        if(carrierType> 100000) {
            return ExpressRes.url.getValue(carrierCode);
        }else{
            return PostalRes.url.getValue(carrierCode);
        }

    }

    public static String getCarrierLabel(int carrierType){
        if(carrierType == 0) {
            return AppConstants.notSpecified.getString();
        }
        // The label is a country name looked up by the carrier key. Type 0 and unregistered keys
        // both give the not-specified text.
        String countryCode = ResourceUtils.getCarrierKey(carrierType);
        LanguageProvider languageProvider = AppComponent.getComponent().getLanguageProvider();
        if(languageProvider.getRegistry(CountryRes.class).getKeys().contains(countryCode)){
            return CountryRes.name.getValue(countryCode);
        }
        return AppConstants.notSpecified.getString();
    }
}
