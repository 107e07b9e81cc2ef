/*
 * Checks the licence state when validate receives an IxveVioSurface and decorates that surface to
 * match. For a trial, or a licence reported invalid, it builds a message, draws it with a private
 * text Drawable, and places it on the view overlay, or as the background in edit mode. Outside
 * edit mode a logo is also added. A licence that is valid and not a trial leaves the cleared
 * overlay empty.
 */
package com.ixvevio.charting.visuals;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.ViewGroupOverlay;

import com.ixvevio.core.licensing.Credentials;
import com.ixvevio.core.licensing.Decoder;
import com.ixvevio.core.licensing.ILicenseProvider;
import com.ixvevio.core.utility.LogoUtil;
import com.ixvevio.drawing.utility.ColorUtil;

import java.util.Locale;

/**
 * Shows licence messages and a logo over a IxveVioSurface when the licence is a trial or is not
 * valid.
 */
final class IxveVioSurfaceLicenseProvider extends Credentials implements ILicenseProvider {

	/**
	 * Returns null for an empty message, which happens for a trial with seven or more days left,
	 * because the Trial case adds no text.
	 */
	private static Drawable getLicenseMessageDrawable(StringBuilder licenseMessage, Context context) {
		if (licenseMessage.length() > 0) {
			// 15 scaled pixels are converted to device pixels, so the text follows the user's font
			// scale.
			float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, context.getResources().getDisplayMetrics());

			TextPaint textPaint = new TextPaint();
			textPaint.setColor(ColorUtil.argb(0xaf, 0xff, 0x7d, 0x7d));
			textPaint.setTextSize(textSize);
			textPaint.setAntiAlias(true);
			textPaint.setFakeBoldText(true);
			// The black shadow keeps the semi-transparent text readable on light or dark content.
			textPaint.setShadowLayer(6, 0, 0, Color.BLACK);
			textPaint.setStyle(Paint.Style.FILL);
			textPaint.setTextAlign(Paint.Align.LEFT);

			String text = licenseMessage.toString();
			return new LicensingMessageDrawable(text, textPaint);
		} else {
			return null;
		}
	}

	@Override
	public void validate(Object object) {
		if (object instanceof IxveVioSurface) {
			IxveVioSurface licenseContainer = (IxveVioSurface) object;

			boolean isInEditMode = licenseContainer.isInEditMode();

			ViewGroupOverlay overlay = licenseContainer.getOverlay();
			// Clearing first means repeated validate calls replace earlier decorations rather than
			// stacking them.
			overlay.clear();
			boolean validLicense = true;
			Decoder.LicenseType licenseType = getLicenseType();
			if (licenseType == Decoder.LicenseType.Trial || !isLicenseValid()) {
				StringBuilder licenseMessage = new StringBuilder();
				int licenseDays = getLicenseDaysRemaining();
				// The countdown shows only under seven days: 1 gives "1 day" and 3 gives "3 days".
				if (licenseType == Decoder.LicenseType.Trial && licenseDays < 7) {
					licenseMessage.append(String.format(Locale.getDefault(), "You have %d day%s remaining of the trial.\n", licenseDays, licenseDays == 1 ? "" : "s"));
				} else
					switch (licenseType) {
						case NotSet:
							licenseMessage.append("Sorry! You have not set a License Key .\n");
							licenseMessage.append("You can request a free trial key from www.vendor.example/profile or purchase at store.vendor.example.\n");
							licenseMessage.append("Instructions for setting your license can be seen at www.vendor.example/licensing.\n");
							break;
						case InvalidLicence:
							licenseMessage.append("Sorry! Your license token appears to be invalid.\n");
							licenseMessage.append("Please contact support with your OrderID if you believe this to be incorrect.\n");
							break;
						case SubscriptionExpired:
							licenseMessage.append("Sorry! Your support subscription has expired.\n");
							licenseMessage.append("This license key is only valid on earlier versions of IxveVio.\n");
							licenseMessage.append("Please contact sales@vendor.example if you would like to renew your subscription.\n");
							break;
						case TrialExpired:
							licenseMessage.append("Sorry! Your trial of IxveVio has expired.\n");
							licenseMessage.append("Please contact sales if you require an extension.\n");
							break;
						case Trial:
							break;
					}
				Drawable licMessageDrawable = getLicenseMessageDrawable(licenseMessage, licenseContainer.getContext());
				if (licMessageDrawable != null) {
					// In edit mode the message becomes the view's background, and no logo is
					// added.
					if (isInEditMode) {
						licenseContainer.setBackground(licMessageDrawable);
					} else {
						overlay.add(licMessageDrawable);
					}
				}

				// This is set for every trial, so the logo appears even when no message was shown.
				validLicense = false;
			}

			if (!validLicense && !isInEditMode) {
				overlay.add(LogoUtil.getPoweredByIxveVioLogoDrawable());
			}

		}
	}

	/**
	 * Draws its text wrapped to the canvas width, centred horizontally and vertically.
	 */
	private static final class LicensingMessageDrawable extends Drawable {
		private final TextPaint textPaint;
		private final String text;


		public LicensingMessageDrawable(String text, TextPaint textPaint) {
			this.text = text;
			this.textPaint = textPaint;
		}

		@Override
		public void draw(Canvas canvas) {
			// The layout is rebuilt on each draw so wrapping follows the current canvas size.
			StaticLayout layout = new StaticLayout(this.text, this.textPaint, canvas.getWidth(), Layout.Alignment.ALIGN_CENTER, 1f, 1f, false);
			float heightOffsetForAlign = canvas.getHeight() / 2f - layout.getHeight() / 2f;
			// save and restore keep the vertical translation from leaking into later drawing on
			// the same canvas.
			canvas.save();
			canvas.translate(0, heightOffsetForAlign);
			layout.draw(canvas);
			canvas.restore();
		}

		@Override
		public void setAlpha(int alpha) {
			textPaint.setAlpha(alpha);
		}

		@Override
		public void setColorFilter(ColorFilter cf) {
			textPaint.setColorFilter(cf);
		}

		@Override
		public int getOpacity() {
			// Always reported as translucent because the text has partial alpha and a shadow.
			return PixelFormat.TRANSLUCENT;
		}
	}
}
