/*
 * Facade over AppComponentImpl: builder returns a fresh Builder, whose setters only store the
 * modules. build forwards each non-null module before calling build there, so every check happens
 * in AppComponentImpl.
 */
package belmevo.app.application.dagger;

import app.di.AppModule;

/**
 * Entry point that YQApplication builds the component through. It holds no bindings of its own:
 * build hands both modules to AppComponentImpl.Builder, so the graph is the one AppComponentImpl
 * wires up.
 */
public final class DaggerAppComponent {
  /**
   * The constructor is private, so the class is reached only through its static builder.
   */
  private DaggerAppComponent() { }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the two modules. Null is rejected by AppComponentImpl.Builder at build time, and a
   * module that was never set fails there with IllegalStateException.
   */
  public static final class Builder {
    private AppModule appModule;

    private ServiceModule serviceModule;

    private Builder() { }

    public Builder appModule(AppModule appModule) {
      this.appModule = appModule;
      return this;
    }

    public Builder serviceModule(ServiceModule serviceModule) {
      this.serviceModule = serviceModule;
      return this;
    }

    public AppComponent build() {
      AppComponentImpl.Builder builder = AppComponentImpl.builder();
      // A null module is skipped rather than passed on, so AppComponentImpl treats an unset module
      // as never set.
      if (appModule != null) {
        builder.setFundamentalModule(appModule);
      }
      if (serviceModule != null) {
        builder.setServiceModule(serviceModule);
      }
      return builder.build();
    }
  }
}
