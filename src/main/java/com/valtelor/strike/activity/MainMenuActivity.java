/*
 * Shows the launcher menu and makes its two buttons the entry points of a game: one_player opens
 * the single-player emoji screen and two_player the two-player one. The layout must be set before
 * the findViewById calls, or they would find no buttons.
 */
package com.valtelor.strike.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valtelor.strike.R;

/**
 * Launcher screen. It stays open beneath the emoji screens, so their home buttons come back to it.
 */
public class MainMenuActivity extends ABaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_menu);
        findViewById(R.id.one_player).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), Activity_Emoji_Single.class));
            }
        });
        findViewById(R.id.two_player).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), Activity_Emoji_Multi.class));
            }
        });
    }
}
