/*
 * Collects a security answer in a dialog and uses it in two ways, stored through SPUtils under the
 * key "myAnswer". When no answer is stored, the first entry is saved and the listener is told to
 * continue to password setup. Once an answer exists, a matching entry clears the stored
 * "myPassword" value. Both paths dismiss the dialog after a short delay. The dismiss listener
 * finishes every open PasswordActivity if no answer is stored at that point, so dismissing without
 * saving also closes that screen.
 */
package flc.ast.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.activity.PasswordActivity;
import flc.ast.databinding.DialogSecretProtectionBinding;

import java.util.List;

import stark.common.basic.base.BaseSmartDialog;

import youzi.wuzi.hu.R;

public class SecretProtectionDialog extends BaseSmartDialog<DialogSecretProtectionBinding> implements View.OnClickListener {

    private final OnSetPasswordListener listener;

    /**
     * Despite its name, this returns true when no answer is stored yet, meaning "myAnswer" is
     * missing or empty.
     */
    private boolean isSetSecretProtection() {
        String myAnswer = SPUtils.getInstance().getString("myAnswer", "");
        return TextUtils.isEmpty(myAnswer);
    }

    private void setSecretProtection() {
        String answer = mDataBinding.answerEdit.getText().toString().trim();
        if (TextUtils.isEmpty(answer)) {
            ToastUtils.showShort(getContext().getString(R.string.please_enter_the_security));
            return;
        }
        Runnable runnable;
        // The answer must be saved before the delayed dismiss. By the time the dismiss listener
        // checks, an answer exists, so PasswordActivity stays open for password setup.
        if (isSetSecretProtection()) {
            SPUtils.getInstance().put("myAnswer", answer);
            runnable = () -> {
                if (listener != null) {
                    listener.onSetPassword();
                }
                dismiss();
            };
        } else {
            // The comparison is exact and case-sensitive on the trimmed input, and a mismatch
            // leaves the dialog open for another try.
            if (!answer.equals(SPUtils.getInstance().getString("myAnswer", ""))) {
                ToastUtils.showShort(getContext().getString(R.string.secret_security_error));
                return;
            }
            SPUtils.getInstance().put("myPassword", "");
            runnable = () -> dismiss();
        }
        // Handler() binds to the calling thread's looper, here the click's thread, so the chosen
        // runnable runs there 100 ms later.
        new Handler().postDelayed(runnable, 100);
    }

    public SecretProtectionDialog(@NonNull Context context, OnSetPasswordListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_secret_protection;
    }

    @Override
    public void initView(View dialogView) {
        mDataBinding.nextStepText.setOnClickListener(this);
        // 未设置密保时，关闭对话框的同时关闭PasswordActivity
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (isSetSecretProtection()) {
                    List<Activity> activityList = ActivityUtils.getActivityList();
                    for (Activity activity : activityList) {
                        if (activity.getClass().equals(PasswordActivity.class)) {
                            activity.finish();
                            activity.overridePendingTransition(0, 0);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvNextStep) {
            setSecretProtection();
        }
    }

    /**
     * 设置密保时调用
     */
    public void showSetSecurity() {
        // This does nothing once an answer is stored, so the setup title only appears for
        // first-time setup. The title is set after show().
        if (isSetSecretProtection()) {
            show();
            mDataBinding.titleText.setText(getContext().getString(R.string.security_settings));
        }
    }

    public interface OnSetPasswordListener {
        void onSetPassword();
    }
}
