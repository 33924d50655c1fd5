/*
 * Drives Connect4Activity under Robolectric, reaching it either through the screen chain that
 * ScreensTest builds or directly with a board given as strings. Moves are clicks on the column
 * views in R.id.board, so each runs the same drop and phone reply as a real tap. Checks read the
 * board, turn, over, the status text and the stored scores.
 */
package com.valtelor.strike.activity;

import static com.valtelor.strike.activity.ScreensTest.emojiScreen;
import static com.valtelor.strike.activity.ScreensTest.nameScreen;
import static com.valtelor.strike.activity.ScreensTest.next;
import static com.valtelor.strike.activity.ScreensTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valtelor.strike.PreferenceManager;
import com.valtelor.strike.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Connect4ActivityTest {

    /** Names filled in and start pressed on the name screen. */
    static Connect4Activity fromNameScreen(boolean twoPlayers) throws Exception {
        Activity_Name1 name = nameScreen(twoPlayers);
        name.findViewById(R.id.img_start).performClick();
        return (Connect4Activity) open(next(name));
    }

    /** A game whose board holds the given rows, top first: '1', '2' or '.' for empty. */
    static Connect4Activity game(boolean gameType, String... rows) {
        // These picks keep onCreate's image indexes in range: position 1 gives index 0 and, for
        // the phone, (1 + 3) % 8 = 4, while the two-player picks give 0 and 1.
        PreferenceManager.putPosition(1);
        PreferenceManager.putPositionFor_TwoPlayer(1);
        PreferenceManager.putPositionFor_Second(2);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Connect4Activity.class);
        Connect4Activity game = Robolectric.buildActivity(Connect4Activity.class,
                intent.putExtra("gameType", gameType)).setup().get();
        for (int row = 0; row < rows.length; row++) {
            for (int column = 0; column < 7; column++) {
                char cell = rows[row].charAt(column);
                // Rows fill from the bottom, so with three strings the first lands on board row 3
                // and the last on row 5. Only the array is set, and the cell images stay empty
                // slots.
                game.board[6 - rows.length + row][column] = cell == '.' ? 0 : cell - '0';
            }
        }
        return game;
    }

    static void play(Connect4Activity game, int... columns) {
        for (int column : columns) {
            ((ViewGroup) game.findViewById(R.id.board)).getChildAt(column).performClick();
        }
    }

    static String status(Connect4Activity game) {
        return ((TextView) game.findViewById(R.id.status)).getText().toString();
    }

    static int pieces(Connect4Activity game) {
        int count = 0;
        for (int[] row : game.board) {
            for (int cell : row) {
                count += cell == 0 ? 0 : 1;
            }
        }
        return count;
    }

    @Test
    public void twoPlayersWinDownAndScoreIsStored() throws Exception {
        Connect4Activity game = fromNameScreen(true);
        // Player 1 takes column 0 on every odd move, so the seventh move stacks four down.
        play(game, 0, 1, 0, 1, 0, 1, 0);
        assertEquals("Parrot wins!", status(game));
        assertEquals(1, PreferenceManager.getWins());
        play(game, 2);
        assertEquals(7, pieces(game));
        game.findViewById(R.id.refresh).performClick();
        assertEquals(0, pieces(game));
        assertEquals("Parrot: 1", ((TextView) game.findViewById(R.id.first_player)).getText().toString());
    }

    @Test
    public void phoneAnswersEachMove() throws Exception {
        Connect4Activity game = fromNameScreen(false);
        assertTrue(game.gameType);
        // Three rounds cannot give the player four in column 3, so each round ends with the player
        // on turn again.
        for (int move = 1; move <= 3; move++) {
            play(game, 3);
            assertEquals(2 * move, pieces(game));
            assertEquals("Parrot's turn", status(game));
        }
    }

    @Test
    public void fourAcrossAndOnEachDiagonalWins() {
        String[][] boards = {
                {"111...."},
                {"..12...", ".122...", "1222..."},
                {"...21..", "...221.", "...2221"}};
        // In the first board the piece lands beside the three on row 5. In the others column 3 is
        // filled up to row 3, so the piece lands on row 2 and ends a diagonal through (3,2),
        // (4,1), (5,0) or through (3,4), (4,5), (5,6).
        int[] columns = {3, 3, 3};
        for (int i = 0; i < boards.length; i++) {
            Connect4Activity game = game(false, boards[i]);
            play(game, columns[i]);
            assertTrue(game.over);
            assertTrue(status(game).endsWith(" wins!"));
        }
    }

    @Test
    public void fullColumnTakesNoPiece() {
        Connect4Activity game = game(false, "1......", "2......", "1......", "2......", "1......", "2......");
        play(game, 0);
        assertEquals(6, pieces(game));
        assertEquals(1, game.turn);
    }

    @Test
    public void fullBoardWithoutFourIsDraw() {
        Connect4Activity game = game(false,
                ".122112", "2211221", "1122112", "2211221", "1122112", "2211221");
        // The only empty cell is the top of column 0, and filling it joins no four, so the round
        // is a draw.
        play(game, 0);
        assertEquals("Draw!", status(game));
    }

    @Test
    public void phoneTakesItsFourElseBlocksThePlayers() {
        Connect4Activity game = game(true, "222....");
        // The phone checks for its own four before blocking, so it completes row 5 in column 3 and
        // scores.
        play(game, 6);
        assertEquals(2, game.board[5][3]);
        assertEquals(1, PreferenceManager.getWins4());
        game = game(true, "111....");
        play(game, 6);
        assertEquals(2, game.board[5][3]);
        assertFalse(game.over);
    }

    @Test
    public void newTwoPlayerSetupZeroesScoresAfterSecondPlayerWin() throws Exception {
        // Player 2 answers each move in column 1 and stacks four on the eighth move, while player
        // 1's pieces in columns 0, 2, 4 and 6 never join.
        play(fromNameScreen(true), 0, 1, 2, 1, 4, 1, 6, 1);
        assertEquals(1, PreferenceManager.getWins1());
        emojiScreen(true);
        assertEquals(0, PreferenceManager.getWins1());
    }
}
