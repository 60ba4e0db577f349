/*
 * Builds every module configuration in the constructor, in three steps. It creates one instance
 * per class in moduleClassMap. It parses the asset file into module name → property name → text.
 * It writes each text into the matching @PropertyName field after converting it. Instances are
 * indexed by map key, to match file sections, and by runtime class, for the resulting
 * ModuleConfigurations. A failing step is logged and only the bad part is skipped; a module whose
 * class cannot be created is missing from both indexes.
 */
package belmevo.app.fundamental.configuration;

import android.content.Context;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import app.main.util.log.Logger;

/**
 * 模块配置加载器
 * <p>
 * Creates one instance of every module configuration class (its no-argument constructor sets the
 * defaults) and then overwrites the fields marked with {@link PropertyName} from the asset file,
 * which looks like:
 * <pre>
 * &lt;Configuration&gt;
 *     &lt;Module name="BackendTrackConfiguration"&gt;
 *         &lt;Property name="requestTimeout" value="150000"/&gt;
 *     &lt;/Module&gt;
 * &lt;/Configuration&gt;
 * </pre>
 * Module names are the {@link ModuleName} values. A missing file, an unknown module or property,
 * or a value that does not fit the field leaves the default in place and is logged.
 */
public class ConfigurationLoader {
    private static final String TAG = ConfigurationLoader.class.getSimpleName();

    /**
     * Set once in the constructor; getConfiguration returns this same object every time.
     */
    private final ModuleConfigurations configuration;

    /**
     * @param fileName       asset file name, e.g. "SystemConfiguration.xml"
     * @param moduleClassMap module name → configuration class
     * @param tag            kept with the loaded configurations
     */
    public ConfigurationLoader(Context context, String fileName, Map<String, Class> moduleClassMap, Object tag) {
        Map<String, ModuleConfiguration> byName = new HashMap<>();
        // Keyed by the instance's class. If two names map to the same class, this index keeps the
        // instance visited last in the map's iteration order.
        Map<Class<? extends ModuleConfiguration>, ModuleConfiguration> byClass = new HashMap<>();
        for (Map.Entry<String, Class> entry : moduleClassMap.entrySet()) {
            ModuleConfiguration module = create(entry.getValue());
            if (module != null) {
                byName.put(entry.getKey(), module);
                byClass.put(module.getClass(), module);
            }
        }
        Map<String, Map<String, String>> properties = read(context, fileName);
        for (Map.Entry<String, Map<String, String>> entry : properties.entrySet()) {
            ModuleConfiguration module = byName.get(entry.getKey());
            // Also reached for a section whose class could not be created, since create returned
            // null and the module was never indexed.
            if (module == null) {
                Logger.log(TAG, "未知的配置模块 %s", entry.getKey());
                continue;
            }
            apply(module, entry.getValue());
        }
        configuration = new ModuleConfigurations(byClass, tag);
    }

    public ModuleConfigurations getConfiguration() {
        return configuration;
    }

    private static ModuleConfiguration create(Class moduleClass) {
        try {
            // ClassCastException covers a class that is not a ModuleConfiguration; the null result
            // leaves the module out.
            return (ModuleConfiguration) moduleClass.newInstance();
        } catch (InstantiationException | IllegalAccessException | ClassCastException e) {
            Logger.error(TAG, "无法创建配置模块 %s: %s", moduleClass, e);
            return null;
        }
    }

    /**
     * Module name → (property name → value); empty when the file is missing or unreadable.
     */
    private static Map<String, Map<String, String>> read(Context context, String fileName) {
        Map<String, Map<String, String>> result = new HashMap<>();
        InputStream in;
        try {
            in = context.getAssets().open(fileName);
        } catch (IOException e) {
            Logger.log(TAG, "没有配置文件 %s, 使用默认配置", fileName);
            return result;
        }
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "utf-8");
            Map<String, String> current = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    if ("Module".equals(parser.getName())) {
                        String name = parser.getAttributeValue(null, "name");
                        // A map is made even when name is missing, so that section's properties
                        // collect into a map that is thrown away instead of landing in another
                        // module.
                        current = new HashMap<>();
                        if (name != null) {
                            // A repeated module name replaces the map of the earlier section with
                            // that name.
                            result.put(name, current);
                        }
                    } else if ("Property".equals(parser.getName()) && current != null) {
                        String name = parser.getAttributeValue(null, "name");
                        String value = parser.getAttributeValue(null, "value");
                        if (name != null && value != null) {
                            // A repeated property name inside one module keeps the last value.
                            current.put(name, value);
                        }
                    }
                } else if (event == XmlPullParser.END_TAG && "Module".equals(parser.getName())) {
                    // Properties after this end tag and before the next Module start are ignored,
                    // because current is null.
                    current = null;
                }
            }
        } catch (XmlPullParserException | IOException e) {
            // On a parse error, the sections read so far are still returned and applied.
            Logger.error(TAG, "配置文件解析失败 %s: %s", fileName, e);
        } finally {
            try {
                in.close();
            } catch (IOException ignored) {
                // Nothing more to read.
            }
        }
        return result;
    }

    /**
     * Writes each property into the field of the module class (or a superclass) that carries its
     * name in @PropertyName.
     */
    private static void apply(ModuleConfiguration module, Map<String, String> values) {
        // Walks up to Object, so @PropertyName fields declared in superclasses are written too.
        for (Class<?> type = module.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                PropertyName property = field.getAnnotation(PropertyName.class);
                if (property == null || !values.containsKey(property.value())) {
                    continue;
                }
                String value = values.get(property.value());
                try {
                    // Lets private fields be written.
                    field.setAccessible(true);
                    field.set(module, convert(field.getType(), value));
                } catch (IllegalAccessException | IllegalArgumentException e) {
                    Logger.error(TAG, "配置项 %s=%s 无法写入: %s", property.value(), value, e);
                }
            }
        }
    }

    private static Object convert(Class<?> type, String value) {
        // Numbers and booleans are trimmed; a String field gets the text untouched, spaces
        // included.
        String text = value.trim();
        if (type == String.class) {
            return value;
        } else if (type == int.class || type == Integer.class) {
            // Example: " 150000 " gives 150000, while "1.5" or "9999999999" throws
            // NumberFormatException.
            return Integer.valueOf(text);
        } else if (type == long.class || type == Long.class) {
            return Long.valueOf(text);
        } else if (type == float.class || type == Float.class) {
            return Float.valueOf(text);
        } else if (type == double.class || type == Double.class) {
            return Double.valueOf(text);
        } else if (type == boolean.class || type == Boolean.class) {
            // Only "true", in any letter case, gives true; any other text, such as "yes" or "1",
            // gives false without error.
            return Boolean.valueOf(text);
        }
        // Any other field type ends here; apply catches the exception and logs it.
        throw new IllegalArgumentException("unsupported type " + type);
    }
}
