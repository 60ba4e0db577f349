/*
 * Converter that maps each value to its display name through LanguageRes.languageName;
 * OAuthGroupComputer uses it to build checkbox labels.
 */
package belmevo.app.ui.user.page.oauth.view;

import base.app.resources.text.LanguageRes;

import belmevo.app.fundamental.Tools.CollectionUtils2;

 class LanguageNameConverter implements CollectionUtils2.Converter<String, String> {
    final OAuthGroupComputer owner;

     LanguageNameConverter(OAuthGroupComputer owner) {
         this.owner = owner;
     }

     @Override
     public String convert(String s) {
         return LanguageRes.languageName.getValue(s);
     }
 }
