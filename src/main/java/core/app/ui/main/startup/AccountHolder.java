/*
 * Holds the Context it is given in a final field, set once when AccountHolderFactory builds it.
 */
package core.app.ui.main.startup;

import android.content.Context;

/**
 * Built by the component with the application context and created eagerly at start-up
 * (AppComponent.getDataRepository). It holds nothing else yet.
 */
public class AccountHolder {
    private final Context context;

    public AccountHolder(Context context) {
        this.context = context;
    }
}
