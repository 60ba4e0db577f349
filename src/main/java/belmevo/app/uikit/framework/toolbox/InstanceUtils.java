/*
 * Copies view-model fields marked with InstanceStateField into a Bundle and back, so their values
 * survive recreation of the activity or fragment. saveInstanceFields reads each annotated field by
 * reflection, walking from the object's class up to but not including Object, and stores supported
 * values in a nested bundle under "MVVM_BUNDLE". restoreInstanceFields reads that same nested
 * bundle and writes the values back by field name. The MVVM hosts call save from
 * onSaveInstanceState and restore from onCreate before initialization, so both calls must see the
 * same outer bundle layout.
 */
package belmevo.app.uikit.framework.toolbox;

import android.os.Bundle;

import androidx.annotation.Keep;
import androidx.databinding.ObservableField;

import app.main.util.log.Logger;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Field;

public class InstanceUtils {
    public static final String TAG = InstanceUtils.class.getName();

    /**
     * 保存，恢复 标注的 instance字段
     */
    @Keep
    @Target(ElementType.FIELD)
    @Retention(RetentionPolicy.RUNTIME)
    public @interface InstanceStateField {
    }

    /**
     * Only ObservableField, Integer, Float, Long, Double, String and Boolean values are stored;
     * any other type, and null, writes nothing under the key. An ObservableField is unwrapped by
     * recursing on its content, so an ObservableField<Integer> holding 5 is saved as int 5.
     */
    static private void putStateValue(Bundle outState, String key, Object value) {
        if (value instanceof ObservableField<?>) {
            putStateValue(outState, key, ((ObservableField) value).get());
        } else if (value instanceof Integer) {
            outState.putInt(key, (Integer) value);
        } else if (value instanceof Float) {
            outState.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            outState.putLong(key, (Long) value);
        } else if (value instanceof Double) {
            outState.putDouble(key, (Double) value);
        } else if (value instanceof String) {
            outState.putString(key, (String) value);
        } else if (value instanceof Boolean) {
            outState.putBoolean(key, (Boolean) value);
        }
    }

    /**
     * Builds a fresh bundle on each call, so a field that has become null or unsupported since the
     * last save leaves no stale entry.
     */
    static void saveInstanceFields(Bundle outState, Object target) {
        Bundle bundle = new Bundle();
        Class<?> objectClass = target.getClass();
        // Superclass fields are visited after the subclass's, and the key is the bare field name,
        // so same-named fields at two levels share one entry and the later write wins.
        while (objectClass != null && !Object.class.equals(objectClass)) {
            Field[] fields = objectClass.getDeclaredFields();
            for (Field field : fields) {
                if (!field.isAnnotationPresent(InstanceStateField.class)) {
                    continue;
                }
                Object value;
                try {
                    // setAccessible lets private fields be read; a field that still cannot be read
                    // is logged and skipped rather than ending the save.
                    field.setAccessible(true);
                    value = field.get(target);
                } catch (Exception e) {
                    Logger.error(TAG, "保存实例失败" + e);
                    continue;
                }
                putStateValue(bundle, field.getName(), value);
            }
            objectClass = objectClass.getSuperclass();
        }
        outState.putBundle("MVVM_BUNDLE", bundle);
    }


    static void restoreInstanceFields(Bundle savedInstanceState, Object target) {
        // If there is no nested bundle, nothing was saved, so every field keeps its current value.
        Bundle bundle = savedInstanceState.getBundle("MVVM_BUNDLE");
        if (bundle == null) {
            return;
        }
        Class<?> objectClass = target.getClass();
        while (objectClass != null && !Object.class.equals(objectClass)) {
            Field[] fields = objectClass.getDeclaredFields();
            for (Field field : fields) {
                if (!field.isAnnotationPresent(InstanceStateField.class)) {
                    continue;
                }
                Object exitObj;
                try {
                    field.setAccessible(true);
                    exitObj = field.get(target);
                } catch (Exception e) {
                    e.printStackTrace();
                    continue;
                }
                // A name with no saved entry yields null, which is then written like any other
                // value.
                Object restoreObj = bundle.get(field.getName());
                // The existing ObservableField instance is kept and only its content is replaced,
                // so views bound to that instance see the restored value.
                if (exitObj instanceof ObservableField) {
                    ObservableField observableField = (ObservableField) exitObj;
                    observableField.set(restoreObj);
                } else {
                    try {
                        // A null or mismatched value for a primitive field makes set throw; the
                        // exception is printed and the field keeps its value.
                        field.set(target, restoreObj);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            objectClass = objectClass.getSuperclass();
        }
    }
}
