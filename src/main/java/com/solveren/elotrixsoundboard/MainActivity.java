/*
 * Runs a soundboard screen. onCreate shows the layout, loads a banner ad and opens the PopUp
 * activity, while onCreateOptionsMenu inflates the menu and also binds each sound button to a
 * click listener. Every listener hands its raw sound resource to PlaySound, which shares one
 * MediaPlayer field across all buttons and ignores clicks while that player is still playing.
 * Because the player and the listeners are created in onCreateOptionsMenu, the buttons stay silent
 * until the system has built the options menu.
 */
package com.solveren.elotrixsoundboard;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MainActivity extends ActionBarActivity {

    /**
     * Twenty-four sound buttons, each looked up from the layout and given its listener in
     * onCreateOptionsMenu; they are null until that method runs.
     */
    Button btnDreckigerHurenSohn,
            btnDuHuansohn,
            btnVerarschen,
            btnAusrasten,
            btnHaltDieFresse,
            btnScheissKrueppel,
            btnScheissSniper,
            btnSelbe,
            btnSelbenHurensoehne,
            btnKnoppers,
            btnSachenMacht,
            btnDuHuNaa,
            btnLaecherlich,
            btnBaumwolle,
            btnBurrito,
            btnMaann,
            btnMadenbirne,
            btnKannNichtSein,
            btnMoeslem,
            btnOhNein,
            btnOhNeeiin,
            btnSchwarzeGeistsau,
            btnVerdammteScheisse,
            btnWoher
            ;



    /**
     * The one player behind every sound. It stays null until onCreateOptionsMenu creates an idle
     * instance, and PlaySound then replaces it with a new player for each sound that starts.
     */
    MediaPlayer mp;


    /**
     * The layout must be set before findViewById can locate the ad view. The banner request is
     * sent before PopUp is started.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //Implements adMob Banner
        final AdView mAdView = (AdView) findViewById(R.id.adView);
        // A default request with no extra targeting; loadAd fetches and shows the banner in the
        // background.
        final AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //Show the PopUp activity on start
        startActivity(new Intent(this,PopUp.class));
    }

    /**
     * Only the donate item triggers an action. The method returns true for every item id, so any
     * selection counts as handled and the superclass implementation is never called.
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch(item.getItemId())
        {
            case R.id.donate_button:
                //Start browser with some link directing to a donation page
                final Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://donate.example/soundboard"));
                startActivity(browserIntent);
            // No other item has an action of its own, and the donate case also runs on into this
            // empty branch, which does nothing.
            default:

        }
        return true;
    }

    /**
     * Besides inflating the menu, this sets up the shared player and every button listener, so it
     * must run before any sound can play. If the system calls it again, the player and listeners
     * are created afresh.
     */
    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);

        //Idle player until the first sound is played
        mp = new MediaPlayer();

        //instantiating every sound button
        btnDreckigerHurenSohn = (Button)findViewById(R.id.btndreckigerHurensohn);
        btnDuHuansohn = (Button)findViewById(R.id.btnDuHuanSohn);
        btnVerarschen = (Button)findViewById(R.id.btnVerarschen);
        btnAusrasten = (Button)findViewById(R.id.btnAusrasten);
        btnHaltDieFresse = (Button)findViewById(R.id.btnHaltDieFresse);
        // View ids don't always match field names: this field uses btnKrueppel, and others use
        // btnSniper, btnDasSelbe or btnMaaann. Check the layout id rather than the field name when
        // editing.
        btnScheissKrueppel = (Button)findViewById(R.id.btnKrueppel);
        btnScheissSniper = (Button)findViewById(R.id.btnSniper);
        btnSelbe = (Button)findViewById(R.id.btnDasSelbe);
        btnSelbenHurensoehne = (Button)findViewById(R.id.btnSelbenHurensoehne);
        btnKnoppers = (Button)findViewById(R.id.btnKnoppers);
        btnSachenMacht = (Button)findViewById(R.id.btnSachenMacht);
        btnDuHuNaa = (Button)findViewById(R.id.btnDuHuNaa);
        btnLaecherlich = (Button)findViewById(R.id.btnLaecherlich);
        btnBaumwolle = (Button)findViewById(R.id.btnBaumwolle);
        btnBurrito = (Button)findViewById(R.id.btnBurrito);
        btnMaann = (Button)findViewById(R.id.btnMaaann);
        btnMadenbirne = (Button)findViewById(R.id.btnMadenBirne);
        btnKannNichtSein = (Button)findViewById(R.id.btnKannNichtSein);
        btnMoeslem = (Button)findViewById(R.id.btnMoeslem);
        btnOhNein = (Button)findViewById(R.id.btnOhNein);
        btnOhNeeiin = (Button)findViewById(R.id.btnOhNeiin);
        btnSchwarzeGeistsau = (Button)findViewById(R.id.btnSchwarzeGeistsau);
        btnVerdammteScheisse = (Button)findViewById(R.id.btnVerdammteScheisse);
        btnWoher = (Button)findViewById(R.id.btnWoher);

        //Creating onclick events for every btn
        btnDreckigerHurenSohn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Each listener only passes its raw resource id to PlaySound. Resource names also
                // differ from button names in places, such as kanndochnichtsein for
                // btnKannNichtSein.
                PlaySound(R.raw.dreckigerhurensohn);
            }
        });
        btnDuHuansohn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                PlaySound(R.raw.duhuansohn);

            }
        });
        btnVerarschen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                PlaySound(R.raw.verarschen);

            }
        });
        btnAusrasten.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                PlaySound(R.raw.ausrasten);

            }
        });
        btnHaltDieFresse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                PlaySound(R.raw.haltdiefresse);

            }
        });
        btnScheissKrueppel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                PlaySound(R.raw.scheisskrueppel);

            }
        });
        btnScheissSniper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                PlaySound(R.raw.scheisssniper);

            }
        });
        btnSelbe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                PlaySound(R.raw.dasselbe);

            }
        });
        btnSelbenHurensoehne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                PlaySound(R.raw.selbenhurensoehne);

            }
        });
        btnKnoppers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                PlaySound(R.raw.knoppers);

            }
        });
        btnSachenMacht.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                PlaySound(R.raw.sachenmacht);

            }
        });
        btnDuHuNaa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                PlaySound(R.raw.duhunaa);

            }
        });
        btnLaecherlich.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                PlaySound(R.raw.laecherlich);

            }
        });

        btnBaumwolle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                PlaySound(R.raw.baumwolle);

            }
        });

        btnBurrito.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                PlaySound(R.raw.burrito);

            }
        });

        btnMaann.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                PlaySound(R.raw.maann);

            }
        });
        btnMadenbirne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                PlaySound(R.raw.madenbirne);

            }
        });
        btnKannNichtSein.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                PlaySound(R.raw.kanndochnichtsein);

            }
        });
        btnMoeslem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                PlaySound(R.raw.moeslem);

            }
        });
        btnOhNein.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                PlaySound(R.raw.ohnein);

            }
        });
        btnOhNeeiin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                PlaySound(R.raw.ohhneeein);

            }
        });
        btnSchwarzeGeistsau.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                PlaySound(R.raw.schwarzegeistsau);

            }
        });
        btnVerdammteScheisse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                PlaySound(R.raw.verdammtescheisse);

            }
        });
        btnWoher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                PlaySound(R.raw.woher);

            }
        });




        // Returning true lets the inflated menu be shown.
        return true;
    }
    //Plays the sound only when no other sound is currently playing
    private void PlaySound(final int soundID)
    {
        // A click during playback is dropped, not queued and not restarting the sound. On the
        // first click, mp is still the idle player from onCreateOptionsMenu, which reports not
        // playing, so the check passes. Once a sound has finished, isPlaying is false again and
        // the next click replaces that player.
        if(!mp.isPlaying())
        {
            // create() returns a player already prepared for the raw resource, so start() can
            // follow at once. The new player replaces the old one in mp, which is released first,
            // so the next check looks at this sound.
            mp.release();
            mp = MediaPlayer.create(MainActivity.this, soundID);
            mp.start();
        }
    }


}
