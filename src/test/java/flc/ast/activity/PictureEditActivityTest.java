/*
 * Drives the picture editor on generated 200 x 150 PNGs whose left and right halves differ in
 * colour, so each tool's effect can be read from a few pixels. open passes the file in the "path"
 * extra and a tool's fragment class in "content", then waits for the main picture and that tool. A
 * tool previews its change in the picture view. Tapping the confirm button makes the tool replace
 * the main picture, which apply detects as a change of object. Each result is checked by size, by
 * colour at chosen points or by overall brightness.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FragmentUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import flc.ast.Albums;
import flc.ast.Await;
import flc.ast.BasePictureEditFragment.ToolFragments;
import flc.ast.Toasts;
import flc.ast.adapter.StkBaseAdapter;
import flc.ast.databinding.FragmentEditPicAdjustBinding;
import flc.ast.databinding.FragmentEditPicBeautBinding;
import flc.ast.databinding.FragmentEditPicCropBinding;
import flc.ast.databinding.FragmentEditPicFilterBinding;
import flc.ast.databinding.FragmentEditPicPhotoRepairBinding;
import flc.ast.databinding.FragmentEditPicRotateBinding;
import flc.ast.databinding.FragmentEditPicStickerBinding;
import flc.ast.databinding.FragmentEditPicTextBinding;
import flc.ast.fragment.picEdit.BeautFragment;
import flc.ast.fragment.picEdit.CropFragment;
import loader.FakeMediaStore;
import youzi.wuzi.hu.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureEditActivityTest {

    /**
     * With a width of 200, the two halves meet between x = 99 and x = 100.
     */
    private static final int WIDTH = 200;
    private static final int HEIGHT = 150;

    /** A picture file: the left half of one colour, the right half of another. */
    private static String picture(int left, int right) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        // Fills the whole bitmap with the left colour, then paints x from 100 to 200 with the
        // right one.
        bitmap.eraseColor(left);
        Paint paint = new Paint();
        paint.setColor(right);
        new Canvas(bitmap).drawRect(WIDTH / 2f, 0, WIDTH, HEIGHT, paint);
        // Creates a fresh temp file in the app's cache dir, so each call gives its own path.
        File file = File.createTempFile("pic", ".png", RuntimeEnvironment.getApplication().getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /** The editor on the picture, with the tool opened once the picture shows. */
    private static PictureEditActivity open(String path, Class<? extends Fragment> tool) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PictureEditActivity.class).putExtra("path", path);
        if (tool != null) {
            // The tool's fragment class goes in as a Serializable extra; with null, the editor
            // opens with no tool.
            intent.putExtra("content", tool);
        }
        PictureEditActivity activity = Robolectric.buildActivity(PictureEditActivity.class, intent).setup().get();
        // Waits for the picture to load and, when a tool was asked for, for that tool to be the
        // top shown fragment. The idle that follows lets the tool finish setting up its panel.
        Await.until(() -> activity.getMainBit() != null && (tool == null || tool.isInstance(top(activity))));
        Await.idle();
        return activity;
    }

    private static Fragment top(PictureEditActivity activity) {
        // Returns null when no fragment is shown, as after closing a tool.
        return FragmentUtils.getTopShow(activity.getSupportFragmentManager());
    }

    private static <B extends ViewDataBinding> B panel(PictureEditActivity activity) {
        // The binding type comes unchecked from the caller's assignment or cast, so a wrong type
        // fails with a ClassCastException at the caller.
        return DataBindingUtil.getBinding(top(activity).requireView());
    }

    private static void tap(View view) {
        view.performClick();
        Await.idle();
    }

    /** Taps the confirm button and waits for the new main picture. */
    private static Bitmap apply(PictureEditActivity activity) {
        // Compared by reference, so the wait ends only when the confirm puts a different Bitmap
        // object in place.
        Bitmap before = activity.getMainBit();
        tap(activity.mDataBinding.ivPicEditDetermine);
        Await.until(() -> activity.getMainBit() != before);
        return activity.getMainBit();
    }

    /** What the picture view shows now (a tool's preview or the main picture). */
    private static Bitmap shown(PictureEditActivity activity) {
        // The picture view must hold a BitmapDrawable for this cast to work.
        return ((BitmapDrawable) activity.mImgView.getDrawable()).getBitmap();
    }

    private static int count(Bitmap bitmap, int color) {
        int n = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                // Counts only exact ARGB matches, so blended edge pixels are left out.
                n += bitmap.getPixel(x, y) == color ? 1 : 0;
            }
        }
        return n;
    }

    private static float brightness(Bitmap bitmap) {
        long sum = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                int c = bitmap.getPixel(x, y);
                sum += Color.red(c) + Color.green(c) + Color.blue(c);
            }
        }
        // Returns the mean of the red, green and blue values over all pixels, from 0 to 255. A
        // picture made entirely of 0xFF806050 gives (128 + 96 + 80) / 3 ≈ 101.3.
        return sum / (3f * bitmap.getWidth() * bitmap.getHeight());
    }

    @Test
    public void theMenuOpensAToolWithItsOverlayAndCloseHidesItAgain() throws IOException {
        PictureEditActivity activity = open(picture(Color.GRAY, Color.DKGRAY), null);
        RecyclerView menu = activity.mDataBinding.rvImageEdit;
        // With no tool open, the menu lists 9 tools and the confirm button is hidden.
        assertEquals(9, menu.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.mDataBinding.ivPicEditDetermine.getVisibility());

        // Menu item 2 opens the crop tool, which shows the crop overlay and the confirm button.
        Albums.tap(menu, 2);
        assertTrue(top(activity) instanceof CropFragment);
        assertEquals(View.VISIBLE, activity.mCropView.getVisibility());
        assertEquals(View.VISIBLE, activity.mDataBinding.ivPicEditDetermine.getVisibility());

        tap(activity.mDataBinding.ivPicEditClose);
        // Closing removes the tool's fragment and hides its overlay and the confirm button.
        assertNull(top(activity));
        assertEquals(View.GONE, activity.mCropView.getVisibility());
        assertEquals(View.GONE, activity.mDataBinding.ivPicEditDetermine.getVisibility());

        // The drawer button hides the menu, and the second tap below shows it again.
        tap(activity.mDataBinding.ivDrawer);
        assertEquals(View.GONE, menu.getVisibility());
        // Edit mode on a list with no edit views binds it as before.
        ((StkBaseAdapter<?>) menu.getAdapter()).toggleEditMode();
        tap(activity.mDataBinding.ivDrawer);
        assertTrue(menu.getChildCount() > 0);
    }

    @Test
    public void beautySmoothsAndWhitensThroughTheSliders() throws IOException {
        PictureEditActivity activity = open(picture(0xFF806050, 0xFF504030), ToolFragments.beaut);
        BeautFragment fragment = (BeautFragment) top(activity);
        FragmentEditPicBeautBinding panel = panel(activity);
        Bitmap original = activity.getMainBit();

        assertEquals(View.VISIBLE, panel.whiteningSeekBar.getVisibility());
        tap(panel.skinGrindingText);
        assertEquals(View.VISIBLE, panel.skinGrindingSeekBar.getVisibility());
        // The labels sit whole beside the bar that shows.
        View bar = panel.skinGrindingSeekBar;
        // Top plus bottom is twice a view's vertical centre. These lines check, within one pixel,
        // that each label is centred on the visible bar.
        assertEquals(bar.getTop() + bar.getBottom(), panel.adjustTypeText.getTop() + panel.adjustTypeText.getBottom(), 1);
        assertEquals(bar.getTop() + bar.getBottom(), panel.adjustProgressText.getTop() + panel.adjustProgressText.getBottom(), 1);
        panel.skinGrindingSeekBar.setProgress(100);
        // setProgress from code does not call onStopTrackingTouch, which the fragment uses to
        // apply the slider, so the test calls it directly.
        fragment.onStopTrackingTouch(panel.skinGrindingSeekBar);
        // Each wait compares bitmap objects, so every slider change has to show a new preview.
        Await.until(() -> shown(activity) != original);
        Bitmap smoothed = shown(activity);
        tap(panel.whiteningText);
        assertEquals(View.VISIBLE, panel.whiteningSeekBar.getVisibility());
        assertEquals(View.GONE, panel.skinGrindingSeekBar.getVisibility());
        panel.whiteningSeekBar.setProgress(60);
        fragment.onStopTrackingTouch(panel.whiteningSeekBar);
        Await.until(() -> shown(activity) != smoothed);
        // Whitening back at 0 leaves the smoothing alone, as it was before.
        Bitmap whitened = shown(activity);
        panel.whiteningSeekBar.setProgress(0);
        fragment.onStopTrackingTouch(panel.whiteningSeekBar);
        Await.until(() -> shown(activity) != whitened);
        Bitmap smoothedAgain = shown(activity);
        // sameAs compares pixels, so whitening at 0 reproduces the smoothed-only preview exactly.
        assertTrue(smoothedAgain.sameAs(smoothed));
        panel.whiteningSeekBar.setProgress(60);
        fragment.onStopTrackingTouch(panel.whiteningSeekBar);
        Await.until(() -> shown(activity) != smoothedAgain);

        Bitmap result = apply(activity);
        // The hard edge in the middle is blurred, and the picture is lighter.
        int edge = Color.red(result.getPixel(WIDTH / 2 - 1, 75)) - Color.red(result.getPixel(WIDTH / 2, 75));
        // The halves start 0x80 - 0x50 = 48 apart in red, so a smaller step across the middle
        // means the edge is blurred.
        assertTrue(edge < 0x80 - 0x50);
        // The result must be lighter by more than 10 on the 0 to 255 brightness scale.
        assertTrue(brightness(result) > brightness(original) + 10);
    }

    @Test
    public void oneKeyBeautyAsksTheVisionServiceAndShowsItsPicture() throws IOException {
        // Both halves have the same colour here, so only the brightness change is checked.
        PictureEditActivity activity = open(picture(0xFF806050, 0xFF806050), ToolFragments.beaut);
        FragmentEditPicBeautBinding panel = panel(activity);
        Bitmap original = activity.getMainBit();

        tap(panel.aKeyBeautyText);
        assertEquals(View.VISIBLE, panel.aKeyBeautyLayout.getVisibility());
        tap(panel.aKeyBeautyLayout);
        // The layout turns selected once its result is shown.
        Await.until(panel.aKeyBeautyLayout::isSelected);
        assertTrue(brightness(apply(activity)) > brightness(original) + 10);
    }

    @Test
    public void theBlackAndWhiteFilterTurnsThePictureGrey() throws IOException {
        PictureEditActivity activity = open(picture(Color.RED, Color.BLUE), ToolFragments.filter);
        RecyclerView strip = ((FragmentEditPicFilterBinding) panel(activity)).rvFilter;
        // The filter strip has 12 entries, and entry 1 is the black-and-white filter this test
        // applies.
        assertEquals(12, strip.getAdapter().getItemCount());

        Albums.tap(strip, 1);
        Await.until(() -> shown(activity) != activity.getMainBit());
        Bitmap result = apply(activity);
        int left = result.getPixel(10, 10);
        int right = result.getPixel(WIDTH - 10, 10);
        // In a pure red pixel, red matching blue means the channels were mixed into a grey. In a
        // pure blue pixel, red matching green shows the same.
        assertEquals(Color.red(left), Color.blue(left));
        assertEquals(Color.red(right), Color.green(right));
        // The two halves stay different greys rather than becoming one flat colour.
        assertTrue(Color.red(left) != Color.red(right));
    }

    @Test
    public void cropCutsThePictureToTheChosenRatio() throws IOException {
        PictureEditActivity activity = open(picture(Color.RED, Color.BLUE), ToolFragments.crop);
        // Entry 5 of the ratio strip gives the 9:16 ratio worked through below.
        Albums.tap(((FragmentEditPicCropBinding) panel(activity)).cutRecyclerView, 5);

        Bitmap result = apply(activity);
        // 9:16 inside 200 x 150: the full height and 150 * 9 / 16 = 84 wide, centred.
        assertEquals(HEIGHT, result.getHeight(), 1);
        assertEquals(84, result.getWidth(), 1);
        // The 84-wide cut runs from x = 58 to 141, across the middle at 100, so its left edge is
        // red and its right edge blue.
        assertEquals(Color.RED, result.getPixel(5, 5));
        assertEquals(Color.BLUE, result.getPixel(result.getWidth() - 5, 5));
    }

    @Test
    public void cropAppliedAtOnceCutsTheFirstRatioFromThePictureAsShown() throws IOException {
        PictureEditActivity activity = open(picture(Color.RED, Color.BLUE), ToolFragments.crop);
        // The crop frame lies inside the picture as drawn in the view.
        assertTrue(activity.mImgView.getBitmapRect().contains(activity.mCropView.getCropRect()));

        Bitmap result = apply(activity);
        // 1:1 inside 200 x 150: the centre 150 x 150.
        assertEquals(HEIGHT, result.getWidth(), 1);
        assertEquals(HEIGHT, result.getHeight(), 1);
        // Cut from x = 25 to 174, the square still spans both halves.
        assertEquals(Color.RED, result.getPixel(5, 5));
        assertEquals(Color.BLUE, result.getPixel(result.getWidth() - 5, 5));
    }

    @Test
    public void textIsDrawnIntoThePictureInTheFirstColour() throws IOException {
        PictureEditActivity activity = open(picture(Color.BLACK, Color.BLACK), ToolFragments.addText);
        ((FragmentEditPicTextBinding) panel(activity)).etText.setText("文字");
        // Typing shows the text sticker overlay.
        assertEquals(View.VISIBLE, activity.mTextStickerView.getVisibility());

        Bitmap result = apply(activity);
        // color.json starts with white.
        assertTrue(count(result, Color.WHITE) > 20);
        // The corner stays black, so the text was not spread over the whole picture.
        assertEquals(Color.BLACK, result.getPixel(2, 2));
    }

    @Test
    public void aGraffitiStrokeIsPaintedIntoThePicture() throws IOException {
        PictureEditActivity activity = open(picture(Color.BLACK, Color.BLACK), ToolFragments.graffiti);
        View paint = activity.mMosaicPaintView;
        // Touches only paint once the paint bitmap exists.
        Await.until(() -> activity.mMosaicPaintView.getPaintBit() != null);
        float y = paint.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Sends one horizontal stroke across the middle, from 20% to 80% of the view width. All
        // three events share the same time.
        paint.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, paint.getWidth() * 0.2f, y, 0));
        paint.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, paint.getWidth() * 0.8f, y, 0));
        paint.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, paint.getWidth() * 0.8f, y, 0));

        Bitmap result = apply(activity);
        // The centre lies on the stroke and turns white, while the top edge stays black.
        assertEquals(Color.WHITE, result.getPixel(WIDTH / 2, HEIGHT / 2));
        assertEquals(Color.BLACK, result.getPixel(WIDTH / 2, 2));
    }

    @Test
    public void aPickedStickerIsDrawnIntoThePicture() throws IOException {
        PictureEditActivity activity = open(picture(Color.BLACK, Color.BLACK), ToolFragments.sticker);
        RecyclerView strip = ((FragmentEditPicStickerBinding) panel(activity)).rvSticker;
        // The sticker strip has 18 entries, and entry 0 is compared with the sticker_header_1
        // drawable below.
        assertEquals(18, strip.getAdapter().getItemCount());
        Albums.tap(strip, 0);

        Bitmap result = apply(activity);
        Bitmap sticker = BitmapFactory.decodeResource(activity.getResources(), R.drawable.sticker_header_1);
        // The sticker is placed in the centre, so the centre pixels of the result and of the
        // sticker resource match.
        assertEquals(sticker.getPixel(sticker.getWidth() / 2, sticker.getHeight() / 2), result.getPixel(WIDTH / 2, HEIGHT / 2));
        assertEquals(Color.BLACK, result.getPixel(2, 2));
    }

    @Test
    public void rotatingRightByNinetyTurnsThePictureOnItsSide() throws IOException {
        PictureEditActivity activity = open(picture(Color.RED, Color.BLUE), ToolFragments.rotate);
        // The plain picture view is hidden while the rotate tool is open and shown again after
        // apply.
        assertEquals(View.GONE, activity.mImgView.getVisibility());
        tap(((FragmentEditPicRotateBinding) panel(activity)).tvRight90);

        Bitmap result = apply(activity);
        // Width and height swap, so 200 x 150 becomes 150 x 200.
        assertEquals(HEIGHT, result.getWidth());
        assertEquals(WIDTH, result.getHeight());
        // Turned clockwise: the red left half is now on top.
        assertEquals(Color.RED, result.getPixel(HEIGHT / 2, 10));
        assertEquals(Color.BLUE, result.getPixel(HEIGHT / 2, WIDTH - 10));
        assertEquals(View.VISIBLE, activity.mImgView.getVisibility());
    }

    @Test
    public void horizontalFlipMirrorsLeftRightAndVerticalFlipKeepsTheSides() throws IOException {
        PictureEditActivity activity = open(picture(Color.RED, Color.BLUE), ToolFragments.rotate);
        FragmentEditPicRotateBinding panel = panel(activity);
        tap(panel.tvFlip);
        tap(panel.tvHorizontal);
        Bitmap mirrored = apply(activity);
        // The picture is mirrored left to right: blue is now at the left and red at the right.
        assertEquals(Color.BLUE, mirrored.getPixel(10, 10));
        assertEquals(Color.RED, mirrored.getPixel(WIDTH - 10, HEIGHT - 10));

        // Menu item 6 reopens the rotate tool. A vertical flip of the mirrored picture then keeps
        // blue left and red right.
        Albums.tap(activity.mDataBinding.rvImageEdit, 6);
        tap(panel.tvFlip);
        tap(panel.tvVertical);
        Bitmap flipped = apply(activity);
        assertEquals(Color.BLUE, flipped.getPixel(10, 10));
        assertEquals(Color.RED, flipped.getPixel(WIDTH - 10, HEIGHT - 10));
    }

    @Test
    public void theBrightnessSliderLightensThePicture() throws IOException {
        PictureEditActivity activity = open(picture(0xFF404040, 0xFF606060), ToolFragments.adjust);
        FragmentEditPicAdjustBinding panel = panel(activity);
        assertTrue(panel.brightnessText.isSelected());
        // Brightness is the preselected slider, and setProgress alone is enough for apply here.
        panel.seekBarLight.setProgress(75);

        Bitmap result = apply(activity);
        // Progress 75 scales the grey by 1.5: 0x40 = 64 becomes 96 = 0x60, and 0x60 = 96 becomes
        // 144 = 0x90.
        assertEquals(0xFF606060, result.getPixel(10, 10));
        assertEquals(0xFF909090, result.getPixel(WIDTH - 10, 10));
    }

    @Test
    public void repairStretchesAFadedPictureOverTheFullRange() throws IOException {
        PictureEditActivity activity = open(picture(0xFF706860, 0xFF908880), ToolFragments.repair);
        // Repair works on a faded picture whose channels lie between 0x60 and 0x90.
        tap(((FragmentEditPicPhotoRepairBinding) panel(activity)).tvRepair);
        Await.until(() -> shown(activity) != activity.getMainBit());
        assertEquals("处理完成", Toasts.latest());

        Bitmap result = apply(activity);
        // The darkest value is stretched to 0 and the lightest to 255, giving pure black and pure
        // white.
        assertEquals(Color.BLACK, result.getPixel(10, 10));
        assertEquals(Color.WHITE, result.getPixel(WIDTH - 10, 10));

        // A later repair starts from the picture as it is now.
        Albums.tap(activity.mDataBinding.rvImageEdit, 6);
        tap(((FragmentEditPicRotateBinding) panel(activity)).tvRight90);
        Bitmap turned = apply(activity);
        // Item 8 is scrolled into view before it is tapped.
        activity.mDataBinding.rvImageEdit.scrollToPosition(8);
        Albums.tap(activity.mDataBinding.rvImageEdit, 8);
        tap(((FragmentEditPicPhotoRepairBinding) panel(activity)).tvRepair);
        Await.until(() -> shown(activity) != turned);
        // The repaired preview is 150 wide, the width of the turned picture, not the 200 of the
        // original.
        assertEquals(HEIGHT, shown(activity).getWidth());
    }

    @Test
    public void applyingWithoutAChangeAsksToOperateFirstAndKeepsTheTool() throws IOException {
        PictureEditActivity activity = open(picture(Color.RED, Color.BLUE), ToolFragments.filter);
        Bitmap original = activity.getMainBit();
        // The filter tool is open but nothing was chosen, so confirm has no change to apply.
        tap(activity.mDataBinding.ivPicEditDetermine);

        assertEquals("请先进行操作", Toasts.latest());
        // The main picture is the same object and the confirm button still shows, so the tool
        // stays open.
        assertSame(original, activity.getMainBit());
        assertEquals(View.VISIBLE, activity.mDataBinding.ivPicEditDetermine.getVisibility());
    }

    @Test
    public void theAdjustSlidersLeaveThePictureAsItIsAtTheirStartingValues() throws IOException {
        PictureEditActivity activity = open(picture(0xFF336699, 0xFF996633), ToolFragments.adjust);
        FragmentEditPicAdjustBinding panel = panel(activity);
        Bitmap original = activity.getMainBit();
        panel.seekBarLight.setProgress(90);
        // Each slider is moved away and back to its starting value: 50 for light and saturation, 0
        // for contrast.
        panel.seekBarLight.setProgress(50);
        tap(panel.saturationText);
        panel.seekBarSaturation.setProgress(51);
        panel.seekBarSaturation.setProgress(50);
        tap(panel.contrastText);
        panel.seekBarContrast.setProgress(1);
        panel.seekBarContrast.setProgress(0);

        Bitmap preview = shown(activity);
        // The preview is a new bitmap but is pixel for pixel the same as the original.
        assertNotSame(original, preview);
        assertTrue(preview.sameAs(original));
    }

    @Test
    public void theAngleSliderMapsAroundZeroAndTheButtonsSetOrAddAngles() throws IOException {
        PictureEditActivity activity = open(picture(Color.RED, Color.BLUE), ToolFragments.rotate);
        FragmentEditPicRotateBinding panel = panel(activity);
        assertEquals(0, activity.mRotateView.rotateAngle, 0);
        panel.sbAngle.setProgress(90);
        // Progress 90 gives 45 degrees and progress 0 gives 315, which is -45 wrapped into 0 to
        // 360.
        assertEquals(45, activity.mRotateView.rotateAngle, 0);
        panel.sbAngle.setProgress(0);
        assertEquals(315, activity.mRotateView.rotateAngle, 0);

        tap(panel.tvLeft90);
        tap(panel.tvLeft90);
        // Two left turns end at 270, not at 315 - 90 - 90 = 135, so a left turn sets the angle
        // rather than adding to it.
        assertEquals(270, activity.mRotateView.rotateAngle, 0);
        tap(panel.tvFlip);
        assertEquals(View.VISIBLE, panel.tvHorizontal.getVisibility());
        // Flip mode shows the horizontal and vertical buttons and hides the angle slider.
        assertEquals(View.INVISIBLE, panel.sbAngle.getVisibility());
        tap(panel.tvHorizontal);
        // A horizontal flip adds 180 to the angle without wrapping: 270 + 180 = 450.
        assertEquals(450, activity.mRotateView.rotateAngle, 0);
        assertTrue(activity.mRotateView.flipHorizontal);
        tap(panel.tvVertical);
        assertTrue(activity.mRotateView.flipVertical);
        // The vertical flip turns the horizontal one off.
        assertFalse(activity.mRotateView.flipHorizontal);
    }

    @Test
    public void saveWritesThePictureToTheGalleryAndCloses() throws IOException {
        // Installed before the editor opens, so the save goes into media.saved.
        FakeMediaStore media = FakeMediaStore.install();
        PictureEditActivity activity = open(picture(Color.RED, Color.BLUE), ToolFragments.rotate);
        tap(((FragmentEditPicRotateBinding) panel(activity)).tvRight90);
        apply(activity);
        // The title bar's end button saves the current picture.
        tap(activity.findViewById(R.id.tvTitleEnd));

        assertEquals(1, media.saved.size());
        Bitmap saved = BitmapFactory.decodeFile(media.saved.values().iterator().next().getPath());
        assertEquals(HEIGHT, saved.getWidth());
        // The saved file has the turned 150 x 200 size, so the applied edit is what gets saved.
        assertEquals(WIDTH, saved.getHeight());
        assertEquals("已保存到系统相册", Toasts.latest());
        assertTrue(activity.isFinishing());
    }
}
