/*
 * Lets the user either create a six-digit password, typed twice, or check it against the one
 * stored under "myPassword" in SPUtils, and on success opens PrivateAlbumMangeActivity. init
 * builds one status image per digit and a TextWatcher that strips non-digits, updates the images
 * and calls inputComplete once six digits are typed. inputComplete chooses its branch with
 * isSetPassword, which is true while nothing is stored, and keeps the first entry in
 * temporaryPassword until the confirming entry arrives. A wrong password runs the shake animator
 * built in initView, so init must run and mAnimator must exist before any digits can be checked.
 */
package flc.ast.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPasswordBinding;
import flc.ast.dialog.SecretProtectionDialog;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;

import youzi.wuzi.hu.R;

/**
 * Screen that either sets a new six-digit password (entered twice) or checks the stored one, then
 * opens PrivateAlbumMangeActivity. An empty or missing "myPassword" in SPUtils means no password
 * is set yet.
 */
public class PasswordActivity extends BaseAc<ActivityPasswordBinding> implements SecretProtectionDialog.OnSetPasswordListener {
    // 密码长度
    private static int PWD_LENGTH = 6;
    // 临时密码的存储
    private String temporaryPassword;
    /**
     * Dialog shown on first use to set security data and, from the modification links, to change
     * the password; this activity is its OnSetPasswordListener.
     */
    private SecretProtectionDialog mSecretProtectionDialog;

    /**
     * Must run before the shake animator is needed, because it installs the watcher that can lead
     * to wrongPassword.
     */
    private void init() {
        // 强制调出键盘
        final View view = mDataBinding.etPasswordInput;
        // The soft keyboard is requested twice, once by showSoftInput and once by a forced toggle,
        // so the keypad comes up even though the input field is the only way to type the digits.
        InputMethodManager inputManager = (InputMethodManager) Utils.getApp().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
            view.requestFocus();
            inputManager.showSoftInput(view, 0);
            inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
        // 限制输入框输入的字符串长度
        mDataBinding.etPasswordInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(PWD_LENGTH)});
        // 隐藏光标
        mDataBinding.etPasswordInput.setCursorVisible(false);
        // 设置输入框的格式
        mDataBinding.etPasswordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // One LayoutParams object is shared by all the slot images, with each image sized by its
        // own background.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Keeps the generated ids in slot order, so the watcher can map index i to the i-th digit
        // slot.
        final List<Integer> idList = new ArrayList<>();
        for (int i = 0; i < PWD_LENGTH; i++) {
            //动态添加ImageView控件
            AppCompatImageView iv = new AppCompatImageView(mContext);
            iv.setLayoutParams(params);
            iv.setBackgroundResource(R.drawable.password_status);
            // The ids are generated at runtime, so the slots can only be found again through
            // idList, not through the binding.
            int id = View.generateViewId();
            iv.setId(id);
            idList.add(id);
            mDataBinding.clPassword.addView(iv);
        }

        // 将ImageView的ID集合设置给flow_password
        int[] ids = new int[idList.size()];
        for (int j = 0; j < idList.size(); j++) ids[j] = idList.get(j);

        // The Flow helper lays out only the views whose ids it is given, so each new slot must be
        // listed here to be placed.
        mDataBinding.flowPassword.setReferencedIds(ids);

        mDataBinding.etPasswordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Removing non-digits calls setText, which runs this watcher again with the
                // cleaned text, so the first pass returns early and the second one updates the
                // slots. For example, "12a" becomes "12", and the second pass fills slots 0 and 1.
                String txt = s.toString();
                String newTxt = txt.replaceAll("[^0-9]", "");
                if (!txt.equals(newTxt)) {
                    mDataBinding.etPasswordInput.setText(newTxt);
                    mDataBinding.etPasswordInput.setSelection(newTxt.length());
                    // 直接返回，等下次replaceAll再次设置setEditText之后进行改变背景
                    return;
                }
                // Slots with an index below the typed length get level 1 (filled) and the rest get
                // level 0, so typing three digits lights slots 0 to 2.
                int len = s.length();
                for (int i = 0; i < idList.size(); i++) {
                    Drawable background = findViewById(idList.get(i)).getBackground();
                    //0~2
                    background.setLevel(i < len ? 1 : 0);
                }
                // The length filter stops input at six characters, so this fires once per complete
                // entry.
                if (len == PWD_LENGTH) inputComplete();
            }
        });
    }

    /**
     * The text is read back from the field rather than from the watcher, and after trim it still
     * holds the six digits the watcher allowed.
     */
    private void inputComplete() {
        String txt = mDataBinding.etPasswordInput.getText().toString().trim();
        if (isSetPassword()) {
            // An empty temporaryPassword means this is the first of the two entries, so it is
            // stored and the prompt asks for confirmation.
            if (TextUtils.isEmpty(temporaryPassword)) {
                temporaryPassword = txt;
                mDataBinding.tvPwdPrompt.setText(R.string.confirm_password);
            } else {
                // 如果临时密码与再次确认密码相同
                if (txt.equals(temporaryPassword)) {
                    // The activity is started and finished before the password is saved, but both
                    // steps run within this same call.
                    startEncryptionActivity();
                    // 设置密码之后再存到sp里面
                    SPUtils.getInstance().put("myPassword", txt);
                } else {
                    ToastUtils.showShort(getString(R.string.two_different_passwords));
                    mDataBinding.tvPwdPrompt.setText(R.string.set_password);
                    // A mismatch drops the first entry, so the user starts over from the
                    // set-password prompt.
                    temporaryPassword = null;
                }
            }
            // In set mode the field is cleared after each entry, and the watcher then resets every
            // slot to level 0. In verify mode, clearing after a wrong password waits until the
            // shake animation ends.
            mDataBinding.etPasswordInput.setText("");
        } else {
            // 如果密码相同
            if (txt.equals(SPUtils.getInstance().getString("myPassword", ""))) {
                startEncryptionActivity();
            } else {
                // A wrong entry leaves the six digits in the field until the animator's end
                // listener clears them.
                wrongPassword();
            }
        }
    }

    /**
     * 判断设置密码还是输入密码
     */
    private boolean isSetPassword() {
        // True means no password exists yet and the screen is in set mode. Any stored non-empty
        // value switches it to verify mode.
        String password = SPUtils.getInstance().getString("myPassword", "");
        return TextUtils.isEmpty(password);
    }

    /**
     * Hides the keyboard before leaving. When no view has focus, it reuses or adds a hidden
     * EditText of zero size, tagged "keyboardTagView", on the decor view as the focus target for
     * KeyboardUtils.hideSoftInput.
     */
    private void startEncryptionActivity() {
        Window window = getWindow();
        if (window != null) {
            View focusView = window.getCurrentFocus();
            if (focusView == null) {
                ViewGroup decorView = (ViewGroup) window.getDecorView();
                focusView = decorView.findViewWithTag("keyboardTagView");
                if (focusView == null) {
                    focusView = new EditText(window.getContext());
                    focusView.setTag("keyboardTagView");
                    decorView.addView(focusView, 0, 0);
                }
                focusView.requestFocus();
            }
            KeyboardUtils.hideSoftInput(focusView);
        }
        startActivity(PrivateAlbumMangeActivity.class);
        finish();
    }

    /**
     * Static entry point that launches this screen from any Context.
     */
    public static void goTo(Context context) {
        Intent intent = new Intent(context, PasswordActivity.class);
        context.startActivity(intent);
    }

    /**
     * 里面有0,1,2三个等级
     */
    private void setLevel(int level) {
        // Applies one level to every AppCompatImageView child of clPassword, which includes the
        // slots added in init. Level 2 is used for a wrong password and 0 for a reset.
        int childCount = mDataBinding.clPassword.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = mDataBinding.clPassword.getChildAt(i);
            // 如果是ImageView
            if (child instanceof AppCompatImageView) {
                Drawable background = child.getBackground();
                background.setLevel(level);
            }
        }
    }

    private ObjectAnimator mAnimator;

    /**
     * Marks every slot with level 2, then starts the shake. The end listener set in initView shows
     * the toast and resets the slots.
     */
    private void wrongPassword() {
        setLevel(2);
        mAnimator.start();
    }

    @Override
    public int onCreate() {
        // Returns the layout resource for this screen.
        return R.layout.activity_password;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container);
        // init must come before the animator is assigned below. A full entry can only arrive
        // through user input after initView returns, so mAnimator is set by then.
        init();
        mSecretProtectionDialog = new SecretProtectionDialog(mContext, this);
        // On first use the security dialog opens right away, and the modification links are hidden
        // because there is no password to change.
        if (isSetPassword()) {
            mSecretProtectionDialog.showSetSecurity();
            mDataBinding.tvPwdPrompt.setText(R.string.set_password);
            mDataBinding.tvModification.setVisibility(View.GONE);
            mDataBinding.tvModification2.setVisibility(View.GONE);
        }
        mDataBinding.tvModification.setOnClickListener(this);
        mDataBinding.tvModification2.setOnClickListener(this);
        // 密码错误提示动画
        mAnimator = ObjectAnimator.ofFloat(mDataBinding.clPassword, "translationX", 0, 25, -25, 20, -20, 15, -15, 10, -10, 5, -5, 0);
        mAnimator.setDuration(500);
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Runs after the shake, so the wrong digits stay visible during the animation and
                // are cleared only afterwards.
                ToastUtils.showShort(getString(R.string.incorrect_password));
                mDataBinding.etPasswordInput.setText("");
                setLevel(0);
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvModification:
            case R.id.tvModification2:
                mSecretProtectionDialog.show();
                break;
        }
    }

    @Override
    public void onSetPassword() {
        // Starts a fresh instance of this screen and finishes the current one, so the new instance
        // reads the stored password again in initView.
        goTo(mContext);
        finish();
    }
}
