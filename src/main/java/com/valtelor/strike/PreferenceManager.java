/*
 * An Application subclass that opens one private SharedPreferences file in onCreate and exposes it
 * through static getters and setters, one key per value, plus removeData to wipe it. The static
 * preferences and prefEditor are null until onCreate has run, so every static method needs the
 * Application to be created first. Every setter writes through the one shared editor and commits
 * at once. Every getter returns 0, or false for the boolean keys, when its key is absent.
 */
package com.valtelor.strike;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.multidex.MultiDex;

public class PreferenceManager extends Application {
    /**
     * Reset to an empty string each time onCreate runs.
     */
    public static String timeString ;
//<<<<<<<<<<<<< Application Class >>>>>>>>>>>
    public static boolean DEBUG = false;
    static SharedPreferences preferences;
    public static final String PREFS_NAME = "MyPrefsFile";
    public static final String PREFS_PLAY = "player";
    public static final String PREFS_TURN = "turn";
    public static final String PREFS_DIFF = "difficulty";
    public static final String PREFS_SOUND = "sound";
    public static final String PREFS_POWER = "power";
    static SharedPreferences.Editor prefEditor;
    private static PreferenceManager mInstance;
    @Override
    public void onCreate() {
        super.onCreate();
        timeString = "";
        // All keys below live in this one file.
        preferences = getSharedPreferences("myGamePreferences", Context.MODE_PRIVATE);
        // One Editor is kept for the whole process. Any pending edit made through it is written by
        // whichever setter commits next.
        prefEditor = preferences.edit();
        MultiDex.install(this);

    }

    /**
     * The clear() call makes the commit delete every key in the file, including keys not listed
     * here such as "pfsp". The removes before it change nothing further.
     */
    public static void removeData() {
        prefEditor.remove("select");
        prefEditor.remove("pos");
        prefEditor.remove("txt");
        prefEditor.remove("tp");
        prefEditor.remove("postwo");
        prefEditor.remove("sec");
        prefEditor.remove("win");
        prefEditor.remove("wins");
        prefEditor.remove("abc");
        prefEditor.remove("def");
        prefEditor.remove("start");
        prefEditor.remove("pstp");
        prefEditor.remove("test");
        prefEditor.remove("refresh");
        prefEditor.remove("t");
        prefEditor.remove("maintain");
        prefEditor.remove("pmfsp");
        prefEditor.remove("sing_player");

        prefEditor.clear();
        prefEditor.commit();
    }

    //Single Player (Select Emoji)
    public static void putSelect(int var) {
        prefEditor.putInt("select", var);
        // commit() writes synchronously on the calling thread, so the new value is on disk when
        // the setter returns. This holds for every setter here.
        prefEditor.commit();
    }

    public static int getSelect() {
        // Reads back 0 on a fresh install or after removeData.
        return preferences.getInt("select", 0);
    }

    //Single Player (On Grid View Click)
    public static void putPosition(int position) {
        prefEditor.putInt("pos", position);
        prefEditor.commit();
    }

    public static int getPosition() {
        return preferences.getInt("pos", 0);
    }

    //Single Player (For Text View Size)
    public static void puttxt(int txt) {
        prefEditor.putInt("txt", txt);
        prefEditor.commit();
    }

    public static int gettxt() {
        return preferences.getInt("txt", 0);
    }

    //two Player (Select Emoji)
    public static void putSelectFor_TwoPlayer(int var_for_two) {
        prefEditor.putInt("tp", var_for_two);
        prefEditor.commit();
    }

    public static int getSelectFor_TwoPlayer() {
        return preferences.getInt("tp", 0);
    }

    //two Player (On Grid View Click)
    public static void putPositionFor_TwoPlayer(int position_for_two) {
        prefEditor.putInt("postwo", position_for_two);
        prefEditor.commit();
    }

    public static int getPositionFor_TwoPlayer() {
        return preferences.getInt("postwo", 0);
    }

    //two Player (On Grid View Click)
    public static void putPositionFor_Second(int position_second) {
        prefEditor.putInt("sec", position_second);
        prefEditor.commit();
    }

    public static int getPositionFor_Second() {
        return preferences.getInt("sec", 0);
    }

    //two Player (On Grid View Click)
    public static void putWins(int wins) {
        // Stored under "win". The putWins1 pair below uses the different key "wins", so the two
        // counters are independent.
        prefEditor.putInt("win", wins);
        prefEditor.commit();
    }

    public static int getWins() {
        return preferences.getInt("win", 0);
    }

    //two Player (On Grid View Click)
    public static void putWins1(int wins1) {
        prefEditor.putInt("wins", wins1);
        prefEditor.commit();
    }

    public static int getWins1() {
        return preferences.getInt("wins", 0);
    }

    //one Player (Select Emoji)
    public static void putfwin(int wins) {
        // This counter uses key "abc", and the putWins4 pair uses "def".
        prefEditor.putInt("abc", wins);
        prefEditor.commit();
    }

    public static int getfwin() {
        return preferences.getInt("abc", 0);
    }

    //one Player (Select Emoji)
    public static void putWins4(int wins) {
        prefEditor.putInt("def", wins);
        prefEditor.commit();
    }

    public static int getWins4() {
        return preferences.getInt("def", 0);
    }

    public static void putStart(int start) {
        prefEditor.putInt("start", start);
        prefEditor.commit();
    }

    public static int getStart() {
        return preferences.getInt("start", 0);
    }

    public static void putStarttwoplayer(int start) {
        prefEditor.putInt("pstp", start);
        prefEditor.commit();
    }

    public static int getStarttwoplayer() {
        return preferences.getInt("pstp", 0);
    }

    public static void putTestt(int test) {
        prefEditor.putInt("test", test);
        prefEditor.commit();
    }

    public static int getTestt() {
        return preferences.getInt("test", 0);
    }


    public static void putRefresh(int refresh) {
        prefEditor.putInt("refresh", refresh);
        prefEditor.commit();
    }

    public static int getRefresh() {
        return preferences.getInt("refresh", 0);
    }


    public static void putbool(boolean bolean) {
        // Boolean key "t", read back as false when absent.
        prefEditor.putBoolean("t", bolean);
        prefEditor.commit();
    }

    public static boolean getbool() {
        return preferences.getBoolean("t", false);
    }

    //Generate Random Values Time
    public static void putbool_maintainvar(int var) {
        prefEditor.putInt("maintain", var);
        prefEditor.commit();
    }

    public static int getbool_maintainvar() {
        return preferences.getInt("maintain", 0);
    }

    //Generate Random Values Time for Single Player

    public static void putboolFor_singlePlayer(boolean bolean) {
        // Key "pfsp" is separate from the int key "pmfsp" used by the pair below.
        prefEditor.putBoolean("pfsp", bolean);
        prefEditor.commit();
    }



    public static void putbool_maintainvarFor_singlePlayer(int var) {
        prefEditor.putInt("pmfsp", var);
        prefEditor.commit();
    }

    public static int getbool_maintainvarFor_singlePlayer() {
        return preferences.getInt("pmfsp", 0);
    }


    //Single player
    public static void putsingle_player(int position_single_player) {
        // Key "sing_player" is only written here and removed by removeData.
        prefEditor.putInt("sing_player", position_single_player);
        prefEditor.commit();
    }

    @Override
    protected void attachBaseContext(Context base) {
        // attachBaseContext runs before onCreate, so MultiDex is already installed when onCreate
        // and anything it loads runs.
        super.attachBaseContext(base);
        MultiDex.install(this);
    }


}
