/*
 * Lets the deal screens reach the deal dependencies, activity tracker and tip manager from the
 * application component without knowing its concrete type.
 */
package app.core.ui.deal.main.di;

import app.core.feature.deal.page.di.DealDependencies;

import belmevo.app.ui.deal.common.utils.DealActivityTracker;
import belmevo.app.ui.deal.common.utils.DealTipManager;

/**
 * The part of the application component the deal screens read.
 */
public interface EventComponentProvider {
    DealDependencies getDealDependencies();

    DealActivityTracker getDealActivityTracker();

    DealTipManager getDealTipManager();
}
