/*
 * Runs the photo editing screen. onCreate shows the image whose URI arrives as the imageUri extra,
 * looks up the views, wires the listeners and fills the four drawable id lists. A category button
 * toggles its grid through onClick and the categoryN_open flags. A tap on a grid item, turned into
 * a position by RecyclerItemClickListener, creates a StickerImageView, records it in
 * iv_sticker_arraylist and adds it to stickerLayout. addTextSticker places a TextEntity on
 * motionView and opens the editor dialog, whose textChanged callback writes the text back. Saving
 * renders relativeLayout to JPEG and passes it Base64-encoded through shared preferences to the
 * save screen.
 */
package com.britevo.photoeditor.masks;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Base64;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.britevo.photoeditor.masks.Adapter.FontsAdapter;
import com.britevo.photoeditor.masks.Adapter.RecycleAdapter;
import com.britevo.photoeditor.masks.Extras.Utils.FontProvider;
import com.britevo.photoeditor.masks.Extras.ViewModel.Font;
import com.britevo.photoeditor.masks.Extras.ViewModel.TextLayer;
import com.britevo.photoeditor.masks.Extras.entity.MotionEntity;
import com.britevo.photoeditor.masks.Extras.entity.MotionView;
import com.britevo.photoeditor.masks.Extras.entity.TextEntity;
import com.britevo.photoeditor.masks.Utility.StickerImageView;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Editing screen for one picked image. It shows the image, lets the user place image stickers from
 * four categories onto stickerLayout, and add and restyle a text layer on motionView. It also
 * shows a banner ad. It serves as the click listener for its own buttons and lists, and as the
 * text layer callback of Zombie_TextEditorDialogFragment.
 * <p>
 * Activity that handles view clicks itself and implements
 * Zombie_TextEditorDialogFragment.OnTextLayerCallback, so it must provide that interface's
 * methods.
 */
public class Zombie_PhotoEditActivity extends AppCompatActivity implements View.OnClickListener, Zombie_TextEditorDialogFragment.OnTextLayerCallback {
    /**
     * Static reference to the newest instance, set in onCreate. Each new instance overwrites it,
     * so it refers to the last activity created, not necessarily the one in front. onDestroy
     * clears it while it still refers to the instance being destroyed.
     */
    static Zombie_PhotoEditActivity photoeditactivity;
    /**
     * This instance's canvas for the text layer, looked up in onCreate.
     */
    public MotionView motionView;
    /**
     * Both are looked up in onCreate, from relativelayout and relative_layout_text_panel. The
     * text panel is made visible when the text row is tapped.
     */
    public RelativeLayout relativeLayout, relativeLayout_font;
    /**
     * Toggle buttons for the four sticker grids. Each is routed to this activity's onClick, where
     * its view id picks the case that flips the matching categoryN_open flag and shows or hides
     * the matching RecyclerView.
     */
    public ImageView btn_category1;
    public ImageView btn_category2;
    public ImageView btn_category3;
    public ImageView btn_category4;
    /**
     * Shown or hidden by motionViewCallback each time the selection on motionView changes. It must
     * be assigned before the first selection event arrives, because the callback dereferences it
     * without a null check.
     */
    protected View textEntityEditPanel;
    LinearLayout mainMotionTextEntityEditPanel;
    /**
     * Opens the color picker for the selected text entity; its listener is attached in onCreate
     * and does nothing when no text entity is selected.
     */
    ImageButton color;
    /**
     * Opens a list dialog of the font names from fontProvider and applies the chosen typeface to
     * the selected text entity.
     */
    ImageButton font;
    /**
     * Strip holding the sticker category buttons. A tap on txt_sticker makes it visible, and the
     * txt_linearLayout case in onClick sets it to GONE.
     */
    HorizontalScrollView horizontalScrollView;
    /**
     * Every sticker created by the four grid item listeners is appended here as well as added to
     * stickerLayout, so hideControls can reach each placed sticker without walking the view tree.
     * Order is placement order, oldest first.
     */
    ArrayList<StickerImageView> iv_sticker_arraylist;
    /**
     * Scratch slot that each grid item branch overwrites with the drawable it just loaded before
     * handing it to the new sticker.
     */
    Drawable drawable;
    /**
     * Holds the most recently created sticker. hideControls also uses it as its loop variable, so
     * after that method runs it refers to the last element of iv_sticker_arraylist, which is again
     * the last placed sticker.
     */
    StickerImageView iv_sticker;
    /**
     * Container that receives each new StickerImageView through addView; stickers are drawn in the
     * order they were added, so later ones lie on top.
     */
    FrameLayout stickerLayout;
    ImageView stickerImageView;
    /**
     * txt_sticker switches the bottom area from the text panel to the sticker strip; txt_font is
     * looked up but gets no listener here.
     */
    TextView txt_font, txt_sticker;
    /**
     * Created in onCreate before any listener that reads it can fire; createTextLayer, the
     * TextEntity constructor and the font dialog all take their font data from this one instance.
     */
    private FontProvider fontProvider;
    /**
     * One grid per category. Each gets a fresh adapter and layout manager whenever its button
     * opens it, and is set INVISIBLE after an item is picked or GONE when its button closes it.
     */
    RecyclerView recyclerView_category3;
    RecyclerView recyclerview_category1;
    RecyclerView recyclerview_category2;
    RecyclerView recyclerview_category4;
    /**
     * Initialised when the activity object is constructed, so it holds the activity itself; it is
     * used as the Context for the grid touch listeners and the text hint Toast.
     */
    Context context = this;
    /**
     * Row that starts text entry. Its anonymous listener set in onCreate adds a text entity and
     * shows the text panel.
     */
    LinearLayout linearLayout_font;
    /**
     * Banner ad view; a request is sent once in onCreate and the view handles display itself.
     */
    private AdView mAdView;
    public ImageView btn_category5;
    RecyclerView recyclerview_category5;
    /**
     * Open flags for the four grids: 1 means that grid was last opened by its button, 0 means
     * closed. Opening one grid sets the other three flags to 0, so at most one is 1 at a time.
     */
    int category1_open = 0;
    int category2_open = 0;
    int category3_open = 0;
    int category4_open = 0;
    /**
     * Set to 0 in every category button case; no shown code reads it.
     */
    int flag4 = 0;
    int flag5 = 0;
    int flag6 = 0;
    int flag7 = 0;
    int flag8 = 0;
    Bitmap b1;
    Bitmap bitMapImg;
    Bitmap bitMapImg2;
    Bitmap b2;
    /**
     * Of these, btn_save and btnmain_back are looked up in onCreate and routed to onClick; the
     * save case renders the picture and the back case returns to the start screen.
     */
    ImageView crop_back, crop_btn, btn_save, btnmain_back, rotate_btn;
    /**
     * Replaced by a new instance on every InterstitialAdmob call, which happens in onCreate, on
     * save and on each category button tap.
     */
    InterstitialAd interstitialAd;
    View rootview;
    ArrayList<Integer> category5_Image_list;
    ArrayList<String> sticker;


	// Drawable resource IDs of the mask images, one list per category.
	ArrayList<Integer>  category1_Image_list;
	/**
	 * All four lists are built by the categoryNimagelist methods in onCreate. A grid shows list
	 * element n at position n, and the item listener for that grid loads the same drawable in its
	 * branch for position n, so lists and branches must stay aligned.
	 */
	ArrayList<Integer>  category2_Image_list;
	ArrayList<Integer>  category3_Image_list;
	ArrayList<Integer>  category4_Image_list;



    // Shows the text edit panel only while a text entity is selected
    private final MotionView.MotionViewCallback motionViewCallback = new MotionView.MotionViewCallback() {
        @Override
        public void onEntitySelected(@Nullable MotionEntity entity) {
            // The panel is tied to the current selection: a TextEntity shows it, and any other
            // entity, or null when the selection is cleared, hides it.
            if (entity instanceof TextEntity) {
                textEntityEditPanel.setVisibility(View.VISIBLE);
            } else {
                textEntityEditPanel.setVisibility(View.GONE);
            }

        }

        @Override
        public void onEntityDoubleTap(@NonNull MotionEntity entity) {
            // Opens the text editor for whatever currentTextEntity returns, so double-tapping an
            // entity that is not a TextEntity opens nothing.
            startTextEntityEditing();
        }
    };
    /**
     * Returns the static reference as it stands; it is null until something assigns
     * photoeditactivity, and again once that instance is destroyed.
     */
    public static Zombie_PhotoEditActivity getInstance() {
        return photoeditactivity;
    }
    /**
     * Hides the on-screen handles of every placed sticker so they are not part of the captured
     * picture and do not clutter the view while a grid is open. save and each category opening
     * call it. An empty list simply skips the loop.
     */
    public void hideControls() {
        if (!iv_sticker_arraylist.isEmpty()) {
            for (int i = 0; i < iv_sticker_arraylist.size(); i++) {
                iv_sticker = iv_sticker_arraylist.get(i);
                // Both hide calls are made on each sticker; the two setters belong to
                // StickerImageView, so each sticker's own state decides what is drawn.
                iv_sticker.setControlItemsHidden(true);
                iv_sticker.setControlsVisibility(false);
            }
        }
    }


    /**
     * Builds the whole screen in one pass. The content view must be set before any findViewById,
     * the callback is attached to motionView before any text can be added, and the four id lists
     * are built before a category button can open a grid whose adapter reads them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The StartApp SDK is initialised with the app id from resources before any of its ads are
        // used; the splash ad is turned off right after.
        StartAppSDK.init(this, getResources().getString(R.string.start_app_id), false);
        StartAppAd.disableSplash();

        // Every lookup below searches this layout, so this call must stay ahead of them or each
        // findViewById returns null.
        setContentView(R.layout.activity_photo_edit);

        // The starting Intent must carry a String extra named imageUri. With no extras, getExtras
        // returns null and the next line throws; with the key missing, getString returns null and
        // Uri.parse throws.
        Bundle bundle = getIntent().getExtras();
        Uri myUri = Uri.parse(bundle.getString("imageUri"));
        ImageView img_select = findViewById(R.id.select_crop_image);
        // setImageURI decodes the image on the main thread at full size, so a large picture is
        // read here during onCreate.
        img_select.setImageURI(myUri);

        // Same view as textEntityEditPanel; the sticker tab and the save case hide it through this
        // field.
        mainMotionTextEntityEditPanel = findViewById(R.id.main_motion_text_entity_edit_panel);

        // Created before the grid listeners are registered, because each listener appends to it on
        // the first item tap.
        iv_sticker_arraylist = new ArrayList<>();
        stickerLayout = findViewById(R.id.sticker_framelayout);
        stickerImageView = findViewById(R.id.sticker_imagview);
        stickerLayout = findViewById(R.id.sticker_framelayout);
        stickerImageView = findViewById(R.id.sticker_imagview);
        // Canvas for the text layer. The callback is set right after the lookup, so canvas
        // events reach the activity before any text is added.
        motionView = findViewById(R.id.main_motion_view);
        motionView.setMotionViewCallback(motionViewCallback);

        // Published only after motionView is found and its callback is attached, so a caller using
        // getInstance sees those fields set.
        photoeditactivity = this;

        btn_save = findViewById(R.id.btn_save);
        btnmain_back = findViewById(R.id.main_back);

        // Both buttons share this activity's onClick, which tells them apart by view id.
        btn_save.setOnClickListener(this);
        btnmain_back.setOnClickListener(this);


        // This uses the same id as mainMotionTextEntityEditPanel above, so both fields refer to
        // one view. A visibility change made through either field, such as the GONE set by the
        // sticker tab, also applies to the other.
        textEntityEditPanel = findViewById(R.id.main_motion_text_entity_edit_panel);
        // Text styling buttons; their listeners act only while a text entity is selected on
        // motionView.
        color = findViewById(R.id.text_entity_color_change);
        font = findViewById(R.id.text_entity_font_change);
        // Built from the app resources; the same provider is later handed to FontsAdapter and to
        // each TextEntity, so font names it returns are the ones those classes resolve.
        fontProvider = new FontProvider(getResources());
        // Anonymous listener with a helper method; the helper is declared inside the listener so
        // only this button reaches it.
        color.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeTextEntityColor();
            }

            // Does nothing when no text entity is selected. Otherwise the picker starts at the
            // entity's current font color, shows a circular wheel with density 8, and applies the
            // chosen color only on Ok.
            public void changeTextEntityColor() {
                TextEntity textEntity = currentTextEntity();

                if (textEntity != null) {
                    // The initial color is read through the layer's Font object, the same object
                    // the Ok handler later writes to.
                    int initialColor = textEntity.getLayer().getFont().getColor();
                    ColorPickerDialogBuilder
                            .with(Zombie_PhotoEditActivity.this)
                            .setTitle("Choose Color")
                            .initialColor(initialColor)
                            .wheelType(ColorPickerView.WHEEL_TYPE.CIRCLE)
                            .density(8)
                            .setPositiveButton("Ok", new ColorPickerClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                                    // The selection is read again when Ok is pressed rather than
                                    // reused from the outer variable, so the color goes to
                                    // whatever text entity is selected at that moment, and nothing
                                    // changes if the selection was cleared meanwhile.
                                    TextEntity textEntity = currentTextEntity();
                                    if (textEntity != null) {
                                        // The font is changed in place, then updateEntity lets the
                                        // entity refresh itself from its layer, and invalidate
                                        // schedules a redraw of motionView; the redraw must come
                                        // after the update to show the new color.
                                        textEntity.getLayer().getFont().setColor(selectedColor);
                                        textEntity.updateEntity();
                                        motionView.invalidate();
                                    }
                                }
                            })
                            .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                // Cancel makes no change to the entity.
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            })
                            .build()
                            .show();
                }
            }
        });

        font.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeTextEntityFont();
            }

            // Lists every font name from fontProvider through FontsAdapter; the index the user
            // taps is the position in that same list.
            private void changeTextEntityFont() {
                // Declared final so the dialog's anonymous click handler can read it; its order
                // defines the mapping from tapped row to font name.
                final List<String> fonts = fontProvider.getFontNames();
                FontsAdapter fontsAdapter = new FontsAdapter(Zombie_PhotoEditActivity.this, fonts, fontProvider);
                new AlertDialog.Builder(Zombie_PhotoEditActivity.this)
                        .setTitle("Select Font")
                        .setAdapter(fontsAdapter, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                // Like the color handler, the selection is read when the row is
                                // tapped, so a cleared selection makes the tap a no-op.
                                TextEntity textEntity = currentTextEntity();
                                if (textEntity != null) {
                                    // which is the tapped row, so fonts.get(which) is the name
                                    // shown on that row; the typeface is stored by name on the
                                    // layer's font.
                                    textEntity.getLayer().getFont().setTypeface(fonts.get(which));
                                    textEntity.updateEntity();
                                    motionView.invalidate();
                                }
                            }
                        })
                        .show();
            }
        });
        btn_category1 = findViewById(R.id.category1);
        btn_category2 = findViewById(R.id.category2);
        btn_category3 = findViewById(R.id.category3);
        btn_category4 = findViewById(R.id.category4);
        // relativeLayout is the area rendered on save; save renders nothing unless it is visible.
        relativeLayout = findViewById(R.id.relativelayout);
        relativeLayout_font = findViewById(R.id.relative_layout_text_panel);
        linearLayout_font = findViewById(R.id.txt_linearLayout);
        // This anonymous listener handles taps on the row: it adds a text entity, which also opens
        // the editor, and then shows the text panel and stickerImageView.
        linearLayout_font.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                addTextSticker();
                relativeLayout_font.setVisibility(View.VISIBLE);
                stickerImageView.setVisibility(View.VISIBLE);
            }
        });

        // Looked up before the click and touch listeners below are attached to them.
        recyclerview_category1 = findViewById(R.id.category1_recycler);
        recyclerview_category2 = findViewById(R.id.category2_recycler);
        recyclerView_category3 = findViewById(R.id.category3_recycler);
        recyclerview_category4 = findViewById(R.id.category4_recycler);

        // A plain request with no targeting options; the banner loads asynchronously and onCreate
        // does not wait for it.
        mAdView = findViewById(R.id.adView_main_screen);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
        // Requests an interstitial right away; it is shown as soon as it finishes loading.
        InterstitialAdmob();
        // Category buttons go to onClick, which matches their ids against R.id.category1 to
        // R.id.category4.
        btn_category1.setOnClickListener(this);
        btn_category2.setOnClickListener(this);
        btn_category3.setOnClickListener(this);
        btn_category4.setOnClickListener(this);
        // Picking an item in a grid is handled by the item touch listeners attached further down,
        // not by these click listeners.
        recyclerview_category1.setOnClickListener(this);
        recyclerview_category2.setOnClickListener(this);
        recyclerView_category3.setOnClickListener(this);
        recyclerview_category4.setOnClickListener(this);

        // Fills the four id lists now, because a grid's adapter is built from its list the moment
        // its button is tapped.
        category1imagelist();
        category2imagelist();
        category3imagelist();
        category4imagelist();

        stickerLayout = findViewById(R.id.sticker_framelayout);
        stickerImageView = findViewById(R.id.sticker_imagview);

        // The sticker strip and the two tab labels are looked up here; only txt_sticker gets a
        // listener.
        horizontalScrollView = findViewById(R.id.hv_all_sticker);
        txt_font = findViewById(R.id.txt_font);
        txt_sticker = findViewById(R.id.txt_sticker);

        // Switches to the sticker strip: the text edit panel is set to GONE and the strip is
        // shown.
        txt_sticker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because this field and textEntityEditPanel refer to one view, this hides the
                // panel until motionViewCallback reports a text selection again.
                mainMotionTextEntityEditPanel.setVisibility(View.GONE);
                horizontalScrollView.setVisibility(View.VISIBLE);
            }
        });


        // Tapping an item adds the matching sticker to the canvas and hides the list.
        recyclerview_category1.addOnItemTouchListener(new RecyclerItemClickListener(context, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Position n loads drawable c(n+1): position 0 gives c1, position 36 gives c37.
                // Each branch creates a new sticker view, gives it the image, records it, adds it
                // to stickerLayout and hides the grid. A position matching no branch, such as -1,
                // does nothing.
                if (position == 0) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    // The resource is looked up on each tap, so every placed sticker gets its own
                    // drawable object from Resources.
                    drawable = getResources().getDrawable(R.drawable.c1);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    // Adding the view to stickerLayout is what makes the sticker appear; recording
                    // it in the list only lets hideControls reach it later.
                    stickerLayout.addView(iv_sticker);
                    // The grid becomes INVISIBLE but category1_open stays 1. The next tap on the
                    // category1 button takes the close branch and sets it GONE, so a second tap is
                    // needed to show the grid again. Example: open (0 to 1, shown), pick item
                    // (hidden, still 1), tap (1 to 0, GONE), tap (0 to 1, shown).
                    recyclerview_category1.setVisibility(View.INVISIBLE);
                }
                if (position == 1) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.c2);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerview_category1.setVisibility(View.INVISIBLE);
                }
                if (position == 2) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.c3);
                    iv_sticker.setImageDrawable(drawable);
                    // Here the view joins stickerLayout before it is recorded; the order has no
                    // effect because neither call reads the other's result.
                    stickerLayout.addView(iv_sticker);
                    iv_sticker_arraylist.add(iv_sticker);
                    recyclerview_category1.setVisibility(View.INVISIBLE);
                }
                if (position == 3) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.c4);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerview_category1.setVisibility(View.INVISIBLE);
                }
                if (position == 4) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.c5);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerview_category1.setVisibility(View.INVISIBLE);
                }
                if (position == 5) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.c6);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerview_category1.setVisibility(View.INVISIBLE);
                }
                if (position == 6) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.c7);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerview_category1.setVisibility(View.INVISIBLE);
                }
                if (position == 7) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.c8);
                    iv_sticker.setImageDrawable(drawable);
                    stickerLayout.addView(iv_sticker);
                    iv_sticker_arraylist.add(iv_sticker);
                    recyclerview_category1.setVisibility(View.INVISIBLE);
                }
                if (position == 8) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.c9);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerview_category1.setVisibility(View.INVISIBLE);
                }
                if (position == 9) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.c10);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerview_category1.setVisibility(View.INVISIBLE);
                }
                if (position == 10) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.c11);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerview_category1.setVisibility(View.INVISIBLE);
                }
                if (position == 11) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.c12);
                    iv_sticker.setImageDrawable(drawable);
                    stickerLayout.addView(iv_sticker);
                    iv_sticker_arraylist.add(iv_sticker);
                    recyclerview_category1.setVisibility(View.INVISIBLE);
                }
                if (position == 12) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.c13);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerview_category1.setVisibility(View.INVISIBLE);
                }
                if (position == 13) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.c14);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerview_category1.setVisibility(View.INVISIBLE);
                }
                if (position == 14) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.c15);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerview_category1.setVisibility(View.INVISIBLE);
                }
                if (position == 15) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.c16);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerview_category1.setVisibility(View.INVISIBLE);
                }
                if (position == 16) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.c17);
                    iv_sticker.setImageDrawable(drawable);
                    stickerLayout.addView(iv_sticker);
                    iv_sticker_arraylist.add(iv_sticker);
                    recyclerview_category1.setVisibility(View.INVISIBLE);
                }
                if (position == 17) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.c18);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerview_category1.setVisibility(View.INVISIBLE);
                }
                if (position == 18) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.c19);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerview_category1.setVisibility(View.INVISIBLE);
                }
                if (position == 19) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.c20);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerview_category1.setVisibility(View.INVISIBLE);
                }
                if (position == 20) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.c21);
                    iv_sticker.setImageDrawable(drawable);
                    stickerLayout.addView(iv_sticker);
                    iv_sticker_arraylist.add(iv_sticker);
                    recyclerview_category1.setVisibility(View.INVISIBLE);
                }
                if (position == 21) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.c22);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerview_category1.setVisibility(View.INVISIBLE);
                }
                if (position == 22) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.c23);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerview_category1.setVisibility(View.INVISIBLE);
                }
                if (position == 23) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.c24);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerview_category1.setVisibility(View.INVISIBLE);
                }
                if (position == 24) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.c25);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerview_category1.setVisibility(View.INVISIBLE);
                }
                if (position == 25) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.c26);
                    iv_sticker.setImageDrawable(drawable);
                    stickerLayout.addView(iv_sticker);
                    iv_sticker_arraylist.add(iv_sticker);
                    recyclerview_category1.setVisibility(View.INVISIBLE);
                }
                if (position == 26) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.c27);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerview_category1.setVisibility(View.INVISIBLE);
                }
                if (position == 27) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.c28);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerview_category1.setVisibility(View.INVISIBLE);
                }
                if (position == 28) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.c29);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerview_category1.setVisibility(View.INVISIBLE);
                }
                if (position == 29) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.c30);
                    iv_sticker.setImageDrawable(drawable);
                    stickerLayout.addView(iv_sticker);
                    iv_sticker_arraylist.add(iv_sticker);
                    recyclerview_category1.setVisibility(View.INVISIBLE);
                }
                if (position == 30) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.c31);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerview_category1.setVisibility(View.INVISIBLE);
                }
                if (position == 31) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.c32);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerview_category1.setVisibility(View.INVISIBLE);
                }
                if (position == 32) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.c33);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerview_category1.setVisibility(View.INVISIBLE);
                }
                if (position == 33) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.c34);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerview_category1.setVisibility(View.INVISIBLE);
                }
                if (position == 34) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.c35);
                    iv_sticker.setImageDrawable(drawable);
                    stickerLayout.addView(iv_sticker);
                    iv_sticker_arraylist.add(iv_sticker);
                    recyclerview_category1.setVisibility(View.INVISIBLE);
                }
                if (position == 35) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.c36);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerview_category1.setVisibility(View.INVISIBLE);
                }
                if (position == 36) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.c37);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    // Position 36 is the last branch, matching the 37 ids in category1_Image_list;
                    // adding an id to the list needs a matching branch here.
                    recyclerview_category1.setVisibility(View.INVISIBLE);
                }
            }
        }));

        // Same scheme as the first grid: position n loads drawable e(n+1), from e1 at 0 to e34 at
        // 33, and the grid becomes INVISIBLE while category2_open stays 1.
        recyclerview_category2.addOnItemTouchListener(new RecyclerItemClickListener(context, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Each branch repeats the same five steps; only the drawable id differs, and it
                // must equal element 0 of category2_Image_list for the picked image to match the
                // one shown.
                if (position == 0) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.e1);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerview_category2.setVisibility(View.INVISIBLE);
                }
                if (position == 1) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.e2);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerview_category2.setVisibility(View.INVISIBLE);
                }
                if (position == 2) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.e3);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerview_category2.setVisibility(View.INVISIBLE);
                }
                if (position == 3) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.e4);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerview_category2.setVisibility(View.INVISIBLE);
                }
                if (position == 4) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.e5);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerview_category2.setVisibility(View.INVISIBLE);
                }
                if (position == 5) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.e6);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerview_category2.setVisibility(View.INVISIBLE);
                }
                if (position == 6) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.e7);
                    iv_sticker.setImageDrawable(drawable);
                    // Order of addView and list append is swapped in this branch; the outcome is
                    // the same.
                    stickerLayout.addView(iv_sticker);
                    iv_sticker_arraylist.add(iv_sticker);
                    recyclerview_category2.setVisibility(View.INVISIBLE);
                }
                if (position == 7) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.e8);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerview_category2.setVisibility(View.INVISIBLE);
                }
                if (position == 8) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.e9);
                    iv_sticker.setImageDrawable(drawable);
                    stickerLayout.addView(iv_sticker);
                    iv_sticker_arraylist.add(iv_sticker);
                    recyclerview_category2.setVisibility(View.INVISIBLE);
                }
                if (position == 9) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.e10);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerview_category2.setVisibility(View.INVISIBLE);
                }
                if (position == 10) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.e11);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerview_category2.setVisibility(View.INVISIBLE);
                }
                if (position == 11) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.e12);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerview_category2.setVisibility(View.INVISIBLE);
                }
                if (position == 12) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.e13);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerview_category2.setVisibility(View.INVISIBLE);
                }
                if (position == 13) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.e14);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerview_category2.setVisibility(View.INVISIBLE);
                }
                if (position == 14) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.e15);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerview_category2.setVisibility(View.INVISIBLE);
                }
                if (position == 15) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.e16);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerview_category2.setVisibility(View.INVISIBLE);
                }
                if (position == 16) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.e17);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerview_category2.setVisibility(View.INVISIBLE);
                }
                if (position == 17) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.e18);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerview_category2.setVisibility(View.INVISIBLE);
                }
                if (position == 18) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.e19);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerview_category2.setVisibility(View.INVISIBLE);
                }
                if (position == 19) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.e20);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerview_category2.setVisibility(View.INVISIBLE);
                }
                if (position == 20) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.e21);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerview_category2.setVisibility(View.INVISIBLE);
                }
                if (position == 21) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.e22);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerview_category2.setVisibility(View.INVISIBLE);
                }
                if (position == 22) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.e23);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerview_category2.setVisibility(View.INVISIBLE);
                }
                if (position == 23) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.e24);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerview_category2.setVisibility(View.INVISIBLE);
                }
                if (position == 24) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.e25);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerview_category2.setVisibility(View.INVISIBLE);
                }
                if (position == 25) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.e26);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerview_category2.setVisibility(View.INVISIBLE);
                }
                if (position == 26) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.e27);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerview_category2.setVisibility(View.INVISIBLE);
                }
                if (position == 27) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.e28);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerview_category2.setVisibility(View.INVISIBLE);
                }
                if (position == 28) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.e29);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerview_category2.setVisibility(View.INVISIBLE);
                }
                if (position == 29) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.e30);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerview_category2.setVisibility(View.INVISIBLE);
                }
                if (position == 30) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.e31);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerview_category2.setVisibility(View.INVISIBLE);
                }
                if (position == 31) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.e32);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerview_category2.setVisibility(View.INVISIBLE);
                }
                if (position == 32) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.e33);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerview_category2.setVisibility(View.INVISIBLE);
                }
                if (position == 33) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.e34);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    // Last branch, position 33, matching the 34 ids in category2_Image_list; a tap
                    // reported beyond it matches nothing.
                    recyclerview_category2.setVisibility(View.INVISIBLE);
                }
            }
        }));

        // Position n loads drawable f(n+1), from f1 at 0 to f44 at 43, with the same five steps
        // and the grid left INVISIBLE afterwards.
        recyclerView_category3.addOnItemTouchListener(new RecyclerItemClickListener(context, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Element 0 of category3_Image_list is f1, which is the image this branch loads,
                // so the picked sticker matches its grid cell.
                if (position == 0) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.f1);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerView_category3.setVisibility(View.INVISIBLE);
                }
                if (position == 1) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.f2);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerView_category3.setVisibility(View.INVISIBLE);
                }
                if (position == 2) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.f3);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerView_category3.setVisibility(View.INVISIBLE);
                }
                if (position == 3) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.f4);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerView_category3.setVisibility(View.INVISIBLE);
                }
                if (position == 4) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.f5);
                    iv_sticker.setImageDrawable(drawable);
                    stickerLayout.addView(iv_sticker);
                    iv_sticker_arraylist.add(iv_sticker);
                    recyclerView_category3.setVisibility(View.INVISIBLE);
                }
                if (position == 5) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.f6);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerView_category3.setVisibility(View.INVISIBLE);
                }
                if (position == 6) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.f7);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerView_category3.setVisibility(View.INVISIBLE);
                }
                if (position == 7) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.f8);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerView_category3.setVisibility(View.INVISIBLE);
                }
                if (position == 8) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.f9);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerView_category3.setVisibility(View.INVISIBLE);
                }
                if (position == 9) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.f10);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerView_category3.setVisibility(View.INVISIBLE);
                }
                if (position == 10) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.f11);
                    iv_sticker.setImageDrawable(drawable);
                    stickerLayout.addView(iv_sticker);
                    iv_sticker_arraylist.add(iv_sticker);
                    recyclerView_category3.setVisibility(View.INVISIBLE);
                }
                if (position == 11) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.f12);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerView_category3.setVisibility(View.INVISIBLE);
                }
                if (position == 12) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.f13);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerView_category3.setVisibility(View.INVISIBLE);
                }
                if (position == 13) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.f14);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerView_category3.setVisibility(View.INVISIBLE);
                }
                if (position == 14) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.f15);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerView_category3.setVisibility(View.INVISIBLE);
                }
                if (position == 15) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.f16);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerView_category3.setVisibility(View.INVISIBLE);
                }
                if (position == 16) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.f17);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerView_category3.setVisibility(View.INVISIBLE);
                }
                if (position == 17) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.f18);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerView_category3.setVisibility(View.INVISIBLE);
                }
                if (position == 18) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.f19);
                    iv_sticker.setImageDrawable(drawable);
                    stickerLayout.addView(iv_sticker);
                    iv_sticker_arraylist.add(iv_sticker);
                    recyclerView_category3.setVisibility(View.INVISIBLE);
                }
                if (position == 19) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.f20);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerView_category3.setVisibility(View.INVISIBLE);
                }
                if (position == 20) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.f21);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerView_category3.setVisibility(View.INVISIBLE);
                }
                if (position == 21) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.f22);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerView_category3.setVisibility(View.INVISIBLE);
                }
                if (position == 22) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.f23);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerView_category3.setVisibility(View.INVISIBLE);
                }
                if (position == 23) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.f24);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerView_category3.setVisibility(View.INVISIBLE);
                }
                if (position == 24) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.f25);
                    iv_sticker.setImageDrawable(drawable);
                    stickerLayout.addView(iv_sticker);
                    iv_sticker_arraylist.add(iv_sticker);
                    recyclerView_category3.setVisibility(View.INVISIBLE);
                }
                if (position == 25) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.f26);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerView_category3.setVisibility(View.INVISIBLE);
                }
                if (position == 26) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.f27);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerView_category3.setVisibility(View.INVISIBLE);
                }
                if (position == 27) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.f28);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerView_category3.setVisibility(View.INVISIBLE);
                }
                if (position == 28) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.f29);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerView_category3.setVisibility(View.INVISIBLE);
                }
                if (position == 29) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.f30);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerView_category3.setVisibility(View.INVISIBLE);
                }
                if (position == 30) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.f31);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerView_category3.setVisibility(View.INVISIBLE);
                }
                if (position == 31) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.f32);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerView_category3.setVisibility(View.INVISIBLE);
                }
                if (position == 32) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.f33);
                    iv_sticker.setImageDrawable(drawable);
                    stickerLayout.addView(iv_sticker);
                    iv_sticker_arraylist.add(iv_sticker);
                    recyclerView_category3.setVisibility(View.INVISIBLE);
                }
                if (position == 33) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.f34);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerView_category3.setVisibility(View.INVISIBLE);
                }
                if (position == 34) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.f35);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerView_category3.setVisibility(View.INVISIBLE);
                }
                if (position == 35) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.f36);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerView_category3.setVisibility(View.INVISIBLE);
                }
                if (position == 36) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.f37);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerView_category3.setVisibility(View.INVISIBLE);
                }
                if (position == 37) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.f38);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerView_category3.setVisibility(View.INVISIBLE);
                }
                if (position == 38) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.f39);
                    iv_sticker.setImageDrawable(drawable);
                    stickerLayout.addView(iv_sticker);
                    iv_sticker_arraylist.add(iv_sticker);
                    recyclerView_category3.setVisibility(View.INVISIBLE);
                }

                // Positions 39 to 43 continue the pattern with f40 to f44.
                if (position == 39) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.f40);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerView_category3.setVisibility(View.INVISIBLE);
                }

                if (position == 40) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.f41);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerView_category3.setVisibility(View.INVISIBLE);
                }

                if (position == 41) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.f42);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerView_category3.setVisibility(View.INVISIBLE);
                }
                if (position == 42) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.f43);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerView_category3.setVisibility(View.INVISIBLE);
                }

                if (position == 43) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.f44);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    // Last branch, position 43, matching the 44 ids in category3_Image_list.
                    recyclerView_category3.setVisibility(View.INVISIBLE);
                }
            }
        }));

        // Position n loads drawable m(n+1), from m1 at 0 to m44 at 43; afterwards the grid is
        // INVISIBLE while category4_open stays 1.
        recyclerview_category4.addOnItemTouchListener(new RecyclerItemClickListener(context, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Element 0 of category4_Image_list is m1, the image loaded here.
                if (position == 0) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.m1);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerview_category4.setVisibility(View.INVISIBLE);
                }
                if (position == 1) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.m2);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerview_category4.setVisibility(View.INVISIBLE);
                }
                if (position == 2) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.m3);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerview_category4.setVisibility(View.INVISIBLE);
                }
                if (position == 3) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.m4);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerview_category4.setVisibility(View.INVISIBLE);
                }
                if (position == 4) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.m5);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerview_category4.setVisibility(View.INVISIBLE);
                }
                if (position == 5) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.m6);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerview_category4.setVisibility(View.INVISIBLE);
                }
                if (position == 6) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.m7);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerview_category4.setVisibility(View.INVISIBLE);
                }
                if (position == 7) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.m8);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerview_category4.setVisibility(View.INVISIBLE);
                }
                if (position == 8) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.m9);
                    iv_sticker.setImageDrawable(drawable);
                    // Here the view is added to stickerLayout before being recorded; the order
                    // does not change the result.
                    stickerLayout.addView(iv_sticker);
                    iv_sticker_arraylist.add(iv_sticker);
                    recyclerview_category4.setVisibility(View.INVISIBLE);
                }
                if (position == 9) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.m10);
                    iv_sticker.setImageDrawable(drawable);
                    stickerLayout.addView(iv_sticker);
                    iv_sticker_arraylist.add(iv_sticker);
                    recyclerview_category4.setVisibility(View.INVISIBLE);
                }
                if (position == 10) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.m11);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerview_category4.setVisibility(View.INVISIBLE);
                }
                if (position == 11) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.m12);
                    iv_sticker.setImageDrawable(drawable);
                    stickerLayout.addView(iv_sticker);
                    iv_sticker_arraylist.add(iv_sticker);
                    recyclerview_category4.setVisibility(View.INVISIBLE);
                }
                if (position == 12) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.m13);
                    iv_sticker.setImageDrawable(drawable);
                    stickerLayout.addView(iv_sticker);
                    iv_sticker_arraylist.add(iv_sticker);
                    recyclerview_category4.setVisibility(View.INVISIBLE);
                }
                if (position == 13) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.m14);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerview_category4.setVisibility(View.INVISIBLE);
                }
                if (position == 14) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.m15);
                    iv_sticker.setImageDrawable(drawable);
                    stickerLayout.addView(iv_sticker);
                    iv_sticker_arraylist.add(iv_sticker);
                    recyclerview_category4.setVisibility(View.INVISIBLE);
                }
                if (position == 15) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.m16);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerview_category4.setVisibility(View.INVISIBLE);
                }
                if (position == 16) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.m17);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerview_category4.setVisibility(View.INVISIBLE);
                }
                if (position == 17) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.m18);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerview_category4.setVisibility(View.INVISIBLE);
                }
                if (position == 18) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.m19);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerview_category4.setVisibility(View.INVISIBLE);
                }
                if (position == 19) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.m20);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerview_category4.setVisibility(View.INVISIBLE);
                }
                if (position == 20) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.m21);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerview_category4.setVisibility(View.INVISIBLE);
                }
                if (position == 21) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.m22);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerview_category4.setVisibility(View.INVISIBLE);
                }
                if (position == 22) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.m23);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerview_category4.setVisibility(View.INVISIBLE);
                }
                if (position == 23) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.m24);
                    iv_sticker.setImageDrawable(drawable);
                    stickerLayout.addView(iv_sticker);
                    iv_sticker_arraylist.add(iv_sticker);
                    recyclerview_category4.setVisibility(View.INVISIBLE);
                }
                if (position == 24) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.m25);
                    iv_sticker.setImageDrawable(drawable);
                    stickerLayout.addView(iv_sticker);
                    iv_sticker_arraylist.add(iv_sticker);
                    recyclerview_category4.setVisibility(View.INVISIBLE);
                }
                if (position == 25) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.m26);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerview_category4.setVisibility(View.INVISIBLE);
                }
                if (position == 26) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.m27);
                    iv_sticker.setImageDrawable(drawable);
                    stickerLayout.addView(iv_sticker);
                    iv_sticker_arraylist.add(iv_sticker);
                    recyclerview_category4.setVisibility(View.INVISIBLE);
                }
                if (position == 27) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.m28);
                    iv_sticker.setImageDrawable(drawable);
                    stickerLayout.addView(iv_sticker);
                    iv_sticker_arraylist.add(iv_sticker);
                    recyclerview_category4.setVisibility(View.INVISIBLE);
                }
                if (position == 28) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.m29);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerview_category4.setVisibility(View.INVISIBLE);
                }
                if (position == 29) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.m30);
                    iv_sticker.setImageDrawable(drawable);
                    stickerLayout.addView(iv_sticker);
                    iv_sticker_arraylist.add(iv_sticker);
                    recyclerview_category4.setVisibility(View.INVISIBLE);
                }
                if (position == 30) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.m31);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerview_category4.setVisibility(View.INVISIBLE);
                }
                if (position == 31) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.m32);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerview_category4.setVisibility(View.INVISIBLE);
                }
                if (position == 32) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.m33);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerview_category4.setVisibility(View.INVISIBLE);
                }
                if (position == 33) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.m34);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerview_category4.setVisibility(View.INVISIBLE);
                }
                if (position == 34) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.m35);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerview_category4.setVisibility(View.INVISIBLE);
                }
                if (position == 35) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.m36);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerview_category4.setVisibility(View.INVISIBLE);
                }
                if (position == 36) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.m37);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerview_category4.setVisibility(View.INVISIBLE);
                }
                if (position == 37) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.m38);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerview_category4.setVisibility(View.INVISIBLE);
                }
                if (position == 38) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.m39);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerview_category4.setVisibility(View.INVISIBLE);
                }
                if (position == 39) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.m40);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerview_category4.setVisibility(View.INVISIBLE);
                }
                if (position == 40) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.m41);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerview_category4.setVisibility(View.INVISIBLE);
                }
                if (position == 41) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.m42);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerview_category4.setVisibility(View.INVISIBLE);
                }
                if (position == 42) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.m43);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    recyclerview_category4.setVisibility(View.INVISIBLE);
                }
                if (position == 43) {
                    iv_sticker = new StickerImageView(Zombie_PhotoEditActivity.this);
                    drawable = getResources().getDrawable(R.drawable.m44);
                    iv_sticker.setImageDrawable(drawable);
                    iv_sticker_arraylist.add(iv_sticker);
                    stickerLayout.addView(iv_sticker);
                    // Last branch, position 43, matching the 44 ids in category4_Image_list.
                    recyclerview_category4.setVisibility(View.INVISIBLE);
                }
            }
        }));
    }


	/**
	 * Builds the id list that the category4 grid shows; index n here must load the same drawable
	 * as branch n of the category4 item listener. It runs once from onCreate and replaces any
	 * earlier list.
	 */
	private void category4imagelist() {

		// A new list is assigned, so an adapter built earlier from an old list keeps that old
		// list.
		category4_Image_list = new ArrayList<Integer>();
		category4_Image_list.add(R.drawable.m1);
		category4_Image_list.add(R.drawable.m2);
		category4_Image_list.add(R.drawable.m3);
		category4_Image_list.add(R.drawable.m4);
		category4_Image_list.add(R.drawable.m5);
		category4_Image_list.add(R.drawable.m6);
		category4_Image_list.add(R.drawable.m7);
		category4_Image_list.add(R.drawable.m8);
		category4_Image_list.add(R.drawable.m9);
		category4_Image_list.add(R.drawable.m10);
		category4_Image_list.add(R.drawable.m11);
		category4_Image_list.add(R.drawable.m12);
		category4_Image_list.add(R.drawable.m13);
		category4_Image_list.add(R.drawable.m14);
		category4_Image_list.add(R.drawable.m15);
		category4_Image_list.add(R.drawable.m16);
		category4_Image_list.add(R.drawable.m17);
		category4_Image_list.add(R.drawable.m18);
		category4_Image_list.add(R.drawable.m19);
		category4_Image_list.add(R.drawable.m20);
		category4_Image_list.add(R.drawable.m21);
		category4_Image_list.add(R.drawable.m22);
		category4_Image_list.add(R.drawable.m23);
		category4_Image_list.add(R.drawable.m24);
		category4_Image_list.add(R.drawable.m25);
		category4_Image_list.add(R.drawable.m26);
		category4_Image_list.add(R.drawable.m27);
		category4_Image_list.add(R.drawable.m28);
		category4_Image_list.add(R.drawable.m29);
		category4_Image_list.add(R.drawable.m30);
		category4_Image_list.add(R.drawable.m31);
		category4_Image_list.add(R.drawable.m32);
		category4_Image_list.add(R.drawable.m33);
		category4_Image_list.add(R.drawable.m34);
		category4_Image_list.add(R.drawable.m35);
		category4_Image_list.add(R.drawable.m36);
		category4_Image_list.add(R.drawable.m37);
		category4_Image_list.add(R.drawable.m38);
		category4_Image_list.add(R.drawable.m39);
		category4_Image_list.add(R.drawable.m40);
		category4_Image_list.add(R.drawable.m41);
		category4_Image_list.add(R.drawable.m42);
		category4_Image_list.add(R.drawable.m43);
		// 44 entries, indexes 0 to 43, matching positions 0 to 43 of the item listener.
		category4_Image_list.add(R.drawable.m44);

	}

	/**
	 * Id list for the category3 grid; its order defines which image sits at each grid position,
	 * and the item listener's branches follow the same order.
	 */
	private void category3imagelist() {

		category3_Image_list = new ArrayList<Integer>();
		category3_Image_list.add(R.drawable.f1);
		category3_Image_list.add(R.drawable.f2);
		category3_Image_list.add(R.drawable.f3);
		category3_Image_list.add(R.drawable.f4);
		category3_Image_list.add(R.drawable.f5);
		category3_Image_list.add(R.drawable.f6);
		category3_Image_list.add(R.drawable.f7);
		category3_Image_list.add(R.drawable.f8);
		category3_Image_list.add(R.drawable.f9);
		category3_Image_list.add(R.drawable.f10);
		category3_Image_list.add(R.drawable.f11);
		category3_Image_list.add(R.drawable.f12);
		category3_Image_list.add(R.drawable.f13);
		category3_Image_list.add(R.drawable.f14);
		category3_Image_list.add(R.drawable.f15);
		category3_Image_list.add(R.drawable.f16);
		category3_Image_list.add(R.drawable.f17);
		category3_Image_list.add(R.drawable.f18);
		category3_Image_list.add(R.drawable.f19);
		category3_Image_list.add(R.drawable.f20);
		category3_Image_list.add(R.drawable.f21);
		category3_Image_list.add(R.drawable.f22);
		category3_Image_list.add(R.drawable.f23);
		category3_Image_list.add(R.drawable.f24);
		category3_Image_list.add(R.drawable.f25);
		category3_Image_list.add(R.drawable.f26);
		category3_Image_list.add(R.drawable.f27);
		category3_Image_list.add(R.drawable.f28);
		category3_Image_list.add(R.drawable.f29);
		category3_Image_list.add(R.drawable.f30);
		category3_Image_list.add(R.drawable.f31);
		category3_Image_list.add(R.drawable.f32);
		category3_Image_list.add(R.drawable.f33);
		category3_Image_list.add(R.drawable.f34);
		category3_Image_list.add(R.drawable.f35);
		category3_Image_list.add(R.drawable.f36);
		category3_Image_list.add(R.drawable.f37);
		category3_Image_list.add(R.drawable.f38);
		category3_Image_list.add(R.drawable.f39);
		category3_Image_list.add(R.drawable.f40);
		category3_Image_list.add(R.drawable.f41);
		category3_Image_list.add(R.drawable.f42);
		category3_Image_list.add(R.drawable.f43);
		// 44 entries in all, indexes 0 to 43.
		category3_Image_list.add(R.drawable.f44);

	}

	/**
	 * Id list for the category2 grid, 34 entries e1 to e34 at indexes 0 to 33, aligned with the
	 * category2 item branches.
	 */
	private void category2imagelist() {

		category2_Image_list = new ArrayList<Integer>();
		category2_Image_list.add(R.drawable.e1);
		category2_Image_list.add(R.drawable.e2);
		category2_Image_list.add(R.drawable.e3);
		category2_Image_list.add(R.drawable.e4);
		category2_Image_list.add(R.drawable.e5);
		category2_Image_list.add(R.drawable.e6);
		category2_Image_list.add(R.drawable.e7);
		category2_Image_list.add(R.drawable.e8);
		category2_Image_list.add(R.drawable.e9);
		category2_Image_list.add(R.drawable.e10);
		category2_Image_list.add(R.drawable.e11);
		category2_Image_list.add(R.drawable.e12);
		category2_Image_list.add(R.drawable.e13);
		category2_Image_list.add(R.drawable.e14);
		category2_Image_list.add(R.drawable.e15);
		category2_Image_list.add(R.drawable.e16);
		category2_Image_list.add(R.drawable.e17);
		category2_Image_list.add(R.drawable.e18);
		category2_Image_list.add(R.drawable.e19);
		category2_Image_list.add(R.drawable.e20);
		category2_Image_list.add(R.drawable.e21);
		category2_Image_list.add(R.drawable.e22);
		category2_Image_list.add(R.drawable.e23);
		category2_Image_list.add(R.drawable.e24);
		category2_Image_list.add(R.drawable.e25);
		category2_Image_list.add(R.drawable.e26);
		category2_Image_list.add(R.drawable.e27);
		category2_Image_list.add(R.drawable.e28);
		category2_Image_list.add(R.drawable.e29);
		category2_Image_list.add(R.drawable.e30);
		category2_Image_list.add(R.drawable.e31);
		category2_Image_list.add(R.drawable.e32);
		category2_Image_list.add(R.drawable.e33);
		category2_Image_list.add(R.drawable.e34);


	}

	/**
	 * Id list for the category1 grid, 37 entries c1 to c37 at indexes 0 to 36, aligned with the
	 * category1 item branches.
	 */
	private void category1imagelist() {

		category1_Image_list = new ArrayList<Integer>();
		category1_Image_list.add(R.drawable.c1);
		category1_Image_list.add(R.drawable.c2);
		category1_Image_list.add(R.drawable.c3);
		category1_Image_list.add(R.drawable.c4);
		category1_Image_list.add(R.drawable.c5);
		category1_Image_list.add(R.drawable.c6);
		category1_Image_list.add(R.drawable.c7);
		category1_Image_list.add(R.drawable.c8);
		category1_Image_list.add(R.drawable.c9);
		category1_Image_list.add(R.drawable.c10);
		category1_Image_list.add(R.drawable.c11);
		category1_Image_list.add(R.drawable.c12);
		category1_Image_list.add(R.drawable.c13);
		category1_Image_list.add(R.drawable.c14);
		category1_Image_list.add(R.drawable.c15);
		category1_Image_list.add(R.drawable.c16);
		category1_Image_list.add(R.drawable.c17);
		category1_Image_list.add(R.drawable.c18);
		category1_Image_list.add(R.drawable.c19);
		category1_Image_list.add(R.drawable.c20);
		category1_Image_list.add(R.drawable.c21);
		category1_Image_list.add(R.drawable.c22);
		category1_Image_list.add(R.drawable.c23);
		category1_Image_list.add(R.drawable.c24);
		category1_Image_list.add(R.drawable.c25);
		category1_Image_list.add(R.drawable.c26);
		category1_Image_list.add(R.drawable.c27);
		category1_Image_list.add(R.drawable.c28);
		category1_Image_list.add(R.drawable.c29);
		category1_Image_list.add(R.drawable.c30);
		category1_Image_list.add(R.drawable.c31);
		category1_Image_list.add(R.drawable.c32);
		category1_Image_list.add(R.drawable.c33);
		category1_Image_list.add(R.drawable.c34);
		category1_Image_list.add(R.drawable.c35);
		category1_Image_list.add(R.drawable.c36);
		category1_Image_list.add(R.drawable.c37);

	}





    /**
     * Shared click handler for the back and save buttons and the four category buttons; the view
     * id chooses the case, and ids with no case fall to default.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.main_back:

                // Starts the start screen without calling finish, so this activity stays on the
                // back stack beneath it.
                Intent intent = new Intent(this, Zombie_StartActivity.class);
                startActivity(intent);

                break;

            case R.id.btn_save:

                // Saving also requests a new interstitial, which is shown whenever it finishes
                // loading, independent of the save below.
                InterstitialAdmob();
                // The text panel and all four grids are set GONE before the capture so none of
                // them is drawn into the picture.
                mainMotionTextEntityEditPanel.setVisibility(View.GONE);
                recyclerview_category1.setVisibility(View.GONE);
                recyclerview_category2.setVisibility(View.GONE);
                recyclerView_category3.setVisibility(View.GONE);
                recyclerview_category4.setVisibility(View.GONE);

                // Sticker handles are hidden for the same reason, so only the sticker images
                // appear in the saved picture.
                hideControls();

                // Nothing is saved and no screen opens when relativeLayout is not visible.
                if (relativeLayout.getVisibility() == View.VISIBLE) {

                    // Render the edited layout and hand it to the save screen through preferences
                    relativeLayout.invalidate();
                    // buildDrawingCache draws the layout into a bitmap now; the visibility changes
                    // made just above already stop GONE views from being drawn.
                    relativeLayout.buildDrawingCache();
                    // If the layout has zero size, getDrawingCache returns null and
                    // createScaledBitmap below throws.
                    Bitmap drawingCache = relativeLayout.getDrawingCache();
                    // Scales to the layout's measured size; for a cache of that same size this is
                    // effectively a copy, which keeps the picture apart from the cache the view
                    // may later reuse.
                    Bitmap picture = Bitmap.createScaledBitmap(drawingCache, relativeLayout.getMeasuredWidth(), relativeLayout.getMeasuredHeight(), true);
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    // Quality 100 still uses lossy JPEG, and JPEG has no alpha channel, so
                    // transparent pixels do not stay transparent.
                    picture.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    // Base64.DEFAULT breaks the text into lines; Android's Base64.decode accepts
                    // those line breaks when the reader decodes it.
                    String encodedImage = Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT);
                    // The save screen has to read the same private preferences file and the key
                    // picture to get this image back.
                    SharedPreferences sharedPreferences = getSharedPreferences("Hello",
                            Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("picture", encodedImage);
                    // commit writes synchronously, so the string is stored before the save screen
                    // starts and reads it.
                    editor.commit();

                    Intent imagesave = new Intent(this, Zombie_ImageSaveActivity.class);
                    startActivity(imagesave);

                }
                break;

            // Toggles the first grid. Example: with category2 open, tapping here finds
            // category1_open 0, so it clears category2's flag, hides the other grids and shows
            // this one in a single tap.
            case R.id.category1:
                // Each category tap requests another interstitial.
                InterstitialAdmob();
                // Opening branch: this flag becomes 1 and the others 0, sticker handles are
                // hidden, the other grids go GONE, and the grid gets a fresh adapter over
                // category1_Image_list.
                if (category1_open == 0) {
                    category1_open = 1;
                    category2_open = 0;
                    category3_open = 0;
                    category4_open = 0;
                    flag4 = 0;
                    hideControls();
                    recyclerview_category2.setVisibility(View.GONE);
                    recyclerView_category3.setVisibility(View.GONE);
                    recyclerview_category4.setVisibility(View.GONE);

                    recyclerview_category1.setVisibility(View.VISIBLE);
                    RecycleAdapter recycle_adapter = new RecycleAdapter(Zombie_PhotoEditActivity.this, category1_Image_list);
                    recyclerview_category1.setAdapter(recycle_adapter);
                    // Three columns in a vertical staggered grid, so cells can differ in height to
                    // fit each image.
                    recyclerview_category1.setLayoutManager(new StaggeredGridLayoutManager
                            (3, StaggeredGridLayoutManager.VERTICAL));
                    recyclerview_category1.setItemAnimator(new DefaultItemAnimator());

                } else {
                    // Closing branch: all flags go back to 0 and this grid is set GONE.
                    if (category1_open == 1) {
                        category1_open = 0;
                        category2_open = 0;
                        category3_open = 0;
                        category4_open = 0;

                        flag4 = 0;
                        recyclerview_category1.setVisibility(View.GONE);


                    }
                }
                break;

            // Same toggle for the second grid, built over category2_Image_list.
            case R.id.category2:
                InterstitialAdmob();
                if (category2_open == 0) {
                    category2_open = 1;

                    category1_open = 0;
                    category3_open = 0;
                    category4_open = 0;
                    flag4 = 0;
                    hideControls();
                    recyclerview_category1.setVisibility(View.GONE);
                    recyclerView_category3.setVisibility(View.GONE);
                    recyclerview_category4.setVisibility(View.GONE);

                    recyclerview_category2.setVisibility(View.VISIBLE);
                    RecycleAdapter recycle_adapter = new RecycleAdapter(Zombie_PhotoEditActivity.this, category2_Image_list);
                    recyclerview_category2.setAdapter(recycle_adapter);
                    recyclerview_category2.setLayoutManager(new StaggeredGridLayoutManager
                            (3, StaggeredGridLayoutManager.VERTICAL));
                    recyclerview_category2.setItemAnimator(new DefaultItemAnimator());

                } else {
                    if (category2_open == 1) {
                        category2_open = 0;
                        category1_open = 0;
                        category3_open = 0;
                        category4_open = 0;
                        flag4 = 0;
                        recyclerview_category2.setVisibility(View.GONE);

                    }
                }
                break;

            // Same toggle for the third grid, built over category3_Image_list.
            case R.id.category3:
                InterstitialAdmob();
                if (category3_open == 0) {
                    category3_open = 1;
                    category2_open = 0;
                    category1_open = 0;
                    category4_open = 0;
                    flag4 = 0;
                    hideControls();
                    recyclerview_category1.setVisibility(View.GONE);
                    recyclerview_category2.setVisibility(View.GONE);
                    recyclerview_category4.setVisibility(View.GONE);

                    recyclerView_category3.setVisibility(View.VISIBLE);
                    RecycleAdapter recycle_adapter = new RecycleAdapter(Zombie_PhotoEditActivity.this, category3_Image_list);
                    recyclerView_category3.setAdapter(recycle_adapter);
                    recyclerView_category3.setLayoutManager(new StaggeredGridLayoutManager
                            (3, StaggeredGridLayoutManager.VERTICAL));
                    recyclerView_category3.setItemAnimator(new DefaultItemAnimator());

                } else {
                    if (category3_open == 1) {
                        category3_open = 0;
                        category2_open = 0;
                        category1_open = 0;
                        category4_open = 0;
                        flag4 = 0;

                        recyclerView_category3.setVisibility(View.GONE);

                    }
                }
                break;

            // Same toggle for the fourth grid, built over category4_Image_list.
            case R.id.category4:
                InterstitialAdmob();
                if (category4_open == 0) {
                    category4_open = 1;
                    category3_open = 0;
                    category2_open = 0;
                    category1_open = 0;
                    flag4 = 0;
                    hideControls();
                    recyclerview_category1.setVisibility(View.GONE);
                    recyclerview_category2.setVisibility(View.GONE);
                    recyclerView_category3.setVisibility(View.GONE);

                    recyclerview_category4.setVisibility(View.VISIBLE);
                    RecycleAdapter recycle_adapter = new RecycleAdapter(Zombie_PhotoEditActivity.this, category4_Image_list);
                    recyclerview_category4.setAdapter(recycle_adapter);
                    recyclerview_category4.setLayoutManager(new StaggeredGridLayoutManager
                            (3, StaggeredGridLayoutManager.VERTICAL));
                    recyclerview_category4.setItemAnimator(new DefaultItemAnimator());

                } else {
                    if (category4_open == 1) {
                        category4_open = 0;
                        category3_open = 0;
                        category2_open = 0;
                        category1_open = 0;
                        flag4 = 0;

                        recyclerview_category4.setVisibility(View.GONE);

                    }
                }
                break;

            // Adds a text entity, shows a hint to double-tap it, and hides the sticker strip.
            case R.id.txt_linearLayout:
                linearLayout_font.setVisibility(View.VISIBLE);
                addTextSticker();
                Toast.makeText(context, "Double Tap to Enter Text", Toast.LENGTH_SHORT).show();
                horizontalScrollView.setVisibility(View.GONE);

                break;

            // Any other id leaves the screen unchanged.
            default:
                return;

        }

    }


    /**
     * Called by the text editor dialog with the new text. It applies the text to the selected text
     * entity only when it differs, so an unchanged string does not trigger an entity update and
     * redraw. Example: layer text "Hi", callback "Hi" does nothing; callback "Hi!" sets, updates
     * and invalidates.
     */
    @Override
    public void textChanged(@NonNull String text) {
        TextEntity textEntity = currentTextEntity();
        if (textEntity != null) {
            TextLayer textLayer = textEntity.getLayer();
            // text is non-null by annotation, so equals is safe to call on it even when the
            // layer's text is null, which then counts as a change.
            if (!text.equals(textLayer.getText())) {
                textLayer.setText(text);
                textEntity.updateEntity();
                motionView.invalidate();
            }
        }
    }

    /**
     * Opens the editor dialog seeded with the selected entity's text; if no text entity is
     * selected, nothing opens. Edits come back through textChanged, which again targets the
     * selection.
     */
    private void startTextEntityEditing() {
        TextEntity textEntity = currentTextEntity();
        if (textEntity != null) {
            TextLayer textLayer = textEntity.getLayer();
            Zombie_TextEditorDialogFragment fragment =
                    Zombie_TextEditorDialogFragment.getInstance(textLayer.getText());
            // The class name is used as the fragment tag.
            fragment.show(getFragmentManager(), Zombie_TextEditorDialogFragment.class.getName());
        }
    }

    /**
     * Returns the selection cast to TextEntity, or null when motionView is missing, nothing is
     * selected, or the selection is another kind of entity; every text action in this class goes
     * through it.
     */
    @Nullable
    private TextEntity currentTextEntity() {
        if (motionView != null && motionView.getSelectedEntity() instanceof TextEntity) {
            return (TextEntity) motionView.getSelectedEntity();
        } else {
            return null;
        }
    }

    /**
     * Places a new text entity and opens the editor for it. The entity is sized from motionView's
     * current width and height, so it must run after motionView has been laid out; before layout
     * both are 0.
     */
    private void addTextSticker() {

        TextLayer textLayer = createTextLayer();
        TextEntity textEntity = new TextEntity(textLayer, motionView.getWidth(), motionView.getHeight(), fontProvider);
        // motionView gives the entity its first position; the lines below then move it.
        motionView.addEntityAndPosition(textEntity);

        // The center is halved on y only, moving the entity up. Example: center at (540, 800)
        // becomes (540, 400); x is unchanged.
        PointF center = textEntity.absoluteCenter();
        center.y = center.y * 0.5F;
        textEntity.moveCenterTo(center);

        // Redraws motionView so the moved entity appears before the dialog opens.
        motionView.invalidate();

        // The editor opens only if the new entity is then the selected one, because
        // startTextEntityEditing reads the selection instead of taking the entity.
        startTextEntityEditing();
    }

    /**
     * Builds the layer for a new text entity: black text, size 0.075F and the provider's default
     * font name. The text itself is left to the editor dialog.
     */
    private TextLayer createTextLayer() {
        TextLayer textLayer = new TextLayer();

        Font font = new Font();
        font.setColor(Color.BLACK);
        font.setSize(0.075F);

        font.setTypeface(fontProvider.getDefaultFontName());
        textLayer.setFont(font);
        return textLayer;
    }


    /**
     * Creates a fresh interstitial, sets its unit id from resources, starts a load and shows the
     * ad as soon as it has loaded. Each call replaces the field, so each call is one separate ad
     * request.
     */
    public void InterstitialAdmob() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_full_screen));
        AdRequest request = new AdRequest.Builder().build();
        interstitialAd.loadAd(request);
        // The listener is set after loadAd, but its callbacks are delivered on the main thread
        // that is running this method, so onAdLoaded cannot fire before this line runs.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // isLoaded is checked again before show, so show is only called on an ad that
                // reports itself ready.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // A newer instance may already have replaced the reference; that one is kept.
        if (photoeditactivity == this) {
            photoeditactivity = null;
        }
        super.onDestroy();
    }

    /**
     * Lets the StartApp SDK act on the back press first, then the normal back handling finishes
     * the activity.
     */
    @Override
    public void onBackPressed() {
        StartAppAd.onBackPressed(this);
        super.onBackPressed();
    }

    /**
     * Turns single taps on a RecyclerView into onItemClick calls with the adapter position of the
     * tapped child, without taking touch events away from the RecyclerView.
     */
    public static class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

        private OnItemClickListener mListener;
        GestureDetector mGestureDetector;

        public RecyclerItemClickListener(Context context, OnItemClickListener listener) {
            mListener = listener;
            // Only onSingleTapUp returns true, so the detector reports true for the finger-up
            // event of a plain tap, while scrolls, flings and long presses do not produce an item
            // click.
            mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
            // Finds the child view under the touch point; over empty space this is null and the
            // event is not passed on.
            View childView = view.findChildViewUnder(e.getX(), e.getY());
            // The detector only sees events that land on a child while a listener exists, and only
            // a completed single tap makes it return true, so each tap yields at most one click.
            if (childView != null && mListener != null && mGestureDetector.onTouchEvent(e)) {
                // getChildAdapterPosition can return RecyclerView.NO_POSITION, which is -1; the
                // item listeners have no branch for it, so such a tap does nothing.
                mListener.onItemClick(childView, view.getChildAdapterPosition(childView));
            }
            // Always false, so the RecyclerView keeps handling the gesture itself and scrolling
            // still works while taps are observed.
            return false;
        }

        /**
         * Left empty because onInterceptTouchEvent never returns true, so the RecyclerView never
         * routes events here.
         */
        @Override
        public void onTouchEvent(RecyclerView view, MotionEvent motionEvent) {
        }

        /**
         * Left empty; this listener does not track disallow requests from children.
         */
        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean b) {
        }

        /**
         * Receives the tapped child view and its adapter position; the activity's grid listeners
         * use only the position to pick a drawable.
         */
        public interface OnItemClickListener {
            void onItemClick(View v, int position);
        }

    }

}
