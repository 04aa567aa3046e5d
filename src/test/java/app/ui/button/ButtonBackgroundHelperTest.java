/*
 * Checks, under Robolectric, that the button background helper keeps the themed background until
 * its fields are set, then builds a ripple drawable with an inset, tinted fill and a stroke on
 * top. The test writes the helper's fields directly, draws the drawable onto a bitmap canvas, and
 * reads the round rectangles the shadow canvas recorded. From those draw calls it checks the order
 * fill then stroke, their offsets and the tint.
 */
package app.ui.button;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.ColorStateList;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import com.google.android.material.button.MaterialButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCanvas;

@RunWith(RobolectricTestRunner.class)
public class ButtonBackgroundHelperTest {

    @Test
    public void backgroundHasInsetTintedFillUnderStrokeAndUpdates() {
        MaterialButton button = new MaterialButton(RuntimeEnvironment.getApplication());
        ButtonBackgroundHelper helper = new ButtonBackgroundHelper(button);
        Drawable themed = button.getBackground();
        // Straight after construction, updateBackground leaves the very same drawable object the
        // theme installed, since assertSame checks identity, not equality.
        helper.updateBackground();
        assertSame(themed, button.getBackground());

        helper.insetLeft = 4;
        helper.insetTop = 6;
        helper.cornerRadius = 8;
        helper.strokeWidth = 2;
        helper.strokeColor = ColorStateList.valueOf(Color.BLUE);
        helper.backgroundTint = ColorStateList.valueOf(Color.RED);
        helper.tintMode = PorterDuff.Mode.SCREEN;
        Drawable background = helper.createBackgroundDrawable();
        assertTrue(background instanceof ButtonRippleDrawable);
        // Bounds of 100 by 50 match the bitmap, so a fill right edge of 100 shows that only the
        // left and top insets were applied.
        background.setBounds(0, 0, 100, 50);
        Canvas canvas = new Canvas(Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888));
        background.draw(canvas);

        ShadowCanvas drawn = shadowOf(canvas);
        assertEquals(2, drawn.getRoundRectPaintHistoryCount());
        ShadowCanvas.RoundRectPaintHistoryEvent fill = drawn.getDrawnRoundRect(0);
        assertEquals(4f, fill.left, 0f);
        assertEquals(6f, fill.top, 0f);
        assertEquals(100f, fill.right, 0f);
        // The tint reaches the fill paint as a BlendModeColorFilter, and PorterDuff SCREEN arrives
        // as BlendMode SCREEN.
        BlendModeColorFilter tint = (BlendModeColorFilter) fill.paint.getColorFilter();
        assertEquals(Color.RED, tint.getColor());
        assertEquals(BlendMode.SCREEN, tint.getMode());
        // The stroke layer is drawn last, inset by the same margins plus half its width.
        ShadowCanvas.RoundRectPaintHistoryEvent stroke = drawn.getDrawnRoundRect(1);
        // Worked: 4 + 2 / 2 = 5 and 6 + 2 / 2 = 7.
        assertEquals(5f, stroke.left, 0f);
        assertEquals(7f, stroke.top, 0f);
        // The stroke paint's plain colour reads transparent even though strokeColor was set to
        // blue.
        assertEquals(Color.TRANSPARENT, stroke.paint.getColor());

        // With the fields set, updateBackground installs a new ButtonRippleDrawable that is a
        // different object from the one createBackgroundDrawable returned above.
        helper.updateBackground();
        assertTrue(button.getBackground() instanceof ButtonRippleDrawable);
        assertNotSame(background, button.getBackground());
    }
}
