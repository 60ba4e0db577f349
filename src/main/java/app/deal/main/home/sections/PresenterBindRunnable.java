/*
 * Cleanup task that MainSectionsPresenter registers on its scope; running it unbinds the two child
 * scopes in order, first and then second.
 */
package app.deal.main.home.sections;

import app.databinding3.BindingScope;

class PresenterBindRunnable implements Runnable {
    final MainSectionsPresenter presenter;
    final BindingScope first;
    final BindingScope second;

    PresenterBindRunnable(MainSectionsPresenter mainSectionsPresenter, BindingScope t1, BindingScope t2) {
        presenter = mainSectionsPresenter;
        first = t1;
        second = t2;
    };

    @Override
    public void run() {
        first.unbind();
        second.unbind();
    }
};
