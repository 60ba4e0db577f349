/*
 * Field annotation kept at run time; without that retention, field.getAnnotation in
 * ConfigurationLoader would return null and no field would be written.
 */
package belmevo.app.fundamental.configuration;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Name of a property inside a module's section of SystemConfiguration.xml. Put on a field of a
 * {@link ModuleConfiguration} subclass; the loader writes the property's value into the field,
 * converted to the field's type. A field whose property is absent keeps its default.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PropertyName {
    /**
     * Compared exactly, letter case included, with the name attribute of a Property element.
     */
    String value();
}
