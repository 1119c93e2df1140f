package com.britevo.photoeditor.masks;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Base64;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.britevo.photoeditor.masks.Adapter.RecycleAdapter;
import com.britevo.photoeditor.masks.Extras.Utils.FontProvider;
import com.britevo.photoeditor.masks.Extras.ViewModel.Font;
import com.britevo.photoeditor.masks.Extras.ViewModel.TextLayer;
import com.britevo.photoeditor.masks.Extras.entity.MotionView;
import com.britevo.photoeditor.masks.Extras.entity.TextEntity;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

public class Zombie_PhotoEditActivity extends AppCompatActivity implements View.OnClickListener, Zombie_TextEditorDialogFragment.OnTextLayerCallback {

    public static MotionView motionView;
    public static RelativeLayout relativeLayout;
    HorizontalScrollView horizontalScrollView;
    LinearLayout mainMotionTextEntityEditPanel;
    RecyclerView recyclerview_category1;
    RecyclerView recyclerview_category2;
    RecyclerView recyclerView_category3;
    RecyclerView recyclerview_category4;
    Context context = this;
    ArrayList<Integer> category1_Image_list, category2_Image_list, category3_Image_list, category4_Image_list;
    int flag = 0, flag1 = 0, flag2 = 0, flag3 = 0, flag4 = 0;

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.main_back:

                // Starts the start screen without finishing this activity.
                Intent intent = new Intent(this, Zombie_StartActivity.class);
                startActivity(intent);

                break;

            case R.id.btn_save:

                InterstitialAdmob();
                // The panels and controls are hidden first, and the layout is captured only after
                // that.
                mainMotionTextEntityEditPanel.setVisibility(View.GONE);
                recyclerview_category1.setVisibility(View.GONE);
                recyclerview_category2.setVisibility(View.GONE);
                recyclerView_category3.setVisibility(View.GONE);
                recyclerview_category4.setVisibility(View.GONE);

                hideControls();

                // If the layout is not visible, nothing is captured and no save screen opens.
                if (relativeLayout.getVisibility() == View.VISIBLE) {

                    // Render the edited layout and hand it to the save screen through preferences
                    relativeLayout.invalidate();
                    relativeLayout.buildDrawingCache();
                    Bitmap b1 = relativeLayout.getDrawingCache();
                    // The drawing cache is copied into a new bitmap at the layout's measured size,
                    // and the copy is what gets encoded.
                    Bitmap b2 = Bitmap.createScaledBitmap(b1, relativeLayout.getMeasuredWidth(), relativeLayout.getMeasuredHeight(), true);
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    // JPEG has no alpha channel, so any transparent pixels in the captured layout
                    // lose their transparency.
                    b2.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    // The whole JPEG travels as one Base64 string under the key "picture" in the
                    // "Hello" preferences file, so its size grows with the layout's pixel size.
                    String encodedImage = Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT);
                    SharedPreferences sharedPreferences = getSharedPreferences("Hello",
                            Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("picture", encodedImage);
                    // commit() writes synchronously, so the encoded image is stored before the
                    // save screen is started below.
                    editor.commit();

                    Intent imagesave = new Intent(this, Zombie_ImageSaveActivity.class);
                    startActivity(imagesave);

                }
                break;

            case R.id.category1:
                // Every category tap requests a fresh interstitial, whether the list is opening or
                // closing.
                InterstitialAdmob();
                // Each category button toggles its own list. A first tap opens it and closes the
                // other three. A second tap closes it. Zeroing the other flags means the next tap
                // on a different category opens that list instead of closing it.
                if (flag == 0) {
                    flag = 1;
                    flag1 = 0;
                    flag2 = 0;
                    flag3 = 0;
                    flag4 = 0;
                    hideControls();
                    recyclerview_category2.setVisibility(View.GONE);
                    recyclerView_category3.setVisibility(View.GONE);
                    recyclerview_category4.setVisibility(View.GONE);

                    recyclerview_category1.setVisibility(View.VISIBLE);
                    // A new adapter and layout manager are attached every time the list opens, so
                    // scroll position is not kept between openings.
                    RecycleAdapter recycle_adapter = new RecycleAdapter(Zombie_PhotoEditActivity.this, category1_Image_list);
                    recyclerview_category1.setAdapter(recycle_adapter);
                    // Three columns in a vertical staggered grid.
                    recyclerview_category1.setLayoutManager(new StaggeredGridLayoutManager
                            (3, StaggeredGridLayoutManager.VERTICAL));
                    recyclerview_category1.setItemAnimator(new DefaultItemAnimator());

                } else {
                    if (flag == 1) {
                        flag = 0;
                        flag1 = 0;
                        flag2 = 0;
                        flag3 = 0;

                        flag4 = 0;
                        recyclerview_category1.setVisibility(View.GONE);


                    }
                }
                break;

            case R.id.category2:
                InterstitialAdmob();
                if (flag1 == 0) {
                    flag1 = 1;

                    flag = 0;
                    flag2 = 0;
                    flag3 = 0;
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
                    if (flag1 == 1) {
                        flag1 = 0;
                        flag = 0;
                        flag2 = 0;
                        flag3 = 0;
                        flag4 = 0;
                        recyclerview_category2.setVisibility(View.GONE);

                    }
                }
                break;

            case R.id.category3:
                InterstitialAdmob();
                if (flag2 == 0) {
                    flag2 = 1;
                    flag1 = 0;
                    flag = 0;
                    flag3 = 0;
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
                    if (flag2 == 1) {
                        flag2 = 0;
                        flag1 = 0;
                        flag = 0;
                        flag3 = 0;
                        flag4 = 0;

                        recyclerView_category3.setVisibility(View.GONE);

                    }
                }
                break;

            case R.id.category4:
                InterstitialAdmob();
                if (flag3 == 0) {
                    flag3 = 1;
                    flag2 = 0;
                    flag1 = 0;
                    flag = 0;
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
                    if (flag3 == 1) {
                        flag3 = 0;
                        flag2 = 0;
                        flag1 = 0;
                        flag = 0;
                        flag4 = 0;

                        recyclerview_category4.setVisibility(View.GONE);

                    }
                }
                break;

            case R.id.txt_linearLayout:
                // Shows the font panel, adds a text sticker and hides the scroll view.
                linearLayout_font.setVisibility(View.VISIBLE);
                addTextSticker();
                Toast.makeText(context, "Double Tap to Enter Text", Toast.LENGTH_SHORT).show();
                horizontalScrollView.setVisibility(View.GONE);

                break;

            default:
                return;

        }

    }

    private FontProvider fontProvider;

    @Override
    public void textChanged(@NonNull String text) {
        TextEntity textEntity = currentTextEntity();
        if (textEntity != null) {
            TextLayer textLayer = textEntity.getLayer();
            // The update and redraw only happen when the text really changed. With no text entity
            // selected, the change is ignored.
            if (!text.equals(textLayer.getText())) {
                textLayer.setText(text);
                textEntity.updateEntity();
                motionView.invalidate();
            }
        }
    }

    private void startTextEntityEditing() {
        TextEntity textEntity = currentTextEntity();
        if (textEntity != null) {
            TextLayer textLayer = textEntity.getLayer();
            Zombie_TextEditorDialogFragment fragment =
                    Zombie_TextEditorDialogFragment.getInstance(textLayer.getText());
            fragment.show(getFragmentManager(), Zombie_TextEditorDialogFragment.class.getName());
        }
    }

    @Nullable
    private TextEntity currentTextEntity() {
        // Returns null when nothing is selected or the selected entity is not a TextEntity.
        if (motionView != null && motionView.getSelectedEntity() instanceof TextEntity) {
            return (TextEntity) motionView.getSelectedEntity();
        } else {
            return null;
        }
    }

    private void addTextSticker() {

        TextLayer textLayer = createTextLayer();
        // The entity is sized against the motion view's current width and height.
        TextEntity textEntity = new TextEntity(textLayer, motionView.getWidth(), motionView.getHeight(), fontProvider);
        motionView.addEntityAndPosition(textEntity);

        PointF center = textEntity.absoluteCenter();
        // Halving y moves the text up to half its distance from the top, e.g. a center at y = 800
        // ends at y = 400.
        center.y = center.y * 0.5F;
        textEntity.moveCenterTo(center);

        motionView.invalidate();

        // Opens the editor for the sticker just added, because the new entity is now the selected
        // one.
        startTextEntityEditing();
    }

    private TextLayer createTextLayer() {
        TextLayer textLayer = new TextLayer();

        Font font = new Font();
        font.setColor(Color.BLACK);
        font.setSize(0.075F);

        font.setTypeface(fontProvider.getDefaultFontName());
        textLayer.setFont(font);
        return textLayer;
    }

    LinearLayout linearLayout_font;
    InterstitialAd interstitialAd;

    public void InterstitialAdmob() {
        // A new ad object is created on each call and replaces the field. The listener shows the
        // ad as soon as it finishes loading.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_full_screen));
        AdRequest request = new AdRequest.Builder().build();
        interstitialAd.loadAd(request);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The StartApp handler runs before super, which finishes the activity.
        StartAppAd.onBackPressed(this);
        super.onBackPressed();
    }

    /**
     * Turns single taps on RecyclerView rows into item clicks.
     */
    public static class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

        private OnItemClickListener mListener;
        GestureDetector mGestureDetector;

        public RecyclerItemClickListener(Context context, OnItemClickListener listener) {
            mListener = listener;
            // onSingleTapUp returning true makes the detector report true only for the up event of
            // a tap. Scrolls and flings produce no click.
            mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
            View childView = view.findChildViewUnder(e.getX(), e.getY());
            // A click needs a child under the touch point, a listener, and a completed single tap.
            if (childView != null && mListener != null && mGestureDetector.onTouchEvent(e)) {
                // getChildAdapterPosition can return RecyclerView.NO_POSITION (-1) while the
                // adapter is changing.
                mListener.onItemClick(childView, view.getChildAdapterPosition(childView));
            }
            // Returning false never intercepts, so the RecyclerView still receives the gesture and
            // scrolls normally.
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView view, MotionEvent motionEvent) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean b) {
        }

        /**
         * Receives the tapped row view and its adapter position.
         */
        public interface OnItemClickListener {
            void onItemClick(View v, int position);
        }

    }

}
