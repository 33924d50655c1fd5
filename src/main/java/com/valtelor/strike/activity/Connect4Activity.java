package com.valtelor.strike.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valtelor.strike.PreferenceManager;
import com.valtelor.strike.R;

import java.util.Random;

/**
 * Connect 4 on 7 columns and 6 rows. The "gameType" extra picks the mode: true means one player
 * against the phone, false means two players. Player 1 moves first; player 2 is the second player
 * or the phone.
 */
public class Connect4Activity extends ABaseActivity {
    static final int COLUMNS = 7, ROWS = 6;
    // board[row][column] holds 0 for an empty cell, else the player; row 0 is the top.
    int[][] board = new int[ROWS][COLUMNS];
    ImageView[][] cells = new ImageView[ROWS][COLUMNS];
    int[] pieces = new int[3];
    String[] names = new String[3];
    int[] scores = new int[3];
    int turn;
    boolean over, gameType;
    Random random = new Random();
    TextView first_player, second_player, status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connect4);
        gameType = getIntent().getBooleanExtra("gameType", false);
        int[] images = Activity_Emoji_Multi.images;
        if (gameType) {
            // Pairs the pick with the emoji four places away, as Activity_Name1.one_player does.
            pieces[1] = images[PreferenceManager.getPosition() - 1];
            pieces[2] = images[(PreferenceManager.getPosition() + 3) % 8];
            names[1] = LoginPreferenceManager.GetStringData(getApplicationContext(), "singlePlayer_name");
            names[2] = LoginPreferenceManager.GetStringData(getApplicationContext(), "singlaPlayer_oppo");
            scores[1] = PreferenceManager.getfwin();
            scores[2] = PreferenceManager.getWins4();
        } else {
            pieces[1] = images[PreferenceManager.getPositionFor_TwoPlayer() - 1];
            pieces[2] = images[PreferenceManager.getPositionFor_Second() - 1];
            names[1] = LoginPreferenceManager.GetStringData(getApplicationContext(), "multi_firstPlayer");
            names[2] = LoginPreferenceManager.GetStringData(getApplicationContext(), "multi_secondPlayer");
            scores[1] = PreferenceManager.getWins();
            scores[2] = PreferenceManager.getWins1();
        }
        first_player = findViewById(R.id.first_player);
        second_player = findViewById(R.id.second_player);
        status = findViewById(R.id.status);
        LinearLayout boardView = findViewById(R.id.board);
        for (int column = 0; column < COLUMNS; column++) {
            LinearLayout columnView = new LinearLayout(this);
            columnView.setOrientation(LinearLayout.VERTICAL);
            final int tapped = column;
            columnView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    drop(tapped);
                    // The phone answers at once while the round goes on.
                    if (gameType && turn == 2 && !over) {
                        drop(phoneColumn());
                    }
                }
            });
            for (int row = 0; row < ROWS; row++) {
                cells[row][column] = new ImageView(this);
                columnView.addView(cells[row][column], new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
            }
            boardView.addView(columnView, new LinearLayout.LayoutParams(
                    0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        findViewById(R.id.refresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                newRound();
            }
        });
        findViewById(R.id.home1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getApplicationContext(), MainMenuActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                finish();
            }
        });
        newRound();
    }

    /**
     * Empties the board and gives the first move to player 1. The scores stay.
     */
    void newRound() {
        for (int row = 0; row < ROWS; row++) {
            for (int column = 0; column < COLUMNS; column++) {
                board[row][column] = 0;
                cells[row][column].setImageResource(R.drawable.slot);
            }
        }
        turn = 1;
        over = false;
        status.setText(names[turn] + "'s turn");
        showScores();
    }

    void showScores() {
        first_player.setText(names[1] + ": " + scores[1]);
        second_player.setText(names[2] + ": " + scores[2]);
    }

    /**
     * Drops the current player's piece into the column. A full column, or a finished round, takes
     * no piece and the same player stays on turn.
     */
    void drop(int column) {
        int row = lowestEmpty(column);
        if (over || row < 0) {
            return;
        }
        board[row][column] = turn;
        cells[row][column].setImageResource(pieces[turn]);
        if (makesFour(row, column)) {
            over = true;
            scores[turn]++;
            if (gameType) {
                PreferenceManager.putfwin(scores[1]);
                PreferenceManager.putWins4(scores[2]);
            } else {
                PreferenceManager.putWins(scores[1]);
                PreferenceManager.putWins1(scores[2]);
            }
            status.setText(names[turn] + " wins!");
            showScores();
        } else if (full()) {
            over = true;
            status.setText("Draw!");
        } else {
            turn = 3 - turn;
            status.setText(names[turn] + "'s turn");
        }
    }

    /**
     * The row a piece dropped into the column lands on, or -1 when the column is full.
     */
    int lowestEmpty(int column) {
        for (int row = ROWS - 1; row >= 0; row--) {
            if (board[row][column] == 0) {
                return row;
            }
        }
        return -1;
    }

    boolean full() {
        for (int column = 0; column < COLUMNS; column++) {
            if (board[0][column] == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Whether the piece at row, column is one of four in a row across, down or on a diagonal.
     */
    boolean makesFour(int row, int column) {
        int[][] directions = {{0, 1}, {1, 0}, {1, 1}, {1, -1}};
        for (int[] d : directions) {
            int count = 1;
            for (int side = -1; side <= 1; side += 2) {
                int r = row + side * d[0], c = column + side * d[1];
                while (r >= 0 && r < ROWS && c >= 0 && c < COLUMNS && board[r][c] == board[row][column]) {
                    count++;
                    r += side * d[0];
                    c += side * d[1];
                }
            }
            if (count >= 4) {
                return true;
            }
        }
        return false;
    }

    /**
     * The phone's column: one that makes its four, else one that stops the player's four, else a
     * random column with room.
     */
    int phoneColumn() {
        for (int player = 2; player >= 1; player--) {
            for (int column = 0; column < COLUMNS; column++) {
                int row = lowestEmpty(column);
                if (row < 0) {
                    continue;
                }
                board[row][column] = player;
                boolean four = makesFour(row, column);
                board[row][column] = 0;
                if (four) {
                    return column;
                }
            }
        }
        int column;
        do {
            column = random.nextInt(COLUMNS);
        } while (lowestEmpty(column) < 0);
        return column;
    }
}
