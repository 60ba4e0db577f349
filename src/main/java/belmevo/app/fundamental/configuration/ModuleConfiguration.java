/*
 * Abstract base with a public no-argument constructor, which the loader's Class.newInstance needs;
 * concrete subclasses need one too.
 */
package belmevo.app.fundamental.configuration;

/**
 * Base of the per-module configurations. A subclass carries @ModuleName and sets its defaults in
 * its no-argument constructor; the configuration loader creates it that way and then overwrites
 * the fields marked with @PropertyName from SystemConfiguration.xml.
 */
public abstract class ModuleConfiguration {

    public ModuleConfiguration() {
    }
}
