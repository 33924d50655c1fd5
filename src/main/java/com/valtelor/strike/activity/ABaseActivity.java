package com.valtelor.strike.activity;

import android.app.Activity;

/**
 * Base class of the game's screens.
 */
public class ABaseActivity extends Activity {
}
