/*
 * Keeps the context it is built with and serves it, plus a private preferences file named
 * appConfig, to the provider factories.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;

public class AppModule {

	private final Context context;

	public AppModule(Context context) {
		this.context = context;
	}

	public Context getContext() {
		return context;
	}

	public SharedPreferences getPreferences() {
		return context.getSharedPreferences("appConfig", Context.MODE_PRIVATE);
	}
}
