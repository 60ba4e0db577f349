/*
 * Checks SearchHistory backed by a private SharedPreferences file. Nine adds keep only the newest
 * eight, newest first; re-adding a key already held moves it to the front instead of duplicating
 * it; and clear empties the list.
 */
package app.search.history;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SearchHistoryTest {

    @Test
    public void keepsTheNewestEightWithoutRepeats() {
        Context context = RuntimeEnvironment.getApplication();
        SearchHistory history = new SearchHistory(context.getSharedPreferences("search", Context.MODE_PRIVATE));
        for (int i = 1; i <= 9; i++) {
            history.addToHistory("k" + i);
        }
        // Trace: after the loop the list is k9 down to k2, because k1 fell off at the ninth add.
        // Adding k5 again takes it out of the middle and puts it first, so the list still holds
        // eight entries.
        history.addToHistory("k5");
        assertEquals(Arrays.asList("k5", "k9", "k8", "k7", "k6", "k4", "k3", "k2"), history.getHistory());
        history.clear();
        assertEquals(0, history.getHistory().size());
    }
}
