/*
 * Registers a GET_RESOURCE_FUNCTION bridge handler that reads a language-specific JSON file from
 * the app's assets and returns its text under RESOURCE_JSON. The asset path comes from the
 * FOLDER_NAME and FILE_NAME params plus the language that LanguageProvider reports for each
 * request. A change of language therefore applies from the next message onward.
 */
package belmevo.app.ui.flutter.common.handler;

import app.di.AppContext;
import app.resource.LanguageProvider;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import belmevo.app.ui.flutter.common.bridge.BridgeRegistry;

@SuppressWarnings("unchecked")
public class ResourceHandler {
    public ResourceHandler(LanguageProvider languageProvider) {
        registerHandlers(languageProvider);
    }

    private void registerHandlers(LanguageProvider languageProvider) {
        BridgeRegistry.register("MULTIPLE_LANGUAGE_MODULE", "GET_RESOURCE_FUNCTION", (object, messageResponse) -> {
            try {
                // Example: FOLDER_NAME "home", FILE_NAME "strings" and language "en" give the
                // asset path Resource/home/strings.en.json.
                String path = String.format("Resource/%s/%s.%s.json", ((JSONObject) object.getParams()).getString("FOLDER_NAME"),
                        ((JSONObject) object.getParams()).getString("FILE_NAME"),
                        languageProvider.getLanguage());
                StringBuilder stringBuilder = new StringBuilder();
                InputStream inputStream = null;
                InputStreamReader inputStreamReader;
                Map<String, String> data;
                try {
                    // AssetManager.open throws IOException when no asset exists at the built path.
                    inputStream = AppContext.get().getResources().getAssets().open(path);
                    inputStreamReader = new InputStreamReader(inputStream);

                    // The loop ends at the first null from readLine. A newline is added after
                    // every line, so non-empty content always ends with '\n'.
                    for (BufferedReader reader = new BufferedReader(inputStreamReader); ; ) {
                        String line = reader.readLine();
                        if (line == null)
                            break;
                        stringBuilder.append(line);
                        stringBuilder.append('\n');
                    }
                } catch (IOException e) {
                    messageResponse.respond(null, false);
                } finally {
                    // Whatever was read so far is always sent back, even after a read failure.
                    try {
                        data = new HashMap<>();
                        data.put("RESOURCE_JSON", stringBuilder.toString());
                        messageResponse.respond(data, true);
                        if (inputStream != null)
                            inputStream.close();
                    } catch (IOException e) {
                        messageResponse.respond(null, false);
                    }
                }
            } catch (JSONException e) {
                // Reached when FOLDER_NAME or FILE_NAME is missing, before any asset is opened.
                messageResponse.respond(null, false);
            }
        });
    }
}
