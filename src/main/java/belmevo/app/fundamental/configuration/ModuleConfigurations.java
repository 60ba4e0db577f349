/*
 * Holds module configuration objects keyed by their class and hands them out by type. A missing
 * entry either throws or yields a newly created instance, depending on the logger's debug flag.
 */
package belmevo.app.fundamental.configuration;

import app.main.util.log.Logger;

import java.util.Map;

public class ModuleConfigurations {
	private final Map<Class<? extends ModuleConfiguration>,? extends ModuleConfiguration>moduleConfigs;
	private final Object tag;

	public ModuleConfigurations(Map<Class<? extends ModuleConfiguration>,? extends ModuleConfiguration>moduleConfigs,Object tag) {
		this.moduleConfigs = moduleConfigs;
		this.tag = tag;
	}
	public <T extends ModuleConfiguration>T getConfiguration(Class<T>tClass){
		if(moduleConfigs.get(tClass)==null){
			// Missing configuration: fail fast in debug mode, otherwise fall back to a fresh instance
			if(Logger.isDebug()){
				throw new RuntimeException(String.format("没有初始化相应的类 %s",tClass));
			}else {
				Logger.log(ModuleConfigurations.class.getSimpleName(),"没有初始化相应的类 %s",tClass);
				try {
					// The new instance is not stored in the map, so each miss builds another one.
					// If creation fails, the stack trace is printed and control falls through to
					// the final lookup, which returns null.
					return tClass.newInstance();
				} catch (InstantiationException e) {
					e.printStackTrace();
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				}
			}
		}
		return (T) moduleConfigs.get(tClass);
	}

	/**
	 * Same as getConfiguration.
	 */
	public <T extends ModuleConfiguration>T getModule(Class<T>tClass){
		return getConfiguration(tClass);
	}
}
