/*
 * Lets the user type text inside a coloured frame, pick its text colour, background colour, size
 * and a styled variant, and export the frame as a PNG to save or share. onActivityCreated wires
 * every control, and the listeners then drive the rest. Each edit runs addStyles, which builds the
 * variants on a worker thread and posts them into _styles on the main thread. setStyles lists
 * _styles in a reused dialog, and picking a row writes it back into the box, which starts a new
 * addStyles run. addtoList builds the size list off the main thread. save checks the storage
 * permission, renders the frame to a bitmap and writes it to a "Fancy Text" folder on external
 * storage before toasting or sending a share intent.
 */
package com.drabeto.text.stylish.fonts.fragments;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.fragment.app.Fragment;

import com.drabeto.text.stylish.fonts.R;
import com.drabeto.text.stylish.fonts.gettext;
import com.drabeto.text.stylish.fonts.provider;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class texttoimage_frag extends Fragment {

    /**
     * Created on the first setStyles call and reused by every later call, together with _listView.
     */
    public Dialog _dialog;
    /**
     * Styled variants of the current text, with the plain text itself inserted at index 0; it
     * stays null until addtoList or addStyles posts to the main thread.
     */
    public ArrayList<String> _styles;
    /**
     * Font sizes in sp, parallel to the spinner's string entries, so spinner position i maps to
     * index i here.
     */
    public ArrayList<Float> _textSizes;
    /**
     * Colour resource ids, filled in addtoList.
     */
    public int[] _colorsId;
    private gettext _getText;
    public EditText _edit;
    public FrameLayout _frame;
    /**
     * The list inside _dialog; it is only non-null once setStyles has built the dialog.
     */
    private ListView _listView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.texttiimage_frag, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Both are required because every view below is looked up from getView() and colours are
        // resolved through the activity's resources.
        if (getActivity() != null && getView() != null) {

            _getText = new gettext(getActivity());

            final TextView colorChoose = getView().findViewById(R.id.textChoose1);
            final TextView backgroundChoose = getView().findViewById(R.id.textChoose2);
            final Spinner spinner = getView().findViewById(R.id.textSize);
            TextView styleButton = getView().findViewById(R.id.spinnerStyle);
            _edit = getView().findViewById(R.id.text);
            _frame = getView().findViewById(R.id.frame);
            // Starting colours are white text on a dark yellow frame; the colour menus below
            // replace them.
            _edit.setTextColor(getResources().getColor(R.color.white));
            TextView shareButton = getView().findViewById(R.id.shareImage);

            TextView saveButton = getView().findViewById(R.id.saveImage);

            saveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The same save path serves both buttons; the flag only picks between a toast
                    // and a share intent after the file is written.
                    save(false);
                }
            });
            shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    save(true);
                }
            });
            _frame.setBackgroundColor(getResources().getColor(R.color.darkyellow));
            styleButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setStyles();
                }
            });
            // The spinner gets its adapter asynchronously, so it may still be empty when the
            // listener at the end of this method is attached.
            addtoList(spinner);

            colorChoose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // MenuPopupHelper is used so the menu items show their icons
                    MenuBuilder menuBuilder =new MenuBuilder(getActivity());
                    // Both colour buttons inflate the same R.menu.color, so the item ids below
                    // match the ones in the background menu.
                    new MenuInflater(getActivity()).inflate(R.menu.color, menuBuilder);
                    MenuPopupHelper optionsMenu = new MenuPopupHelper(getActivity(), menuBuilder, colorChoose);
                    optionsMenu.setForceShowIcon(true);
                    optionsMenu.show();
                    // The callback is attached after show(), but both run in this one click on the
                    // main thread, so it is in place before the user can tap an item.
                    menuBuilder.setCallback(new MenuBuilder.Callback() {
                        @Override
                        public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
                            switch (item.getItemId()) {
                                case R.id.black: {
                                    _edit.setTextColor(getResources().getColor(R.color.black));
                                    break;
                                }
                                case R.id.blue: {
                                    // Some item ids map to a darker colour resource: blue to
                                    // darkblue, green to darkgreen, grey to darkgrey and yellow to
                                    // darkyellow.
                                    _edit.setTextColor(getResources().getColor(R.color.darkblue));
                                    break;
                                }

                                case R.id.green: {
                                    _edit.setTextColor(getResources().getColor(R.color.darkgreen));
                                    break;
                                }
                                case R.id.grey: {
                                    _edit.setTextColor(getResources().getColor(R.color.darkgrey));
                                    break;
                                }
                                case R.id.pink: {
                                    _edit.setTextColor(getResources().getColor(R.color.pink));
                                    break;
                                }
                                case R.id.purple: {
                                    _edit.setTextColor(getResources().getColor(R.color.purple));
                                    break;
                                }
                                case R.id.red: {
                                    _edit.setTextColor(getResources().getColor(R.color.red));
                                    break;
                                }
                                case R.id.white: {
                                    _edit.setTextColor(getResources().getColor(R.color.white));
                                    break;
                                }
                                case R.id.yellow: {
                                    _edit.setTextColor(getResources().getColor(R.color.darkyellow));
                                    break;
                                }
                            }
                            return false;
                        }

                        @Override
                        public void onMenuModeChange(MenuBuilder menu) {

                        }
                    });
                }
            });



            backgroundChoose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    MenuBuilder menuBuilder =new MenuBuilder(getActivity());
                    new MenuInflater(getActivity()).inflate(R.menu.color, menuBuilder);
                    MenuPopupHelper optionsMenu = new MenuPopupHelper(getActivity(), menuBuilder, backgroundChoose);
                    optionsMenu.setForceShowIcon(true);
                    optionsMenu.show();
                    menuBuilder.setCallback(new MenuBuilder.Callback() {
                        @Override
                        public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
                            // Same id-to-colour mapping as the text colour menu, but applied to
                            // the frame, so it changes what save renders behind the text.
                            switch (item.getItemId()) {
                                case R.id.black: {
                                    _frame.setBackgroundColor(getResources().getColor(R.color.black));
                                    break;
                                }
                                case R.id.blue: {
                                    _frame.setBackgroundColor(getResources().getColor(R.color.darkblue));
                                    break;
                                }

                                case R.id.green: {
                                    _frame.setBackgroundColor(getResources().getColor(R.color.darkgreen));
                                    break;
                                }
                                case R.id.grey: {
                                    _frame.setBackgroundColor(getResources().getColor(R.color.darkgrey));
                                    break;
                                }
                                case R.id.pink: {
                                    _frame.setBackgroundColor(getResources().getColor(R.color.pink));
                                    break;
                                }
                                case R.id.purple: {
                                    _frame.setBackgroundColor(getResources().getColor(R.color.purple));
                                    break;
                                }
                                case R.id.red: {
                                    _frame.setBackgroundColor(getResources().getColor(R.color.red));
                                    break;
                                }
                                case R.id.white: {
                                    _frame.setBackgroundColor(getResources().getColor(R.color.white));
                                    break;
                                }
                                case R.id.yellow: {
                                    _frame.setBackgroundColor(getResources().getColor(R.color.darkyellow));
                                    break;
                                }
                            }
                            return false;
                        }

                        @Override
                        public void onMenuModeChange(MenuBuilder menu) {

                        }
                    });
                }
            });

            _edit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Fires for every keystroke and for setText from the styles dialog, so each
                    // change starts its own worker thread.
                    addStyles(editable.toString());

                }
            });
            // The watcher only reacts to later changes, so this seeds _styles for the text already
            // in the box.
            addStyles(_edit.getText().toString());

            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                    // setTextSize(float) takes sp; position 0 gives 20 sp and position 5 gives 30
                    // sp.
                    _edit.setTextSize(_textSizes.get(i));

                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });


        }

    }

    /**
     * Builds the spinner's size list on a worker thread and hands the adapter to the main thread,
     * because views may only be touched there.
     */
    private void addtoList(final Spinner spinner) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                _textSizes = new ArrayList<>();
                ArrayList<String> textSizes = new ArrayList<>();
                _colorsId = new int[8];
                _colorsId[0] = R.color.white;
                _colorsId[1] = R.color.red;
                _colorsId[2] = R.color.purple;
                _colorsId[3] = R.color.darkblue;
                _colorsId[4] = R.color.darkgreen;
                _colorsId[5] = R.color.darkyellow;
                _colorsId[6] = R.color.pink;
                _colorsId[7] = R.color.black;

                // Only even values from 20 to 78 pass, giving 30 entries; 79 is excluded by the
                // bound and is odd anyway.
                for (int i = 20; i < 80; i++) {
                    if (i % 2 == 0) {

                        _textSizes.add((float) i);
                        // The display string is kept parallel to _textSizes so a spinner position
                        // indexes both lists the same way.
                        textSizes.add(i + "");

                    }
                }
                // Posting after both lists are filled means the main thread sees them complete,
                // and onItemSelected can index _textSizes without a size check.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // Set here on the main thread, where addStyles sets it, and only while
                        // addStyles has not filled it yet.
                        if (_styles == null)
                            _styles = new ArrayList<>();
                        // Setting the adapter lets the spinner report a selection, which then
                        // applies the matching size through the listener set in onActivityCreated.
                        spinner.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, textSizes));
                    }
                });


            }
        }).start();
    }

    /**
     * Each call runs independently, so several runs can be in flight at once after fast typing;
     * their results can arrive in any order.
     */
    public void addStyles(final String text) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The variant list comes from gettext for this exact text; a new gettext is built
                // per call instead of reusing _getText.
                final ArrayList<String> styles = new gettext(getActivity()).get(text);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // The list is swapped on the main thread, and only for the text still in
                        // the box, so a slower run for an older text can't overwrite it.
                        if (!text.equals(_edit.getText().toString()))
                            return;
                        if (_styles != null)
                            _styles.clear();
                        // The worker's list becomes the field directly, so any adapter built later
                        // by setStyles shows this list.
                        _styles = styles;

                        // Index 0 holds the unstyled input, so the first dialog row always
                        // restores the text as typed.
                        _styles.add(0, text);
                    }
                });
            }
        }).start();
    }

    /**
     * On the first call this builds the dialog and its list; later calls reuse both and only
     * rebuild the adapter, so the list reflects the latest _styles.
     */
    public void setStyles() {
        if (_dialog != null) {
            if (_styles != null) {
                // A fresh adapter is bound to whatever list _styles points at now, since addStyles
                // may have replaced the list since the last time the dialog was shown.
                _listView.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, _styles));
                _listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // Reads _styles when the row is clicked, and setText then fires the text
                        // watcher, so the list is rebuilt from the chosen variant.
                        _edit.setText(_styles.get(i));
                        if (_dialog.isShowing()) {
                            _dialog.cancel();
                        }
                    }
                });
            }

            // When _styles is still null the dialog opens with whatever the list view held before,
            // or empty on the first call.
            _dialog.show();
            return;
        }
        _dialog = new Dialog(getActivity());
        // Inflating with a root attaches the layout to that new LinearLayout and returns the root,
        // so the cast holds whatever R.layout.list's own top view is.
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.list, new LinearLayout(getActivity()));
        _dialog.setContentView(linearLayout);
        // Stored so later calls can rebind the adapter without inflating the layout again.
        _listView = linearLayout.findViewById(R.id.listView);
        if (_styles != null) {
            _listView.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, _styles));
            _listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    _edit.setText(_styles.get(i));
                    if (_dialog.isShowing()) {
                        _dialog.cancel();
                    }
                }
            });
        }

        _dialog.show();

    }

    /**
     * Does nothing but request the permission when it is missing; when granted, it renders, writes
     * and then either toasts or shares.
     */
    public void save(boolean share) {

        if (hasStoragePermission()) {
            // The bitmap matches the frame's current laid-out size; createBitmap rejects a width
            // or height of zero, so the frame must have been measured.
            Bitmap bitmap = Bitmap.createBitmap(_frame.getWidth(), _frame.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);

            // The background, or white when there is none, is painted first, then the frame draws
            // itself and its children, including the EditText, on top.
            Drawable background = _frame.getBackground();
            if (background != null) {
                background.draw(canvas);
            } else {
                canvas.drawColor(getResources().getColor(R.color.white));
            }
            _frame.draw(canvas);
            // The folder sits at the root of external storage; mkdirs creates any missing parent
            // folders and its result is not checked.
            File file = new File(Environment.getExternalStorageDirectory(), "Fancy Text");
            if (!file.exists()) {
                file.mkdirs();
            }
            // Names use the current time in milliseconds, so two saves in the same millisecond
            // would get the same name.
            String fileName = System.currentTimeMillis() + ".png";
            String fileLocation = file.getPath() + "/" + fileName;
            File image = new File(fileLocation);
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(image);
                // PNG is lossless, so the quality value of 80 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 80, fileOutputStream);
                fileOutputStream.close();

                if (!share)
                    Toast.makeText(getActivity(), "Image Saved", Toast.LENGTH_SHORT).show();
                else {
                    // The share branch runs only if the file is present after writing; otherwise
                    // nothing further happens and no toast is shown.
                    if (image.exists()) {
                        // provider is given the activity, the package name and the file, and the
                        // Uri it returns is what the share intent carries.
                        Uri imageUri = provider.getUriForFile(getActivity(), getActivity().getPackageName(), image);

                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.putExtra(Intent.EXTRA_STREAM, imageUri);
                        intent.setType("image/png");
                        // The intent names no target app, so the system resolves which app
                        // receives the image.
                        startActivity(intent);
                    }
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                Toast.makeText(getActivity(), "Error", Toast.LENGTH_SHORT).show();
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(getActivity(), "Error", Toast.LENGTH_SHORT).show();
            }
        } else {
            popStoragePermission();
        }
    }

    private boolean hasStoragePermission() {
        // Before Android 6.0 storage permission is granted at install time, so no runtime check is
        // needed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        } else {

            if (getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                return true;
            }

        }
        return false;
    }

    private void popStoragePermission() {
        // The result arrives through the fragment's permission callback under request code 8888;
        // save itself does not wait for it.
        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 8888);

    }
}
