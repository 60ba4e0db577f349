/*
 * Lets a component expose the DealDependencies graph through getComponent.
 */
package app.core.feature.deal.page.di;

public interface DealComponentProvider {
    DealDependencies getComponent();
}
