/*
 * Checks the password screen against the values it keeps in SPUtils under myAnswer and myPassword.
 * With neither stored, it first asks for a security answer, saves it trimmed and restarts itself.
 * With an answer but no password, it asks for six digits twice. With both stored, it checks the
 * typed digits and opens the private albums on a match. Each test clears the preferences first and
 * chooses its starting state by what it puts there.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import flc.ast.Await;
import flc.ast.Toasts;
import youzi.wuzi.hu.R;

@RunWith(RobolectricTestRunner.class)
public class PasswordActivityTest {

    @Before
    public void setUp() {
        // Empties the default preferences, so no answer or password is left over from an earlier
        // test.
        SPUtils.getInstance().clear();
    }

    private static PasswordActivity open() {
        PasswordActivity activity = Robolectric.buildActivity(PasswordActivity.class).setup().get();
        Await.idle();
        return activity;
    }

    private static void type(PasswordActivity activity, String digits) {
        // Sets all six digits at once. The screen reacts to the text change, and idling lets its
        // handling finish.
        activity.mDataBinding.etPasswordInput.setText(digits);
        Await.idle();
    }

    private static String prompt(PasswordActivity activity) {
        return activity.mDataBinding.tvPwdPrompt.getText().toString();
    }

    /** The level of the first digit's indicator (child 0 is the Flow). */
    private static int digitLevel(PasswordActivity activity) {
        return activity.mDataBinding.clPassword.getChildAt(1).getBackground().getLevel();
    }

    private static boolean opensPrivateAlbums(PasswordActivity activity) {
        // Checks finishing first, so the && skips reading the next started screen while the
        // activity is still open. That read takes the intent off the queue.
        return activity.isFinishing()
                && PrivateAlbumMangeActivity.class.getName().equals(shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void firstUseSetsTheAnswerThenThePasswordTypedTwiceAlike() {
        PasswordActivity activity = open();
        Dialog security = ShadowDialog.getLatestDialog();
        assertEquals("设置密保", ((TextView) security.findViewById(R.id.tvSecretProtectionTitle)).getText().toString());
        ((TextView) security.findViewById(R.id.etAnswer)).setText(" 1999 ");
        security.findViewById(R.id.tvNextStep).performClick();
        Await.until(() -> !security.isShowing());
        assertEquals("1999", SPUtils.getInstance().getString("myAnswer"));
        // The screen starts again, now without the security question.
        assertTrue(activity.isFinishing());
        assertEquals(PasswordActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity = open();

        assertEquals("请设置6位数字密码", prompt(activity));
        type(activity, "123456");
        assertEquals("请再次输入密码", prompt(activity));
        // A different second entry shows the mismatch toast and returns to the first prompt, so
        // setting the password starts over with two new entries.
        type(activity, "654321");
        assertEquals("两次输入的密码不一致，请重新设置", Toasts.latest());
        assertEquals("请设置6位数字密码", prompt(activity));
        type(activity, "123456");
        type(activity, "123456");
        assertEquals("123456", SPUtils.getInstance().getString("myPassword"));
        assertTrue(opensPrivateAlbums(activity));
    }

    @Test
    public void leavingTheFirstSecurityQuestionUnansweredClosesTheScreen() {
        PasswordActivity activity = open();
        // Dismissing the first security dialog without an answer finishes the screen.
        ShadowDialog.getLatestDialog().dismiss();
        Await.idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aWrongPasswordIsToldAndClearedAndTheRightOneOpens() {
        SPUtils.getInstance().put("myAnswer", "1999");
        SPUtils.getInstance().put("myPassword", "123456");
        PasswordActivity activity = open();
        assertEquals("请输入密码", prompt(activity));
        type(activity, "111111");
        // The message and the clearing come when the shake ends.
        Await.until(() -> "密码错误".equals(Toasts.latest()));
        assertEquals("", activity.mDataBinding.etPasswordInput.getText().toString());
        // After the shake, the row is back at its resting place and the first indicator's level is
        // back to 0.
        assertEquals(0f, activity.mDataBinding.clPassword.getTranslationX(), 0f);
        assertEquals(0, digitLevel(activity));
        type(activity, "123456");
        assertTrue(opensPrivateAlbums(activity));
    }

    @Test
    public void theRightSecurityAnswerClearsThePassword() {
        SPUtils.getInstance().put("myAnswer", "1999");
        SPUtils.getInstance().put("myPassword", "123456");
        PasswordActivity activity = open();
        activity.mDataBinding.tvModification.performClick();
        Dialog security = ShadowDialog.getLatestDialog();
        ((TextView) security.findViewById(R.id.etAnswer)).setText("2000");
        security.findViewById(R.id.tvNextStep).performClick();
        // A wrong answer shows a toast and leaves the stored password untouched.
        assertEquals("密保答案错误", Toasts.latest());
        assertEquals("123456", SPUtils.getInstance().getString("myPassword"));

        ((TextView) security.findViewById(R.id.etAnswer)).setText("1999");
        security.findViewById(R.id.tvNextStep).performClick();
        Await.until(() -> !security.isShowing());
        // The right answer stores an empty password and keeps the screen open.
        assertEquals("", SPUtils.getInstance().getString("myPassword"));
        assertFalse(activity.isFinishing());
    }
}
