/*
 * Shows a list of track titles and plays the chosen raw audio resource through one shared
 * MediaPlayer, with a play/pause button and a banner ad. onCreate loads the layout and ad, makes
 * an empty player, wires the button, wires the list click handler and only then attaches the
 * adapter. Tapping a row releases the current player and replaces it with a new one for the
 * matching title. The button listener, the list listener and onDestroy all read the mp field when
 * they run, so each one acts on whichever player the last row tap created.
 */
package jaguar.studio.djremix;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class layout2 extends AppCompatActivity {
    TextView textplay;
    AdView ads;
    ImageButton imo;
    /**
     * Starts as a player with no data source and is reassigned on each list tap. Listeners read
     * this field when they run rather than keeping their own copy.
     */
    MediaPlayer mp;
    /**
     * Filled from R.array.musik in onCreate; the click handler reads titles from it by position.
     */
    ArrayAdapter<CharSequence>adapter;
    ListView lilis;
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         setContentView(R.layout.layoutkedua);
        // The SDK is initialised before the ad request below is built and loaded.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        ads = findViewById(R.id.ads);
        AdRequest adRequest = new AdRequest.Builder().build();
        ads.loadAd(adRequest);
        // Until a row is tapped, the button acts on this player, which has no source set.
        mp = new MediaPlayer();

        imo = findViewById(R.id.imo);
        imo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This toggles on isPlaying. When playing, the icon is stop and a tap pauses and
                // shows player. When not playing, a tap starts mp and shows stop once it plays.
                if (!mp.isPlaying()) {
                    // The icon changes to stop only if isPlaying reports true right after start;
                    // otherwise it keeps its current image.
                    mp.start();
                    if (mp.isPlaying()) imo.setImageResource(R.drawable.stop);
                }
                else {imo.setImageResource(R.drawable.player);

                    // After pause, the next tap calls start on the same player, which resumes from
                    // the paused position rather than from the beginning.
                    mp.pause();
                    }
            }
        });
     textplay = findViewById(R.id.textplay);

        // ini adalah id listview yang telah di deklarasikan dalam layout;
            lilis = findViewById(R.id.lilis);
            // The listener is registered before the adapter is set, and no rows can be clicked
            // until setAdapter gives the list items.
            lilis.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    String  title =  "" + adapter.getItem(position);  // LOADVALUEADAPTER KE STRING BY POSITION
                    textplay.setText(title); //TEXT PLAY VALUE ITEM POSITION
                    // The cast holds because simple_list_item_1, used for the adapter, makes each
                    // row a single TextView. Matching below uses this displayed text, not title.
                    String rowText = "" + ((TextView) view).getText(); // ITEM LIS POSITIOIN


                    // Playback is stopped when something is playing, and the old player is released
                    // either way. The mp reference is then replaced by a new player in whichever
                    // branch matches.
                    if (mp.isPlaying()){
                        mp.reset();
                    }
                    mp.release();

                    // Each title is tested with exact equals, so a string in R.array.musik must
                    // match one of these literals character for character, number prefix included.
                    // These are separate ifs, not else-ifs, so every test runs, but the literals
                    // are all different and at most one matches. For example, a tap on "4.Dj Remix
                    // Wek" creates a player for R.raw.djremixwek. Text that matches none of them
                    // creates no new player.
                    if (rowText.equals("1.Dj Babi Bumbumbum")){
                        // MediaPlayer.create returns a player that is already prepared, so start
                        // can follow it directly without calling prepare.
                        mp = MediaPlayer.create(getApplicationContext(),R.raw.djbabibumbumbum);
                        // showStopIcon() changes only the button icon. It runs before start so the icon
                        // shows stop while the new track plays.
                        showStopIcon();
                        mp.start();
                    }
                    // This title and "9.Dj Damon Vocation" share a prefix but are different
                    // strings, so each maps only to its own resource.
                    if (rowText.equals("2.Dj Damon Vocation Remix")){
                        mp = MediaPlayer.create(getApplicationContext(), R.raw.djvacationremix);
                        showStopIcon();
                        mp.start();
                    }
                    if (rowText.equals("3.Dj Sayang Bapakku Dokter Cinta")){
                        mp = MediaPlayer.create(getApplicationContext(),R.raw.djsayangbapakkudoktercinta);
                        showStopIcon();
                        mp.start();
                    }
                    if (rowText.equals("4.Dj Remix Wek"))
                    {
                        mp = MediaPlayer.create(getApplicationContext(),R.raw.djremixwek);
                        showStopIcon();
                        mp.start();
                    }
                    if (rowText.equals("5.Dj Diamond in The Sky")){
                        mp = MediaPlayer.create(getApplicationContext(),R.raw.djdiamondinthesky);
                        showStopIcon();
                        mp.start();
                    }
                    if (rowText.equals("6.Dj Rude Remix")){
                        mp = MediaPlayer.create(getApplicationContext(),R.raw.djruderemix);
                        showStopIcon();
                        mp.start();
                    }
                    if (rowText.equals("7.Dj Dari Hati Ke Hati")){
                        mp = MediaPlayer.create(getApplicationContext(),R.raw.djdarihatikehati);
                        showStopIcon();
                        mp.start();
                    }
                    if (rowText.equals("8.Dj Mang Chung Slow Goyang Kepanasan")){
                        mp = MediaPlayer.create(getApplicationContext(),R.raw.djmangchungslow);
                        showStopIcon();
                        mp.start();
                    }
                    if (rowText.equals("9.Dj Damon Vocation"))
                    {
                        mp = MediaPlayer.create(getApplicationContext(),R.raw.djdamonvacation);
                        showStopIcon();
                        mp.start();
                    }
                    if (rowText.equals("10.Dj Tie Me Down")){
                        mp = MediaPlayer.create(getApplicationContext(),R.raw.djtiemedown);
                        showStopIcon();
                        mp.start();
                    }
                    if (rowText.equals("11.Dj Jaga Mata Jaga Hati")){
                        mp = MediaPlayer.create(getApplicationContext(),R.raw.djjagamatajagahati);
                        showStopIcon();
                        mp.start();
                    }
                    if (rowText.equals("12.Dj Panik Gak")){
                        mp = MediaPlayer.create(getApplicationContext(),R.raw.djpanikgakpanikgak);
                        showStopIcon();
                        mp.start();
                    }
                    if (rowText.equals("13.Dj Sakit Gigi")){
                        mp = MediaPlayer.create(getApplicationContext(),R.raw.djsakitgigi);
                        showStopIcon();
                        mp.start();
                    }
                    if (rowText.equals("14.Dj Sa Janji Tra Mabok Lagi")){
                        mp = MediaPlayer.create(getApplicationContext(),R.raw.djsajanjitramaboklagi);
                        showStopIcon();
                        mp.start();
                    }
                    if (rowText.equals("15.Dj Gratata")){
                        mp = MediaPlayer.create(getApplicationContext(),R.raw.djgratatata);
                        showStopIcon();
                        mp.start();
                    }
                    // Each new entry needs its own branch here and a string in R.array.musik that
                    // matches its literal exactly.
                    if (rowText.equals("16.Dj Tekku Giling Rilainge")){
                        mp = MediaPlayer.create(getApplicationContext(),R.raw.djtekkugilingrilainge);
                        showStopIcon();
                        mp.start();
                    }
                    if (rowText.equals("17.Dj Ko Buat Sa Jatuh Dlm Kenyamanan")){
                        mp = MediaPlayer.create(getApplicationContext(),R.raw.djkobuatsajatuhdlmkenyamanan);
                        showStopIcon();
                        mp.start();
                    }
                    if (rowText.equals("18.Dj Yowes Rapopo")){
                        mp = MediaPlayer.create(getApplicationContext(),R.raw.djyowesrapopo);
                        showStopIcon();
                        mp.start();
                    }
                    if (rowText.equals("19.Dj Komang Capek Cantik")){
                        mp = MediaPlayer.create(getApplicationContext(),R.raw.djkomangcepekcantik);
                        showStopIcon();
                        mp.start();
                    }
                    if (rowText.equals("20.Dj Goyang Santuy")){
                        mp = MediaPlayer.create(getApplicationContext(),R.raw.djgoyangsantuy);
                        showStopIcon();
                        mp.start();
                    }
                    if (rowText.equals("21.Dj Miracles x Papa Beli Mamam")){
                        mp = MediaPlayer.create(getApplicationContext(),R.raw.djmiraclesxpapabelimamam);
                        showStopIcon();
                        mp.start();
                    }
                    if (rowText.equals("22.Dj Broken Heart Slow")){
                        mp = MediaPlayer.create(getApplicationContext(),R.raw.djbrokenheartsslow);
                        showStopIcon();
                        mp.start();
                    }
                    if (rowText.equals("23.Dj Penantian")){
                        mp = MediaPlayer.create(getApplicationContext(),R.raw.djpenantian);
                        showStopIcon();
                        mp.start();
                    }
                    if (rowText.equals("24.Dj Sayang 2")){
                        // The title "24.Dj Sayang 2" loads R.raw.djsayang; the resource name does
                        // not carry the number.
                        mp = MediaPlayer.create(getApplicationContext(),R.raw.djsayang);
                        showStopIcon();
                        mp.start();
                    }
                    if (rowText.equals("25.Dj Broken Heart Slow")){
                        // Rows 22 and 25 both load R.raw.djbrokenheartsslow, so either title plays
                        // the same track.
                        mp = MediaPlayer.create(getApplicationContext(),R.raw.djbrokenheartsslow);
                        showStopIcon();
                        mp.start();
                    }
                    if (rowText.equals("26.Dj Im Yours")){
                        mp = MediaPlayer.create(getApplicationContext(),R.raw.djimyours);
                        showStopIcon();
                        mp.start();
                    }


                }
                });
            // createFromResource reads the string array into the adapter, and simple_list_item_1
            // gives each row one TextView. The row text that the click handler compares is
            // therefore the array string itself.
            adapter = ArrayAdapter.createFromResource(getApplicationContext(), R.array.musik, android.R.layout.simple_list_item_1);
            lilis.setAdapter(adapter);
            }


    /**
     * Changes only the button image. Playback state is left to the caller, which starts the player
     * right after this call.
     */
    private void showStopIcon() {
        imo.setImageResource(R.drawable.stop);
    }

    @Override
    protected void onDestroy() {
        // The framework's teardown runs first. The player release then follows, using the mp field
        // as it stands at that moment.
        super.onDestroy();
        // This releases whichever player mp refers to last, so the current track stops and its
        // resources are freed when the activity is destroyed.
        mp.release();
    }
}
