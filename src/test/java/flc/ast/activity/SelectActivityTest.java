/*
 * Robolectric tests that drive SelectActivity over a FakeMediaStore holding three pictures. Each
 * test taps grid or strip cells through Albums.tap, then reads each cell's number label and the
 * title-end counter text. setUp resets Albums, installs the fake store and records the files in
 * grid order. open waits until the cells are laid out, because number looks up live view holders.
 * The last test goes through MediaSelector and PickerEngine from a host activity: it replays the
 * started intent, then feeds the picker's result code and intent back to the host.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.picselect.entity.SelectMediaEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import flc.ast.Albums;
import flc.ast.Await;
import flc.ast.Toasts;
import flc.ast.bean.SelectConfig;
import loader.FakeMediaStore;
import picker.PickerEngine;
import selector.MediaSelector;
import selector.MediaType2;
import youzi.wuzi.hu.R;

@RunWith(RobolectricTestRunner.class)
public class SelectActivityTest {

    /**
     * Provider the activity queries; a test may add a video to it after setUp.
     */
    private FakeMediaStore media;
    /**
     * The files as listed in the grid, so files.get(i) is the file at position i.
     */
    private final List<File> files = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        Albums.reset();
        media = FakeMediaStore.install();
        // Listed newest first: files.get(i) is at grid position i.
        for (int i = 2; i >= 0; i--) {
            // addImage prepends a row and this call prepends to files, so both end as [pic0, pic1,
            // pic2]: i=2 gives [pic2], i=1 gives [pic1, pic2], i=0 gives [pic0, pic1, pic2].
            files.add(0, media.addImage("pic" + i));
        }
    }

    /**
     * Waits for both the adapter count and the laid-out child count, since
     * findViewHolderForAdapterPosition returns null for a position that has not been laid out.
     */
    private static SelectActivity open(Intent intent, int expectedItems) {
        SelectActivity activity = Robolectric.buildActivity(SelectActivity.class, intent).setup().get();
        RecyclerView grid = activity.mDataBinding.rvSelect;
        Await.until(() -> grid.getAdapter().getItemCount() == expectedItems && grid.getChildCount() == expectedItems);
        return activity;
    }

    /**
     * This form always expects the three pictures from setUp.
     */
    private static SelectActivity open(SelectConfig config) {
        return open(new Intent(RuntimeEnvironment.getApplication(), SelectActivity.class)
                .putExtra(SelectActivity.CONFIG, config), 3);
    }

    /**
     * Reads the tvNumber label of the cell at the position; the cell must be on screen.
     */
    private static String number(SelectActivity activity, int position) {
        TextView number = activity.mDataBinding.rvSelect.findViewHolderForAdapterPosition(position)
                .itemView.findViewById(R.id.tvNumber);
        return number.getText().toString();
    }

    /**
     * Reads the counter shown at the end of the title bar, in the form picked/maximum.
     */
    private static String endText(SelectActivity activity) {
        return ((TextView) activity.findViewById(R.id.tvTitleEnd)).getText().toString();
    }

    @Test
    public void picksAreNumberedInPickOrderAndRenumberedAfterADeselect() {
        // The second argument is the maximum shown after the slash in the counter.
        SelectActivity activity = open(SelectConfig.getSelectConfig(1, 9, MediaType2.MediaKind.ALL, 0));
        RecyclerView grid = activity.mDataBinding.rvSelect;
        // Positions are picked out of grid order (2, 0, 1), so the labels can only match if they
        // follow pick order.
        Albums.tap(grid, 2);
        Albums.tap(grid, 0);
        Albums.tap(grid, 1);
        assertEquals("1", number(activity, 2));
        assertEquals("2", number(activity, 0));
        assertEquals("3", number(activity, 1));

        // Deselecting the second pick moves the third pick's label from 3 to 2 and blanks the
        // deselected cell.
        Albums.tap(grid, 0);
        assertEquals("1", number(activity, 2));
        assertEquals("", number(activity, 0));
        assertEquals("2", number(activity, 1));
        assertEquals("已选2/9", endText(activity));
    }

    @Test
    public void atTheMaximumANewPickIsRefusedButADeselectGoesThrough() {
        // A maximum of two; the store holds only pictures, so all three still show.
        SelectActivity activity = open(SelectConfig.getSelectConfig(1, 2, MediaType2.MediaKind.PHOTO, 0));
        RecyclerView grid = activity.mDataBinding.rvSelect;
        Albums.tap(grid, 0);
        Albums.tap(grid, 1);
        // A third pick at the maximum is refused: its cell stays unnumbered and the counter stays
        // at 2/2.
        Albums.tap(grid, 2);
        assertEquals("", number(activity, 2));
        assertEquals("已选2/2", endText(activity));

        // A deselect is allowed at the maximum, and position 1 moves from label 2 to label 1.
        Albums.tap(grid, 0);
        assertEquals("1", number(activity, 1));
        assertEquals("已选1/2", endText(activity));
    }

    @Test
    public void theBottomStripMirrorsTheSelectionAndATapThereDeselects() {
        SelectActivity activity = open(SelectConfig.getSelectConfig(1, 9, MediaType2.MediaKind.ALL, 0));
        RecyclerView grid = activity.mDataBinding.rvSelect;
        // The bottom strip lists picks in pick order, so strip position 0 is grid position 1 here.
        RecyclerView strip = activity.mDataBinding.rvBottomSelect;
        Albums.tap(grid, 1);
        Albums.tap(grid, 0);
        assertEquals(2, strip.getAdapter().getItemCount());

        // Tapping strip item 0 removes the first pick (grid 1), so grid 0 becomes label 1.
        Albums.tap(strip, 0);
        assertEquals(1, strip.getAdapter().getItemCount());
        assertEquals("", number(activity, 1));
        assertEquals("1", number(activity, 0));
        assertEquals("已选1/9", endText(activity));
    }

    @Test
    public void photoModeListsOnlyPicturesAndAllModeAlsoVideos() throws Exception {
        // Added after setUp, so the video is the newest row and leads the list.
        media.addVideo("clip");
        // open waits for exactly three items here, which checks that photo mode leaves the video
        // out.
        open(SelectConfig.getPhotoSelConfig());
        Intent all = new Intent(RuntimeEnvironment.getApplication(), SelectActivity.class)
                .putExtra(SelectActivity.CONFIG, SelectConfig.getAllSelConfig(0));
        // All mode waits for four items: the video plus the three pictures.
        SelectActivity activity = open(all, 4);
        // The video is the newest item and gets the video cell.
        assertEquals(10002, activity.mDataBinding.rvSelect.getAdapter().getItemViewType(0));
        assertEquals(10001, activity.mDataBinding.rvSelect.getAdapter().getItemViewType(1));
    }

    @Test
    public void confirmingBelowTheMinimumShowsTheToastAndStays() {
        // One pick is below the minimum that the toast names.
        SelectActivity activity = open(SelectConfig.getMultiPhotoConfig(0));
        Albums.tap(activity.mDataBinding.rvSelect, 0);
        activity.mDataBinding.tvConfirm.performClick();
        // Drains the looper so the toast has been shown before Toasts.latest reads it.
        Await.idle();
        assertEquals("请至少选择2个", Toasts.latest());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void confirmingHandsThePickedListToTheMediaSelectorCallback() {
        // The selector launches the picker for a result through this bare host activity.
        ComponentActivity host = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        List<Object> results = new ArrayList<>();
        MediaSelector selector = new MediaSelector(MediaType2.MediaKind.PHOTO, new PickerEngine(host));
        // With a maximum of one, the second tap in the picker is refused and the first pick is
        // kept.
        selector.config.maxSelectCount = 1;

        // Left without confirming: no callback.
        selector.start(results::add);
        // The first launch is answered with RESULT_CANCELED and no data, which must not reach the
        // callback.
        ShadowActivity.IntentForResult cancelled = shadowOf(host).getNextStartedActivityForResult();
        shadowOf(host).receiveResult(cancelled.intent, Activity.RESULT_CANCELED, null);
        assertTrue(results.isEmpty());

        selector.start(results::add);
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        // The picker is built from the intent the selector started, so it carries the selector's
        // config.
        SelectActivity picker = open(started.intent, 3);
        Albums.tap(picker.mDataBinding.rvSelect, 2);
        Albums.tap(picker.mDataBinding.rvSelect, 1);
        assertEquals("已选1/1", endText(picker));
        // Here the title-end view confirms the selection and finishes the picker.
        picker.findViewById(R.id.tvTitleEnd).performClick();
        assertTrue(picker.isFinishing());

        ShadowActivity shadowPicker = shadowOf(picker);
        // Hands the picker's result to the host as the system would on return.
        shadowOf(host).receiveResult(started.intent, shadowPicker.getResultCode(), shadowPicker.getResultIntent());
        assertEquals(1, results.size());
        // The callback receives the whole picked list as one object.
        List<SelectMediaEntity> picked = (List<SelectMediaEntity>) results.get(0);
        assertEquals(1, picked.size());
        // files.get(2) is grid position 2, the first tap, which was kept.
        assertEquals(files.get(2).getPath(), picked.get(0).getPath());
        // Confirming does not launch anything further.
        assertNull(shadowOf(host).getNextStartedActivityForResult());
    }
}
