/*
 * One-player emoji picker screen using the same eight-emoji grid, here through
 * Adapter_Emoji_Single, plus a banner ad. On entry it always clears the two-player positions, and
 * it clears the single-player select, position, win, start and "pmfsp" keys only when each read
 * nonzero. Start continues to Activity_Name1 with the eight names as extras once "pos" is nonzero.
 * Refresh clears the selection in place, and home and back go to MainMenuActivity.
 */
package com.valtelor.strike.activity;

import android.content.Context;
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

import java.util.ArrayList;

public class Activity_Emoji_Single extends ABaseActivity {
    public static String[] Name_list = {"Blue", "Gray", "Parrot", "Orange",
            "Pink", "Purple", "Red", "Yellow",};
    public static int[] images = {R.drawable.emoji_1,
            R.drawable.emoji_2, R.drawable.emoji_3, R.drawable.emoji_4,
            R.drawable.emoji_5, R.drawable.emoji_6, R.drawable.emoji_7, R.drawable.emoji_8};
    /**
     * prefPos, getsel, maintainvar_forSingle and startt are snapshots taken at entry, used only to
     * decide which keys to reset.
     */
    int prefPos;
    int getsel, maintainvar_forSingle, startt;
    /**
     * ab and aa are both 0 and serve as the values written by every reset.
     */
    int ab = 0;
    int aa = 0;
    int ref = 2;
    int cc;
    RelativeLayout play_invisible;
    ImageView refresh;
    TextView game_start;
    ImageView start;
    ImageView home;
    RelativeLayout play;
    Adapter_Emoji_Single adapter;
    Typeface mtTypeface;
    Context mcContext;
    Boolean mBABoolean;
    GridView grid;
    ArrayList name;
    private AdView mAdView;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_emoji);
        prefPos = PreferenceManager.getPosition();
        getsel = PreferenceManager.getSelect();
        maintainvar_forSingle = PreferenceManager.getbool_maintainvarFor_singlePlayer();
        startt = PreferenceManager.getStart();

        // The two-player positions "sec" and "postwo" are zeroed on every entry, whatever their
        // value.
        PreferenceManager.putPositionFor_Second(0);
        PreferenceManager.putPositionFor_TwoPlayer(0);
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        if (maintainvar_forSingle != 0) {

            PreferenceManager.putbool_maintainvarFor_singlePlayer(aa);
            PreferenceManager.putboolFor_singlePlayer(false);
        }
        if (getsel != 0) {
            PreferenceManager.putSelect(ab);
        }
        // A nonzero "pos" left from the last visit also zeroes both single-player win counters
        // "abc" and "def". For example, pos 5 resets abc, def and pos, while pos 0 leaves the win
        // counters as they were.
        if (prefPos != 0) {
            System.out.println("futtt ======>");
            PreferenceManager.putfwin(aa);
            PreferenceManager.putWins4(aa);
            PreferenceManager.putPosition(aa);
        }
        if (startt != 0) {
            PreferenceManager.putStart(aa);
        }
        start = findViewById(R.id.g_start);
        refresh = findViewById(R.id.refresh);
        home = findViewById(R.id.home1);
        grid = findViewById(R.id.grid);


        adapter = new Adapter_Emoji_Single(Activity_Emoji_Single.this, Name_list, images);
        grid.setAdapter(adapter);
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getApplicationContext(), MainMenuActivity.class);

                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                finish();

            }
        });
        refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Clears select and pos, then sets the same adapter again so the grid rebuilds its
                // views. Unlike the two-player refresh, this does not start a new activity.
                PreferenceManager.putSelect(ab);
                grid.setAdapter(adapter);
                PreferenceManager.putPosition(aa);
            }
        });
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                {
                    // "pos" is read at tap time. onCreate and refresh both leave it at 0, so only
                    // a value written after them lets play start.
                    if (PreferenceManager.getPosition() != 0) {

                        Intent intent = new Intent(getApplicationContext(), Activity_Name1.class);
                        // The extras emoji_1 to emoji_8 carry the Name_list names in the same
                        // order.
                        intent.putExtra("emoji_1", "Blue");
                        intent.putExtra("emoji_2", "Gray");
                        intent.putExtra("emoji_3", "Parrot");
                        intent.putExtra("emoji_4", "Orange");
                        intent.putExtra("emoji_5", "Pink");
                        intent.putExtra("emoji_6", "Purple");
                        intent.putExtra("emoji_7", "Red");
                        intent.putExtra("emoji_8", "Yellow");
                        startActivity(intent);
                        finish();

                    } else {
                        Toast toast = Toast.makeText(getApplicationContext(), "Please Select Atleast One Object!", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 30);
                        toast.show();

                    }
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
