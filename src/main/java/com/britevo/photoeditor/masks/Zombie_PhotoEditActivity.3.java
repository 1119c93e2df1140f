package com.britevo.photoeditor.masks;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import java.util.ArrayList;

/**
 * Activity that handles view clicks itself and implements
 * Zombie_TextEditorDialogFragment.OnTextLayerCallback, so it must provide that interface's
 * methods.
 */
public class Zombie_PhotoEditActivity extends AppCompatActivity implements
		View.OnClickListener,Zombie_TextEditorDialogFragment.OnTextLayerCallback{



	// Drawable resource IDs of the mask images, one list per category.
	ArrayList<Integer>  category1_Image_list;
	/**
	 * These four fields have no initializer, so each stays null until it is assigned, for example
	 * by its categoryNimagelist method below; reading one earlier throws NullPointerException.
	 */
	ArrayList<Integer>  category2_Image_list;
	ArrayList<Integer>  category3_Image_list;
	ArrayList<Integer>  category4_Image_list;


	/**
	 * Builds category 4 from m1 to m44, 44 entries. The order of the adds is the index order:
	 * position i holds m(i+1), so position 0 is m1 and position 43 is m44.
	 */
	private void category4imagelist() {

		// A new list is created on every call, so calling this again replaces the old list instead
		// of appending a second copy of the IDs. Anything still holding the previous list keeps
		// the old object.
		category4_Image_list = new ArrayList<Integer>();
		// Inserting or removing an entry shifts every later index by one, so a stored position
		// would then point at a different image.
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
		category4_Image_list.add(R.drawable.m44);

	}

	/**
	 * Builds category 3 from f1 to f44, 44 entries in numeric order; index 10 holds f11.
	 */
	private void category3imagelist() {

		// Replaces any earlier list on each call, as in category 4.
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
		category3_Image_list.add(R.drawable.f44);

	}

	/**
	 * Builds category 2 from e1 to e34, only 34 entries, so valid indexes run 0 to 33 and index 34
	 * is out of range.
	 */
	private void category2imagelist() {

		// Replaces any earlier list on each call, as in category 4.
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
	 * Builds category 1 from c1 to c37, 37 entries; valid indexes run 0 to 36. The categories
	 * differ in length (37, 34, 44, 44), so an index that is valid in one list can be out of range
	 * in another.
	 */
	private void category1imagelist() {

		// Replaces any earlier list on each call, as in category 4.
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




}
