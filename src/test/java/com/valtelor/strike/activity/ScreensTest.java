/*
 * Walks the app's screens under Robolectric, from the launcher menu through the emoji picks and
 * the name screen, and holds helpers that Connect4ActivityTest reuses. A click only records an
 * intent, so each hop is click, then next to take that intent, then open to build its activity.
 * The tests read picks, names and scores back through PreferenceManager and
 * LoginPreferenceManager.
 */
package com.valtelor.strike.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.VideoAdPredefine;
import com.google.android.gms.ads.reward.RewardItem;
import com.valtelor.strike.PreferenceManager;
import com.valtelor.strike.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /** Opens the screen an intent names, as Android would. */
    static Activity open(Intent intent) throws Exception {
        // The class comes from the intent's component name, so any screen that an app click names
        // can be opened without knowing its type here.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs the lifecycle up to a resumed activity, so the layout and listeners set in
        // onCreate are in place.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static Intent next(Activity activity) {
        // Returns null when nothing was started, which emptyNameIsRefused relies on.
        return shadowOf(activity).getNextStartedActivity();
    }

    static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The activity that the package's launch intent names is the one whose one_player and
        // two_player buttons the tests click.
        return open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    static Activity emojiScreen(boolean twoPlayers) throws Exception {
        Activity menu = launch();
        menu.findViewById(twoPlayers ? R.id.two_player : R.id.one_player).performClick();
        return open(next(menu));
    }

    static void tap(Activity emojiScreen, int position) {
        // Running pending main-thread work first lets the grid lay out its children, since
        // getChildAt counts only views already made.
        shadowOf(Looper.getMainLooper()).idle();
        ((GridView) emojiScreen.findViewById(R.id.grid)).getChildAt(position).performClick();
    }

    static boolean picked(Activity emojiScreen, int position) {
        GridView grid = (GridView) emojiScreen.findViewById(R.id.grid);
        return grid.getChildAt(position).findViewById(R.id.sel).getVisibility() == View.VISIBLE;
    }

    /** Menu, emoji screen, picks 2 (and 5 for two players), start: the name screen. */
    static Activity_Name1 nameScreen(boolean twoPlayers) throws Exception {
        Activity emoji = emojiScreen(twoPlayers);
        tap(emoji, 2);
        if (twoPlayers) {
            tap(emoji, 5);
        }
        emoji.findViewById(R.id.g_start).performClick();
        return (Activity_Name1) open(next(emoji));
    }

    static String text(Activity activity, int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void start() throws Exception {
        Activity menu = launch();
        assertTrue(RuntimeEnvironment.getApplication() instanceof PreferenceManager);
        System.out.println("Started " + menu.getClass().getName());
        menu.findViewById(R.id.one_player).performClick();
        assertEquals(Activity_Emoji_Single.class.getName(), next(menu).getComponent().getClassName());
        menu.findViewById(R.id.two_player).performClick();
        assertEquals(Activity_Emoji_Multi.class.getName(), next(menu).getComponent().getClassName());
    }

    @Test
    public void singlePickOpensNameScreenWithItsEmoji() throws Exception {
        Activity_Name1 name = nameScreen(false);
        // Picking grid cell 2 is expected to prefill the player field with "Parrot" and the
        // opponent field with "Red".
        assertEquals("Parrot", text(name, R.id.edit_name));
        assertEquals("Red", text(name, R.id.edit_oppo));
    }

    @Test
    public void singleScreenTakesOnePickAndRefreshClearsIt() throws Exception {
        Activity emoji = emojiScreen(false);
        emoji.findViewById(R.id.g_start).performClick();
        assertEquals("Please Select Atleast One Object!", ShadowToast.getTextOfLatestToast());
        tap(emoji, 1);
        tap(emoji, 4);
        assertEquals("Select Only One Object !", ShadowToast.getTextOfLatestToast());
        // A stored pick is its grid position plus one: cell 1 gives 2, and the refused tap on cell
        // 4 leaves it. Refresh sets 0, and cell 6 then gives 7.
        assertEquals(2, PreferenceManager.getPosition());
        emoji.findViewById(R.id.refresh).performClick();
        assertEquals(0, PreferenceManager.getPosition());
        tap(emoji, 6);
        assertEquals(7, PreferenceManager.getPosition());
        emoji.findViewById(R.id.home1).performClick();
        assertEquals(MainMenuActivity.class.getName(), next(emoji).getComponent().getClassName());
    }

    @Test
    public void twoPicksOpenNameScreenForTwoPlayers() throws Exception {
        Activity_Name1 name = nameScreen(true);
        assertEquals("Parrot", text(name, R.id.edit_name));
        assertEquals("Purple", text(name, R.id.edit_oppo));
        assertTrue(name.from);
    }

    @Test
    public void twoPlayerScreenTakesTwoPicks() throws Exception {
        Activity emoji = emojiScreen(true);
        tap(emoji, 0);
        emoji.findViewById(R.id.g_start).performClick();
        // One pick is not enough for two players. The third tap, on cell 2, is refused and left
        // unmarked, while the second pick, cell 1, is stored as 2.
        assertEquals("Please select atleast two Object!", ShadowToast.getTextOfLatestToast());
        tap(emoji, 1);
        tap(emoji, 2);
        assertFalse(picked(emoji, 2));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("You can select only two object"));
        assertEquals(2, PreferenceManager.getPositionFor_Second());
    }

    @Test
    public void twoPlayerScreenTakesPicksAgainAfterSinglePlayerScreen() throws Exception {
        nameScreen(true);
        emojiScreen(false);
        Activity emoji = emojiScreen(true);
        // After a two-player run and a visit to the single-player screen, a fresh two-player
        // screen is still expected to mark and store a pick, here cell 4 as 5.
        tap(emoji, 4);
        assertTrue(picked(emoji, 4));
        assertEquals(5, PreferenceManager.getPositionFor_TwoPlayer());
    }

    @Test
    public void nameScreenSavesNamesAndStartsGame() throws Exception {
        for (boolean twoPlayers : new boolean[]{false, true}) {
            Activity_Name1 name = nameScreen(twoPlayers);
            ((EditText) name.findViewById(R.id.edit_name)).setText("Ann");
            ((EditText) name.findViewById(R.id.edit_oppo)).setText("Bob");
            name.findViewById(R.id.img_start).performClick();
            Intent game = next(name);
            assertEquals(Connect4Activity.class.getName(), game.getComponent().getClassName());
            // The default passed is the wrong answer, so a missing extra fails the check: one
            // player expects true and two players expect false.
            assertEquals(!twoPlayers, game.getBooleanExtra("gameType", twoPlayers));
            // The opponent's key differs by mode and matches the key Connect4Activity reads the
            // second name from.
            String key = twoPlayers ? "multi_secondPlayer" : "singlaPlayer_oppo";
            assertEquals("Bob", LoginPreferenceManager.GetStringData(name, key));
        }
    }

    @Test
    public void emptyNameIsRefused() throws Exception {
        Activity_Name1 name = nameScreen(false);
        name.findViewById(R.id.refresh).performClick();
        assertEquals("", text(name, R.id.edit_name));
        name.findViewById(R.id.img_start).performClick();
        assertEquals("Please fill player name", ShadowToast.getTextOfLatestToast());
        assertEquals(null, next(name));
    }

    @Test
    public void rewardReachesCallback() throws Exception {
        // A one-element array lets the anonymous callback count its calls, since it can only use
        // final locals.
        final int[] rewards = {0};
        VideoAdPredefine ad = VideoAdPredefine.getInstance();
        ad.LoardVideoAd(launch());
        ad.SetCallBack(null);
        // The first reward arrives with no callback set, and the test expects this not to throw.
        ad.getAd().getRewardedVideoAdListener().onRewarded(new RewardItem() {
        });
        ad.SetCallBack(new VideoAdPredefine.RewardAdCallBack() {
            @Override
            public void Success() {
                rewards[0]++;
            }
        });
        ad.getAd().getRewardedVideoAdListener().onRewarded(new RewardItem() {
        });
        // Two rewards were delivered but one is counted: only the reward given while a callback
        // was set reaches it.
        assertEquals(1, rewards[0]);
    }

    @Test
    public void removeDataEmptiesStoredState() throws Exception {
        nameScreen(true);
        PreferenceManager.putboolFor_singlePlayer(true);
        PreferenceManager.removeData();
        assertEquals(0, PreferenceManager.getPositionFor_Second());
        // Mode 0 is Context.MODE_PRIVATE, and the whole preference file must be empty, not just
        // the keys read back above.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("myGamePreferences", 0).getAll().isEmpty());
    }
}
