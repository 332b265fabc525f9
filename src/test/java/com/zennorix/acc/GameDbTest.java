/*
 * Tests the game database as the splash fills it. launchMain runs the splash, which stores the
 * game list. search() then calls the suspending GameViewModel.fuzzySearch from Java through
 * runBlocking, and group() collects the ids that fetchAboutDownload puts in one download-manager
 * group. One test checks that a name search finds exactly one game and that an empty key finds
 * none. The other writes states through GameTools and checks that state 3 puts a game in group 1
 * and state 0 removes it.
 */
package com.zennorix.acc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zennorix.acc.db.entity.GameInfo;
import com.zennorix.acc.tools.GameTools;
import com.zennorix.acc.vm.GameViewModel;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import org.junit.Test;

/** The game database (db/DBInstance, BLDatabase) as the splash, GameViewModel and GameTools use it. */
public class GameDbTest extends AppTest {

    @Test
    public void splashStoresTheGameListAndSearchFindsByName() {
        // The launch is only needed so that the splash stores the game list.
        launchMain();
        GameViewModel vm = new GameViewModel();
        // The splash stores the games in the background, so this polls the search until it returns
        // something.
        assertTrue("the splash stored no games", waitFor(() -> !search(vm, "racer").isEmpty(), 20000));
        List<GameInfo> found = search(vm, "racer");
        assertEquals(1, found.size());
        assertEquals("Pixel Racer", found.get(0).getTitle());
        // An empty key returns no games rather than every game.
        assertTrue(search(vm, "").isEmpty());
    }

    @Test
    public void stateWrittenByGameToolsShowsInTheDownloadManager() {
        launchMain();
        GameViewModel vm = new GameViewModel();
        assertTrue("the splash stored no games", waitFor(() -> !search(vm, "Castle").isEmpty(), 20000));
        GameInfo game = search(vm, "Castle").get(0);
        // The finally block writes state 0 back even when an assertion fails, so the game is left
        // as the splash stored it.
        try {
            game.setGameState(3); // downloaded
            GameTools.INSTANCE.upDateGameStateToDBAndEvent(game);
            // The ids are fenced by commas so that a whole id is matched; for example, id 10 does
            // not match ",101,".
            assertTrue("state 3 not in the downloaded group", waitFor(() -> group(vm, 1).contains("," + game.getId() + ","), 5000));

            game.setGameState(0);
            GameTools.INSTANCE.upDateGameStateToDBAndEvent(game);
            assertTrue("state 0 still listed", waitFor(() -> !group(vm, 1).contains("," + game.getId() + ","), 5000));
        } finally {
            game.setGameState(0);
            GameTools.INSTANCE.upDateGameStateToDBAndEvent(game);
            idle(300);
        }
    }

    /** The ids GameViewModel.fetchAboutDownload puts in one group of the download manager. */
    private static String group(GameViewModel vm, int group) {
        // Clearing the value first lets the wait tell the fresh result from one left by an earlier
        // call.
        vm.getDownloadManagerData().setValue(null);
        vm.fetchAboutDownload();
        waitFor(() -> vm.getDownloadManagerData().getValue() != null, 3000);
        Map<Integer, List<GameInfo>> data = vm.getDownloadManagerData().getValue();
        StringBuilder ids = new StringBuilder(",");
        // If nothing arrives before the timeout, the result is just ",", which contains no id.
        if (data != null) for (GameInfo g : data.get(group)) ids.append(g.getId()).append(',');
        return ids.toString();
    }

    @SuppressWarnings("unchecked")
    private static List<GameInfo> search(GameViewModel vm, String key) {
        // From Java, the suspend function takes its Continuation as a last argument; the lambda
        // passes runBlocking's own continuation, so the result arrives as Object and is cast.
        Function2<CoroutineScope, Continuation<? super Object>, Object> block = (scope, c) -> vm.fuzzySearch(key, c);
        try {
            return (List<GameInfo>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
