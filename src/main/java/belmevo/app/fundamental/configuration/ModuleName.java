/*
 * Class annotation, kept at run time, that holds a module's section name.
 */
package belmevo.app.fundamental.configuration;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Name of a configuration module: the name of its section in SystemConfiguration.xml. Put on each
 * {@link ModuleConfiguration} subclass; read at run time when the configuration is loaded.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ModuleName {
    /**
     * ConfigurationLoader matches a Module element's name attribute against the keys of its map,
     * exactly and case-sensitively.
     */
    String value();
}
