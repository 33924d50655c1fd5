/*
 * Sets up the screen where players confirm their names before a Connect4Activity game, in either
 * one-player or two-player mode. onCreate reads the mode flag and the emoji name extras from the
 * launching intent, and reads the stored emoji positions from PreferenceManager. It then fills
 * both name fields and both emoji images, first with one_player and, in two-player mode, with the
 * stored multiplayer names on top. The start button saves the two names under keys that depend on
 * the mode and opens the game with a matching gameType flag; home returns to the main menu and
 * refresh clears both fields.
 */
package com.valtelor.strike.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.valtelor.strike.PreferenceManager;
import com.valtelor.strike.R;

public class Activity_Name1 extends ABaseActivity {
    ImageView start,img_close,img_zero,home,refresh,player_name_img;
    String emoji_1,emoji_2,emoji_3,emoji_4,emoji_5,emoji_6,emoji_7,emoji_8,emoji_9,emoji_10,emoji_11,emoji_12,emoji_13,emoji_14,emoji_15;
    EditText edit_name,edit_oppo;
    /**
     * prefPos is the one-player emoji choice, and posFor_two and posFor_second are the two
     * players' choices; all three are read once in onCreate. The fill methods only react to values
     * 1 to 8 and leave the views as laid out for any other value.
     */
    int prefPos,posFor_two,posFor_second;
    FrameLayout frameLayout;
    /**
     * Mode flag for the whole screen: true means two players, false means one player against an
     * opponent; the start handler checks it again.
     */
    Boolean from;
    private AdView mAdView;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_name1);
        
        prefPos = PreferenceManager.getPosition();
        // Expects the launching intent to carry extras with a "bool_var" boolean; getBoolean
        // yields false when that key is absent, which selects one-player mode.
        from=getIntent().getExtras().getBoolean("bool_var");
        edit_name = findViewById(R.id.edit_name);
        edit_oppo = findViewById(R.id.edit_oppo);
        edit_name.setSelection(edit_name.getText().length());
        edit_oppo.setSelection(edit_oppo.getText().length());
        img_close = findViewById(R.id.img_close);
        img_zero = findViewById(R.id.img_zero);
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        posFor_two=PreferenceManager.getPositionFor_TwoPlayer();
        posFor_second=PreferenceManager.getPositionFor_Second();
        start = findViewById(R.id.img_start);
        home = findViewById(R.id.home1);
        refresh= findViewById(R.id.refresh);
        player_name_img= findViewById(R.id.one_player);
        Intent i = getIntent();
        // Only emoji_1 to emoji_8 are read from the intent, because the fill methods never use a
        // higher index.
        emoji_1 = i.getStringExtra("emoji_1");
        emoji_2 = i.getStringExtra("emoji_2");
        emoji_3 = i.getStringExtra("emoji_3");
        emoji_4 = i.getStringExtra("emoji_4");
        emoji_5 = i.getStringExtra("emoji_5");
        emoji_6 = i.getStringExtra("emoji_6");
        emoji_7 = i.getStringExtra("emoji_7");
        emoji_8 = i.getStringExtra("emoji_8");
        // one_player always runs first, so in two-player mode the TwoPlayer calls below can
        // overwrite its text and images; if a stored two-player position is outside 1 to 8, that
        // side keeps what one_player set.
        one_player();
        if(from == true) {
            TwoPlayer_First();
            TwoPlayer_Second();
            System.out.println("Its true=====>");
            // The header image marks the mode: two_player here, one_player in the else branch.
            player_name_img.setBackgroundResource(R.drawable.two_player);
        }

        else{
            player_name_img.setBackgroundResource(R.drawable.one_player);
        }

        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), MainMenuActivity.class);
                // With CLEAR_TOP, an existing MainMenuActivity in the task is brought forward and
                // any activities above it are closed; finish also removes this screen.
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                finish();
            }
        });

        refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refresh only empties the two text fields; the emoji images and the stored names
                // and positions stay as they are.
                edit_name.setText("");
                edit_oppo.setText("");

            }
        });
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name=edit_name.getText().toString();
                String oppo=edit_oppo.getText().toString();
                if (from == true) {
                    // Both fields must be non-empty. Text that is only spaces passes, because the
                    // check compares against the empty string only.
                    if (!name.equals("") && !oppo.equals("")) {
                        // These keys are the same ones TwoPlayer_First and TwoPlayer_Second read,
                        // so the names entered here fill the fields the next time the screen opens
                        // in two-player mode.
                        LoginPreferenceManager.SaveStringData(getApplicationContext(), "multi_firstPlayer", name);
                        LoginPreferenceManager.SaveStringData(getApplicationContext(), "multi_secondPlayer", oppo);

                        Intent i = new Intent(getApplicationContext(), Connect4Activity.class);
                        // gameType false starts the two-player game; the one-player branch passes
                        // true. finish keeps this screen out of the back stack.
                        i.putExtra("gameType", false);
                        startActivity(i);
                        finish();
                    } else {
                        Toast.makeText(getApplicationContext(), "Please fill player name", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (!name.equals("") && !oppo.equals("")) {
                        // One-player names go under separate keys (spelled as they stand), so they
                        // do not overwrite the two-player names.
                        LoginPreferenceManager.SaveStringData(getApplicationContext(), "singlePlayer_name", name);
                        LoginPreferenceManager.SaveStringData(getApplicationContext(), "singlaPlayer_oppo", oppo);

                        Intent i = new Intent(getApplicationContext(), Connect4Activity.class);
                        i.putExtra("gameType", true);
                        startActivity(i);
                        finish();
                    } else {
                        Toast.makeText(getApplicationContext(), "Please fill player name", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

    }
    /**
     * Pairs the chosen emoji with an opponent four positions away: choices 1 to 4 face choice + 4,
     * and choices 5 to 8 face choice − 4. For example, prefPos 3 puts emoji_3's text in the name
     * field and emoji_7's in the opponent field, with the matching drawables. Any value outside 1
     * to 8 changes nothing.
     */
    public void one_player(){
        if(prefPos == 1){
            edit_name.setText(emoji_1);
            edit_oppo.setText(emoji_5);
            img_close.setBackgroundResource(R.drawable.emoji_1);
            img_zero.setBackgroundResource(R.drawable.emoji_5);
        }
         else if(prefPos == 2){
            edit_name.setText(emoji_2);
            edit_oppo.setText(emoji_6);
            img_close.setBackgroundResource(R.drawable.emoji_2);
            img_zero.setBackgroundResource(R.drawable.emoji_6);

        }
         else if(prefPos == 3){
            edit_name.setText(emoji_3);
            edit_oppo.setText(emoji_7);
            img_close.setBackgroundResource(R.drawable.emoji_3);
            img_zero.setBackgroundResource(R.drawable.emoji_7);
        }
         else if(prefPos == 4){
            edit_name.setText(emoji_4);
            edit_oppo.setText(emoji_8);
            img_close.setBackgroundResource(R.drawable.emoji_4);
            img_zero.setBackgroundResource(R.drawable.emoji_8);
        }
         else if(prefPos == 5){
            edit_name.setText(emoji_5);
            edit_oppo.setText(emoji_1);
            img_close.setBackgroundResource(R.drawable.emoji_5);
            img_zero.setBackgroundResource(R.drawable.emoji_1);
        }
         else if(prefPos == 6){
            edit_name.setText(emoji_6);
            edit_oppo.setText(emoji_2);
            img_close.setBackgroundResource(R.drawable.emoji_6);
            img_zero.setBackgroundResource(R.drawable.emoji_2);
        }
         else if(prefPos == 7){
            edit_name.setText(emoji_7);
            edit_oppo.setText(emoji_3);
            img_close.setBackgroundResource(R.drawable.emoji_7);
            img_zero.setBackgroundResource(R.drawable.emoji_3);
        }
         else if(prefPos == 8) {
            edit_name.setText(emoji_8);
            edit_oppo.setText(emoji_4);
            img_close.setBackgroundResource(R.drawable.emoji_8);
            img_zero.setBackgroundResource(R.drawable.emoji_4);
        }
    }
    /**
     * Every branch sets the same stored "multi_firstPlayer" name; posFor_two only picks the
     * drawable. For example, 6 shows emoji_6 in img_close.
     */
    public void TwoPlayer_First(){

        if(posFor_two == 1){
            edit_name.setText(LoginPreferenceManager.GetStringData(getApplicationContext(),"multi_firstPlayer"));
            img_close.setBackgroundResource(R.drawable.emoji_1);

        }
        else if(posFor_two == 2) {
            edit_name.setText(LoginPreferenceManager.GetStringData(getApplicationContext(),"multi_firstPlayer"));
            img_close.setBackgroundResource(R.drawable.emoji_2);
        }
        else if(posFor_two == 3) {
            edit_name.setText(LoginPreferenceManager.GetStringData(getApplicationContext(),"multi_firstPlayer"));
            img_close.setBackgroundResource(R.drawable.emoji_3);
        }
        else if(posFor_two == 4) {
            edit_name.setText(LoginPreferenceManager.GetStringData(getApplicationContext(),"multi_firstPlayer"));
            img_close.setBackgroundResource(R.drawable.emoji_4);
        }

        else if(posFor_two == 5) {
            edit_name.setText(LoginPreferenceManager.GetStringData(getApplicationContext(),"multi_firstPlayer"));
            img_close.setBackgroundResource(R.drawable.emoji_5);
        }
        else if(posFor_two == 6) {
            edit_name.setText(LoginPreferenceManager.GetStringData(getApplicationContext(),"multi_firstPlayer"));
            img_close.setBackgroundResource(R.drawable.emoji_6);
        }
        else if(posFor_two == 7) {
            edit_name.setText(LoginPreferenceManager.GetStringData(getApplicationContext(),"multi_firstPlayer"));
            img_close.setBackgroundResource(R.drawable.emoji_7);
        }
        else if(posFor_two == 8) {
            edit_name.setText(LoginPreferenceManager.GetStringData(getApplicationContext(),"multi_firstPlayer"));
            img_close.setBackgroundResource(R.drawable.emoji_8);
        }

    }

    /**
     * Same as TwoPlayer_First for the second player, using posFor_second and "multi_secondPlayer".
     */
    public void TwoPlayer_Second(){

        // For example, posFor_second 2 puts the stored second name in edit_oppo and shows emoji_2
        // in img_zero; a value outside 1 to 8 leaves one_player's opponent in place.
        if(posFor_second == 1){
            edit_oppo.setText(LoginPreferenceManager.GetStringData(getApplicationContext(),"multi_secondPlayer"));
            img_zero.setBackgroundResource(R.drawable.emoji_1);

        }
        else if(posFor_second == 2) {
            edit_oppo.setText(LoginPreferenceManager.GetStringData(getApplicationContext(),"multi_secondPlayer"));
            img_zero.setBackgroundResource(R.drawable.emoji_2);
        }
        else if(posFor_second == 3) {
            edit_oppo.setText(LoginPreferenceManager.GetStringData(getApplicationContext(),"multi_secondPlayer"));
            img_zero.setBackgroundResource(R.drawable.emoji_3);
        }
        else if(posFor_second == 4) {
            edit_oppo.setText(LoginPreferenceManager.GetStringData(getApplicationContext(),"multi_secondPlayer"));
            img_zero.setBackgroundResource(R.drawable.emoji_4);
        }

        else if(posFor_second == 5) {
            edit_oppo.setText(LoginPreferenceManager.GetStringData(getApplicationContext(),"multi_secondPlayer"));
            img_zero.setBackgroundResource(R.drawable.emoji_5);
        }
        else if(posFor_second == 6) {
            edit_oppo.setText(LoginPreferenceManager.GetStringData(getApplicationContext(),"multi_secondPlayer"));
            img_zero.setBackgroundResource(R.drawable.emoji_6);
        }
        else if(posFor_second == 7) {
            edit_oppo.setText(LoginPreferenceManager.GetStringData(getApplicationContext(),"multi_secondPlayer"));
            img_zero.setBackgroundResource(R.drawable.emoji_7);
        }
        else if(posFor_second == 8) {
            edit_oppo.setText(LoginPreferenceManager.GetStringData(getApplicationContext(),"multi_secondPlayer"));
            img_zero.setBackgroundResource(R.drawable.emoji_8);
        }

    }

}
