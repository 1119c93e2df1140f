package com.britevo.photoeditor.masks;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.britevo.photoeditor.masks.Extras.Utils.FontProvider;
import com.britevo.photoeditor.masks.Extras.entity.MotionEntity;
import com.britevo.photoeditor.masks.Extras.entity.MotionView;
import com.britevo.photoeditor.masks.Extras.entity.TextEntity;
import com.britevo.photoeditor.masks.Utility.StickerImageView;
import java.util.ArrayList;

public class Zombie_PhotoEditActivity extends AppCompatActivity implements View.OnClickListener, Zombie_TextEditorDialogFragment.OnTextLayerCallback {
    public static RelativeLayout relativeLayout;
    public static MotionView motionView;
    public static RelativeLayout relativeLayout_font;
    public ImageView btn_category1;
    public ImageView btn_category2;
    public ImageView btn_category3;
    public ImageView btn_category4;
    public ImageView btn_category5;
    static Zombie_PhotoEditActivity photoeditactivity;
    RecyclerView recyclerview_category1, recyclerview_category2, recyclerView_category3, recyclerview_category4, recyclerview_category5;
    Context context = this;
    int flag = 0;
    int flag1 = 0;
    int flag2 = 0;
    int flag3 = 0;
    int flag4 = 0;
    int flag5 = 0;
    int flag6 = 0;
    int flag7 = 0;
    int flag8 = 0;
    Bitmap b1;
    Bitmap bitMapImg;
    Bitmap bitMapImg2;
    Drawable drawable;
    StickerImageView iv_sticker;
    TextView txt_sticker, txt_font;
    HorizontalScrollView horizontalScrollView;
    FrameLayout stickerLayout;
    ImageButton color, font;
    Bitmap b2;
    ImageView stickerImageView;
    ImageView crop_back, crop_btn, btn_save, btnmain_back, rotate_btn;
    InterstitialAd interstitialAd;
    View rootview;
    LinearLayout linearLayout_font;
    LinearLayout mainMotionTextEntityEditPanel;
    private AdView mAdView;
    protected View textEntityEditPanel;
    private FontProvider fontProvider;
    ArrayList<StickerImageView> iv_sticker_arraylist;
    ArrayList<Integer> category1_Image_list;
    ArrayList<Integer> category2_Image_list;
    ArrayList<Integer> category3_Image_list;
    ArrayList<Integer> category4_Image_list;
    ArrayList<Integer> category5_Image_list;
    ArrayList<String> sticker;



    // Shows the text edit panel only while a text entity is selected
    private final MotionView.MotionViewCallback motionViewCallback = new MotionView.MotionViewCallback() {
        @Override
        public void onEntitySelected(@Nullable MotionEntity entity) {
            // instanceof is false for null, so clearing the selection with a null entity also
            // hides the panel.
            if (entity instanceof TextEntity) {
                textEntityEditPanel.setVisibility(View.VISIBLE);
            } else {
                textEntityEditPanel.setVisibility(View.GONE);
            }

        }

        @Override
        public void onEntityDoubleTap(@NonNull MotionEntity entity) {
            // This runs for a double tap on any entity type, not only on text entities.
            startTextEntityEditing();
        }
    };
    /**
     * Returns the static reference as it stands; it is null until something assigns
     * photoeditactivity.
     */
    public static Zombie_PhotoEditActivity getInstance() {
        return photoeditactivity;
    }
    /**
     * Hides the controls on every sticker in iv_sticker_arraylist. The list must already exist,
     * since the isEmpty check covers only the empty case.
     */
    public void hideControls() {
        int iv_sicker_arraylist_size = iv_sticker_arraylist.size();
        if (!(iv_sticker_arraylist.isEmpty())) {
            // Running while i <= size - 1 is the same as i < size. With three stickers it visits
            // indexes 0, 1 and 2.
            for (int i = 0; i <= iv_sicker_arraylist_size - 1; i++) {
                // This reuses the iv_sticker field, so after the loop it holds the last sticker in
                // the list.
                iv_sticker = iv_sticker_arraylist.get(i);
                iv_sticker.setControlItemsHidden(true);
                iv_sticker.setControlsVisibility(false);
            }
        }
    }


}
