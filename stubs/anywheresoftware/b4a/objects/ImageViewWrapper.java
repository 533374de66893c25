package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;

/** Stand-in for B4A's image view: gravity FILL stretches the bitmap over the view. */
public class ImageViewWrapper extends ViewWrapper<ImageView> {
	protected ImageView create(BA ba) {
		return new ImageView(ba.context);
	}

	public void setGravity(int gravity) {
		getObject().setScaleType((gravity & android.view.Gravity.FILL) == android.view.Gravity.FILL
				? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.CENTER);
	}

	public void setBitmap(Bitmap bitmap) {
		getObject().setImageBitmap(bitmap);
	}

	public Bitmap getBitmap() {
		return getObject().getDrawable() == null ? null : ((BitmapDrawable) getObject().getDrawable()).getBitmap();
	}
}
