package app.resource;

import android.text.TextUtils;

import app.res.keys.CustomerNoteRes;
import app.res.keys.ErrorCodeRes;
import app.res.keys.ErrorTemplates;
import app.res.keys.ExternalStringRes;
import app.res.keys.MonitorAlertRes;
import app.res.keys.PushMessageRes;
import app.res.keys.RecipientPrivacyRes;
import app.main.util.log.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One flat cache of desc strings from several resource tables, keyed by item key.
 */
public class StringResources extends IndexBase {
    private final LanguageProvider bus2;
    private final Map<String, String> cache = new HashMap<>();
    public static final String TAG = "e.a.g.g";

    /**
     * The id becomes an unpadded decimal string, so 7 looks up "7", not "07".
     */
    public String getString(int id) {
        return lookup(id + "");
    }

    @Override
    void onReset() {
        cache.clear();
    }

    @Override
    void onLoad() {
        //从各资源表读取字符串，统一使用desc字段
        for (Class<? extends ResourceEntry> clazz : resourceClasses) {
            JsonResource json = bus2.getResource(clazz);
            List<String> keys = json.getKeys();
            for (String key : keys) {
                // Every table is read through ErrorCodeRes.desc.key; an item without it caches
                // null.
                String string = json.getItemValue(key, ErrorCodeRes.desc.key);

                cache.put(key, string);
            }
        }
    }

    private static final Class[] resourceClasses = new Class[] {
            ErrorCodeRes.class,
            ErrorTemplates.class,
            ExternalStringRes.class,
            CustomerNoteRes.class,     
            RecipientPrivacyRes.class,
            MonitorAlertRes.class,  
            PushMessageRes.class
    };

    public StringResources(LanguageProvider bus) {
        super(bus);
        // bus2 is the same object as the inherited bus.
        this.bus2 = bus;

    }

    public String lookup(String errorCodeString) {
        ensureLoaded();
        return cache.get(errorCodeString);
    }

    /**
     * The text for an error code, or null when no table has it; same as getString.
     */
    public String getErrorMessage(int code) {
        return getString(code);
    }

    /**
     * The text for an error code a web page passes as a string (a query parameter), or null;
     * same as lookup.
     */
    public String resolveUrl(String errorCode) {
        return lookup(errorCode);
    }

    public String format(int id, Object... args) {
        String format = getString(id);
        if (format == null) {
            return null;
        }
        // Each placeholder like {0} takes the arg its number names, so a translation may reorder
        // them: "{1} {0}" with (a, b) gives "b a".
        Pattern pattern = Pattern.compile("\\{\\d+\\}");
        Matcher matcher = pattern.matcher(format);
        List<String> patternArray = new ArrayList<>();
        while (matcher.find()) {
            patternArray.add(matcher.group());
        }
        // With too few args the template is returned unfilled; extra args are ignored.
        if (patternArray.size() != args.length) {
            Logger.error(TAG, "参数长度不匹配");
            if (args.length < patternArray.size()) {
                return format;
            }
        }
        for (int i=0; i<patternArray.size(); i++) {
            String placeholder = patternArray.get(i);
            format = format.replace(placeholder, String.valueOf(args[Integer.parseInt(placeholder.substring(1, placeholder.length() - 1))]));
        }
        return format;
    }

  /**
   * Arguments are "Arg0" first, then the "args" list; a non-List "args" throws ClassCastException.
   */
  public String getMessage(int errorCode, String msg, Map params) {

      List args = new ArrayList();

      if (params != null) {
        Object arg0 = params.get("Arg0");
        if (arg0 != null) {
          args.add(arg0);
        }

        List otherArgs = (List)params.get("args");
        if (otherArgs != null) {
          args.addAll(otherArgs);
        }
      }

      String errorText = format(errorCode, args.toArray());
      // An empty or null formatted text falls back to msg, then to "Error Code:" plus the code.
      if (!TextUtils.isEmpty(errorText)) {
        return errorText;
      }
      if (!TextUtils.isEmpty(msg)) {
          return msg;
      }
      return "Error Code:"+errorCode;
  }

  /**
   * As getMessage(int, String, Map) without a fallback message: an unknown code gives
   * "Error Code:" plus the code.
   */
  public String getMessage(int errorCode, Map params) {
      return getMessage(errorCode, null, params);
  }

}
