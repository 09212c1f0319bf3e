/*
 * Runs a screen in which a horizontal RecyclerView of tabs, built from the colors and tabs
 * resource arrays, sits above a fragment container, and the listner callback setitem swaps the
 * fragment for the chosen tab. The dropdown callback getString opens a bottom sheet that shows the
 * text in its color, with a six-icon grid for copying it or sending it through a share intent. In
 * onCreate, when the device is online, stored FastSave flags decide whether a banner ad loads at
 * once or the consent process runs first. Back presses on any tab but the first return to the
 * first tab before leaving.
 */
package com.drabeto.text.stylish.fonts;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appizona.yehiahd.fastsave.FastSave;
import com.drabeto.text.stylish.fonts.adapters.TabAdapter;
import com.drabeto.text.stylish.fonts.eu.Eu_Consent_Dailog;
import com.drabeto.text.stylish.fonts.fragments.emojiText;
import com.drabeto.text.stylish.fonts.fragments.preloadedArt;
import com.drabeto.text.stylish.fonts.fragments.pro_name_frag;
import com.drabeto.text.stylish.fonts.fragments.repeatMe_frag;
import com.drabeto.text.stylish.fonts.fragments.stylish_text_frag;
import com.drabeto.text.stylish.fonts.fragments.text_art_frag;
import com.drabeto.text.stylish.fonts.fragments.texttoimage_frag;
import com.drabeto.text.stylish.fonts.interfaces.dropdown;
import com.drabeto.text.stylish.fonts.interfaces.listner;
import com.drabeto.text.stylish.fonts.models.tab_model;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements both callbacks itself: setitem switches the fragment and getString opens the sharing
 * sheet.
 */
public class TextActivity extends AppCompatActivity implements listner, dropdown {
    /**
     * Holds this activity statically so the consent dialog can be passed it. It is overwritten on
     * every onCreate and cleared when that activity is destroyed.
     */
    public static Activity setting_activity;

    /**
     * Tab strip and its adapter; homeSetup replaces _adapter, and onBackPressed reads its
     * selection.
     */
    private RecyclerView _rec;
    private TabAdapter _adapter;

    /**
     * mAdView stays null unless addBannnerAds actually creates a banner, which is why onDestroy
     * checks it first.
     */
    AdView mAdView;
    LinearLayout linearAdsBanner;


    /**
     * Returns true only for an active network that is connected or connecting; any exception
     * raised while asking yields false instead of reaching the caller.
     */
    private boolean isOnline() {
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            // if no network is available networkInfo will be null
            // otherwise check if we are connected
            if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
                return true;
            }

            return false;
        } catch (Exception e) {
            return false;
        }
    }

     /**
      * Extras carrying npa=1, attached to the request through AdMobAdapter when the
      * SHOW_NON_PERSONALIZE_ADS flag is set.
      */
     public Bundle getNonPersonalizedAdsBundle() {
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        return extras;
    }

    /**
     * Creates and loads one smart banner into the linearAds container. The child-count check stops
     * a repeat call from stacking a second banner, and the two branches differ only in whether the
     * non-personalized extras are sent; both add the view before loading it.
     */
    void addBannnerAds() {
        boolean ads_consent = FastSave.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS");
        linearAdsBanner = findViewById(R.id.linearAds);
        if (isOnline() && linearAdsBanner.getChildCount() <= 0) {
            mAdView = new AdView(this);
            mAdView.setAdSize(AdSize.SMART_BANNER);
            mAdView.setAdUnitId(MyApps.ADS_ADMOB_BANNER_ID);
            if (ads_consent) {
                AdRequest unitbannerAdRequest = new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle())
                        .build();
                linearAdsBanner.addView(mAdView);
                mAdView.loadAd(unitbannerAdRequest);
            } else {
                AdRequest unitbannerAdRequest = new AdRequest.Builder()
                        .build();
                linearAdsBanner.addView(mAdView);
                mAdView.loadAd(unitbannerAdRequest);
            }
        }
    }

    /**
     * Nothing happens when REMOVE_ADS is true or the device is offline. A user flagged EEA_USER
     * gets a banner only once ADS_CONSENT_SET is true, and otherwise the consent process starts;
     * any other user gets the banner straight away.
     */
    private void AdMobConsent () {
        if (FastSave.getInstance().getBoolean("REMOVE_ADS") == false  && isOnline()) {
            boolean mCheckConsent = FastSave.getInstance().getBoolean("EEA_USER");
            if (mCheckConsent) {
                boolean consent = FastSave.getInstance().getBoolean("ADS_CONSENT_SET");
                if (consent == true) {
                    addBannnerAds();
                } else {
                    // setting_activity already equals this activity here, because onCreate assigns
                    // it before calling this method.
                    Eu_Consent_Dailog.DoConsentProcess(TextActivity.this, TextActivity.setting_activity);
                }
            } else {
                addBannnerAds();
            }
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        // Must come before AdMobConsent, which hands this static field on to the consent process.
        setting_activity = TextActivity.this;
        if (isOnline()) {
            try {

                // Wrapped so that an ad or consent failure is only logged, and the tab strip and
                // first fragment below are still set up.
                AdMobConsent();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        _rec=findViewById(R.id.recyclerView);
        _rec.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        _adapter=new TabAdapter(this,getTabList());

        _rec.setAdapter(_adapter);
        // Shows the fragment that setitem also uses for index 0, the only entry getTabList creates
        // with true.
        getSupportFragmentManager().beginTransaction().replace(R.id.container,new stylish_text_frag()).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
    }

    @Override
    protected void onDestroy() {
        // Neither the banner nor the static field may keep a destroyed activity alive.
        if (mAdView != null) {
            mAdView.destroy();
        }
        // Clears the field only if it still refers to this instance, because a newer instance's
        // onCreate may already have replaced it.
        if (setting_activity == this) {
            setting_activity = null;
        }
        super.onDestroy();
    }


    /**
     * Shows stylish_text_frag again and rebuilds the adapter from a fresh tab list, so the first
     * entry is once more the one created with true.
     */
    private void homeSetup(){
        getSupportFragmentManager().beginTransaction().replace(R.id.container,new stylish_text_frag()).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
        _adapter=new TabAdapter(this,getTabList());
        _rec.setAdapter(_adapter);

    }

    /**
     * Pairs each color with the tab title at the same index. The colors array sets the count, so
     * the tabs array needs at least as many entries or tab[x] throws
     * ArrayIndexOutOfBoundsException, and extra titles are ignored. For example, three colors give
     * the flags true, false, false.
     */
    private List<tab_model> getTabList(){
        List<tab_model> l=new ArrayList<>();
        int[] colors=getResources().getIntArray(R.array.colors);
        String[] tab=getResources().getStringArray(R.array.tabs);
        for(int x=0;x<colors.length;x++){

            if(x==0){
                l.add(new tab_model(tab[x],colors[x],true));
            }else{
                l.add(new tab_model(tab[x],colors[x],false));
            }

        }
        return l;
    }

    @Override
    public void setitem(int i) {

        switch (i){
            case 0:{
                getSupportFragmentManager().beginTransaction().replace(R.id.container,new stylish_text_frag()).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
                break;
            }
            case 1:{
                getSupportFragmentManager().beginTransaction().replace(R.id.container,new text_art_frag()).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();

                break;
            }
            case 2:{
                getSupportFragmentManager().beginTransaction().replace(R.id.container,new emojiText()).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
                break;
            }
            case 3:{
                getSupportFragmentManager().beginTransaction().replace(R.id.container,new pro_name_frag()).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
                break;
            }
            case 4:{
                getSupportFragmentManager().beginTransaction().replace(R.id.container,new repeatMe_frag()).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
                break;
            }
            case 5:{
                getSupportFragmentManager().beginTransaction().replace(R.id.container,new preloadedArt()).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
                break;
            }
            case 6:{
                getSupportFragmentManager().beginTransaction().replace(R.id.container,new texttoimage_frag()).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
                break;
            }
        }
    }

    @Override
    public void getString(String string, int color) {
        bottomView(string,color);
    }

    /**
     * Builds the share sheet for one piece of text; any exception while inflating or showing it is
     * logged, and then no sheet appears.
     */
    private void bottomView(final String string, int color){

        try{

            BottomSheetDialog dialog=new BottomSheetDialog(TextActivity.this);
            // Because the root is non-null and no attach flag is given, the inflated layout is
            // attached to the new ConstraintLayout, and that ConstraintLayout is what v holds.
            View v= LayoutInflater.from(TextActivity.this).inflate(R.layout.dropdown,new ConstraintLayout(TextActivity.this));
            setsharing(v.findViewById(R.id.sharing),string,color);

            ((TextView)v.findViewById(R.id.text)).setText(string);
            ((TextView)v.findViewById(R.id.text)).setTextColor(color);
            // Must run before the background change below, because v has no parent until the
            // dialog hosts it.
            dialog.setContentView(v);
            ((ImageView)v.findViewById(R.id.extras)).setColorFilter(color);

            ((View)v.getParent()).setBackgroundColor(Color.TRANSPARENT);
            dialog.show();



        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Fills the grid with the tinted icons and routes each tap by position: 0 copies, 1 shares
     * anywhere, then share_insta, share_fb, share_whats and share_twitter. This order must stay
     * aligned with the drawable order in _get_ticons.
     */
    private void setsharing(GridView v, final String string, int color){
        v.setAdapter(new gridadapter(TextActivity.this,color));
        v.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (i == 0) {
                    copy_status( string);
                } else if (i == 1) {

                    share(string);

                } else if (i == 2) {
                    share_insta(string);
                } else if (i == 3) {
                    share_fb(string);
                } else if (i == 4) {
                    share_whats(string);
                } else if (i == 5) {
                    share_twitter(string);
                }

            }
        });
    }

    /**
     * Uses the same string as both the clip label and its content, then confirms with a toast; a
     * failure is only logged.
     */
    public void copy_status(String string) {

        try {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText(string, string));
            Toast.makeText(TextActivity.this, "Copied to clipboard", Toast.LENGTH_SHORT).show();
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * A plain ACTION_SEND with no target package, so the system picks the receiver; if none can be
     * started, the exception text is shown in a toast.
     */
    public void share(String string) {
        try {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, string);
            TextActivity.this.startActivity(sendIntent);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(TextActivity.this, "" + e.toString(), Toast.LENGTH_SHORT).show();
        }

    }
    /**
     * The same send intent as share, but limited to one app with setPackage; when that app is
     * missing, startActivity throws ActivityNotFoundException and the toast reports it as not
     * installed.
     */
    public void share_whats(String string) {
        try {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.setPackage("com.whatsapp");
            sendIntent.putExtra(Intent.EXTRA_TEXT, string);
            TextActivity.this.startActivity(sendIntent);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(TextActivity.this, "App Not Installed!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same as share_whats, with a different target package.
     */
    public void share_insta(String string) {
        try {
            Intent sendIntent = new Intent();
            sendIntent.setAction(android.content.Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.setPackage("com.instagram.android");
            sendIntent.putExtra(Intent.EXTRA_TEXT, string);
            TextActivity.this.startActivity(sendIntent);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(TextActivity.this, "App Not Installed!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same as share_whats, with a different target package.
     */
    public void share_twitter(String string) {
        try {
            Intent sendIntent = new Intent();
            sendIntent.setAction(android.content.Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.setPackage("com.twitter.android");
            sendIntent.putExtra(android.content.Intent.EXTRA_TEXT, string);
            TextActivity.this.startActivity(sendIntent);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(TextActivity.this, "App Not Installed!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same as share_whats, with a different target package.
     */
    public void share_fb(String string) {
        try {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.setPackage("com.facebook.katana");
            sendIntent.putExtra(Intent.EXTRA_TEXT, string);
            TextActivity.this.startActivity(sendIntent);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(TextActivity.this, "App Not Installed!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The position of each icon here is the position that setsharing's click handler acts on, and
     * a new array is returned on each call.
     */
    public int[] _get_ticons(){
        return new int[]
                {R.drawable.t_copy,R.drawable.t_share,
                        R.drawable.ic_insta,
                        R.drawable.t_fb,
                        R.drawable.t_whatsapp,
                        R.drawable.t_twitter};
    }

    /**
     * Shows each icon from _get_ticons tinted with the displayed text's color, so the grid always
     * has six cells.
     */
    private class gridadapter extends BaseAdapter{
        private Context context;
        private int _color_code;
        private int[] _icons=_get_ticons();

        public gridadapter(Context context, int color) {
            this.context=context;
            _color_code=color;
        }

        @Override
        public int getCount() {
            return _icons.length;
        }

        @Override
        public Object getItem(int i) {
            // Clicks are resolved by position in setsharing, so items carry no object and no id.
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        @SuppressLint("ViewHolder")
        public View getView(int i, View view, ViewGroup viewGroup) {

            // Inflates only when no view is recycled. The root of R.layout.image must be an
            // ImageView, because the inflated view itself is cast and kept in the holder tag.
            if(view==null){
                view= LayoutInflater.from(context).inflate(R.layout.image,viewGroup,false);
                holder holder=new holder();
                holder.image=(ImageView)view;
                view.setTag(holder);
            }
            holder holder=(holder)view.getTag();
            holder.image.setImageResource(_icons[i]);

            holder.image.setColorFilter(_color_code);
            return view;
        }
        private class holder{
            ImageView image;
        }
    }


    private void delayClick(){
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 500);
    }

    @Override
    public void onBackPressed() {
        // When the adapter's _selectedPosition is not 0, back resets to the first tab through
        // homeSetup; the default back handling runs only at position 0.
        if (_adapter._selectedPosition!=0){
            homeSetup();
        }else {
            super.onBackPressed();
        }
    }
}
