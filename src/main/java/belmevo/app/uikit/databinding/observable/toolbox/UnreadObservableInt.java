package belmevo.app.uikit.databinding.observable.toolbox;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import belmevo.app.fundamental.Tools.b.NodeListener;
import belmevo.app.fundamental.Tools.b.TreeManager;
import belmevo.app.uikit.databinding.observable.YQObservableInt;

/**
 * An unread badge count that follows one node of the TreeManager: once bound, it holds the node's
 * total count (its own counts plus its descendants') and updates whenever the node changes, until
 * the bound lifecycle is destroyed. Before binding it keeps the value it was made with.
 */
public class UnreadObservableInt extends YQObservableInt {

    private TreeManager treeManager;
    private String nodeName;

    /**
     * Registered with the TreeManager while bound. The manager holds it strongly, so it is removed
     * again on ON_DESTROY.
     */
    private final NodeListener nodeListener = new NodeListener() {
        @Override
        public void onNodeChanged(String changedNode) {
            update();
        }
    };

    public UnreadObservableInt() {
        super();
    }

    public UnreadObservableInt(int value) {
        super(value);
    }

    /**
     * Follows nodeName of treeManager for as long as lifecycle is not destroyed. A second call
     * moves the binding to the new node; the value is read at once.
     */
    public void bindLifecycle(TreeManager treeManager, Lifecycle lifecycle, String nodeName) {
        unbind();
        this.treeManager = treeManager;
        this.nodeName = nodeName;
        treeManager.addListener(nodeName, nodeListener);
        update();
        lifecycle.addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    source.getLifecycle().removeObserver(this);
                    unbind();
                }
            }
        });
    }

    /**
     * Same as bindLifecycle.
     */
    public void bind(TreeManager treeManager, Lifecycle lifecycle, String nodeName) {
        bindLifecycle(treeManager, lifecycle, nodeName);
    }

    /**
     * Marks the bound node as seen: the TreeManager asks the node's count sources again (each of
     * them records the tip as read and answers 0), and the value follows. Unbound, the value just
     * becomes 0.
     */
    public void clear() {
        if (treeManager == null) {
            set(0);
            return;
        }
        treeManager.refresh(nodeName);
        update();
    }

    /**
     * Same as clear.
     */
    public void clearUnread() {
        clear();
    }

    /**
     * A node missing from the tree (total -1) counts as nothing unread.
     */
    final void update() {
        if (treeManager == null) {
            return;
        }
        int total = treeManager.totalCount(nodeName);
        set(total < 0 ? 0 : total);
    }

    private void unbind() {
        if (treeManager != null) {
            treeManager.removeListener(nodeName, nodeListener);
        }
        treeManager = null;
        nodeName = null;
    }
}
