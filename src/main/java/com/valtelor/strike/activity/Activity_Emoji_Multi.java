/*
 * Two-player emoji picker screen. It shows eight named emoji images in a grid through
 * Adapter_Emoji_Multi and loads a banner ad. On entry it resets the stored two-player state (tap
 * counter, text size, positions, win counters, start count and flags) in PreferenceManager. The
 * start button reads the "pstp" count and opens Activity_Name1 only when it equals 2, otherwise it
 * shows a toast. Home and back go to MainMenuActivity, and refresh restarts this screen.
 */
package com.valtelor.strike.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.valtelor.strike.PreferenceManager;
import com.valtelor.strike.R;

public class Activity_Emoji_Multi extends ABaseActivity {
    /**
     * Name_list and images are parallel eight-entry arrays: the name at index i labels the image
     * at index i.
     */
    public static String[] Name_list = {"Blue", "Gray", "Parrot", "Orange",
            "Pink", "Purple", "Red", "Yellow",};
    public static int[] images = {R.drawable.emoji_1,
            R.drawable.emoji_2, R.drawable.emoji_3, R.drawable.emoji_4,
            R.drawable.emoji_5, R.drawable.emoji_6, R.drawable.emoji_7, R.drawable.emoji_8};
    int maintainvar;
    int maintainvar_forSingle;
    RelativeLayout play_invisible;
    ImageView refresh;
    TextView game_start;
    ImageView start;
    ImageView home;
    RelativeLayout play;
    Adapter_Emoji_Multi adapter;
    Typeface mTypeface;
    Boolean mBABoolean;
    GridView grid;
    int selectFor_two;
    /**
     * The value written by every reset in onCreate.
     */
    int zero = 0;
    int winn_score;
    int txt;
    int two_pos;
    int second;
    int startTwo_player;
    /**
     * Sent to Activity_Name1 as the "bool_var" extra, which is always true from this screen.
     */
    public Boolean From = true;
    /**
     * Written to "maintain" each time start is tapped.
     */
    int ad = 1;
    private AdView mAdView;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_emoji);

        grid = findViewById(R.id.grid);
        start = findViewById(R.id.g_start);
        refresh = findViewById(R.id.refresh);
        home = findViewById(R.id.home1);
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        adapter = new Adapter_Emoji_Multi(Activity_Emoji_Multi.this, Name_list, images);
        grid.setAdapter(adapter);

        mBABoolean = PreferenceManager.getbool();
        // Reads the tap counter "tp" before the reset on the next line, so the check below still
        // sees the taps of the last visit.
        selectFor_two = PreferenceManager.getSelectFor_TwoPlayer();
        PreferenceManager.putSelectFor_TwoPlayer(0);

        winn_score = PreferenceManager.getWins();
        txt = PreferenceManager.gettxt();
        two_pos = PreferenceManager.getPositionFor_TwoPlayer();
        second = PreferenceManager.getPositionFor_Second();
        startTwo_player = PreferenceManager.getStarttwoplayer();
        maintainvar = PreferenceManager.getbool_maintainvar();

        maintainvar_forSingle = PreferenceManager.getbool_maintainvarFor_singlePlayer();
        // Zeroes the single-player "pos" key, so a pick from that mode does not carry over.
        PreferenceManager.putPosition(0);
        // The single-player counter "pmfsp" and flag "pfsp" are cleared only when the counter is
        // nonzero.
        if (maintainvar_forSingle != 0) {

            PreferenceManager.putbool_maintainvarFor_singlePlayer(zero);
            PreferenceManager.putboolFor_singlePlayer(false);
        }
        // The condition holds for either value, so key "t" is set to false on every entry.
        if (mBABoolean || !mBABoolean) {
            PreferenceManager.putbool(false);
        }
        // The start listener's check therefore counts from 0 on each visit.
        if (startTwo_player != 0) {
            PreferenceManager.putStarttwoplayer(zero);
        }
        // "tp" is already 0 by now, but this branch also clears "txt" and "postwo" when the tap
        // count from the last visit was nonzero. For example, tp 3 resets them, while tp 0 leaves
        // them as they were.
        if (selectFor_two != 0) {
            PreferenceManager.putSelectFor_TwoPlayer(zero);
            PreferenceManager.puttxt(zero);
            PreferenceManager.putPositionFor_TwoPlayer(zero);
        }
        // Both win counters, "win" and "wins", are zeroed together when either is nonzero.
        if (winn_score != 0 || PreferenceManager.getWins1() != 0) {
            PreferenceManager.putWins(zero);
            PreferenceManager.putWins1(zero);
        }
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getApplicationContext(), MainMenuActivity.class);

                // If MainMenuActivity is already in the task, CLEAR_TOP removes the activities
                // above it instead of stacking a new copy.
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                finish();
            }
        });
        refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Opens a fresh copy of this screen and finishes this one. The new onCreate
                // runs all the resets again.
                Intent i = new Intent(getApplicationContext(), Activity_Emoji_Multi.class);
                startActivity(i);
                finish();


            }
        });
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // The count is re-read at tap time, because the onCreate copy was taken before the
                // reset to 0.
                startTwo_player = PreferenceManager.getStarttwoplayer();
                // "maintain" is set to 1 before the check, so it is written even when the toast is
                // shown.
                PreferenceManager.putbool_maintainvar(ad);
                // The count must be exactly 2: a count of 1 or 3 both show the toast.
                if (startTwo_player == 2) {
                    Intent intent = new Intent(getApplicationContext(), Activity_Name1.class);
                    intent.putExtra("bool_var", From);
                    startActivity(intent);
                    finish();

                } else {
                    Toast toast = Toast.makeText(getApplicationContext(), "Please select atleast two Object!", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 30);
                    toast.show();

                }
            }

        });


    }

    @Override
    public void onBackPressed() {
        // The default back handling finishes this screen, and then the main menu is started
        // explicitly.
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), MainMenuActivity.class);
        startActivity(intent);
        finish();
    }

}
