/*
 * Holds handles to the activity_login layout's views: login-method containers, phone number and
 * code inputs, a consent checkbox, rule labels, last-login image markers and a transparent toolbar
 * include. The inflate and bind overloads resolve the layout through R.layout.activity_login and
 * the ViewDataBinding machinery. They use DataBindingUtil's default component unless one is
 * passed. The concrete subclass then locates each view and hands them all to the protected
 * constructor.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbInfoAgree;

  @NonNull
  public final ConstraintLayout clLoginWay;

  @NonNull
  public final ConstraintLayout clOtherLoginWay;

  @NonNull
  public final ConstraintLayout clPhoneLogin;

  @NonNull
  public final EditText etPhoneCode;

  @NonNull
  public final EditText etPhoneNum;

  @NonNull
  public final ImageView ivAliLastLogin;

  @NonNull
  public final ImageView ivAppLogo;

  @NonNull
  public final ImageView ivPhoneLastLogin;

  @NonNull
  public final ImageView ivQqLastLogin;

  @NonNull
  public final ImageView ivWxLastLogin;

  @NonNull
  public final RelativeLayout rlWxLogin;

  /**
   * The toolbar is a nested binding rather than a view, so its own widgets are reached through
   * this field.
   */
  @NonNull
  public final IncludeToolbarTransparentBinding toolbar;

  @NonNull
  public final TextView tvAliLogin;

  @NonNull
  public final TextView tvPhoneLogin;

  @NonNull
  public final TextView tvPhoneLoginConfirm;

  @NonNull
  public final TextView tvPrivacyRule;

  @NonNull
  public final TextView tvQqLogin;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvUserRule;

  /**
   * Parameters arrive in alphabetical order of field name, not layout order, so callers must pass
   * views by this exact position. Swapping two views of the same type, such as the two EditTexts
   * or any of the TextViews, would still compile but bind the wrong widget.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbInfoAgree, ConstraintLayout clLoginWay, ConstraintLayout clOtherLoginWay,
      ConstraintLayout clPhoneLogin, EditText etPhoneCode, EditText etPhoneNum,
      ImageView ivAliLastLogin, ImageView ivAppLogo, ImageView ivPhoneLastLogin,
      ImageView ivQqLastLogin, ImageView ivWxLastLogin, RelativeLayout rlWxLogin,
      IncludeToolbarTransparentBinding toolbar, TextView tvAliLogin, TextView tvPhoneLogin,
      TextView tvPhoneLoginConfirm, TextView tvPrivacyRule, TextView tvQqLogin, TextView tvSendCode,
      TextView tvUserRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbInfoAgree = cbInfoAgree;
    this.clLoginWay = clLoginWay;
    this.clOtherLoginWay = clOtherLoginWay;
    this.clPhoneLogin = clPhoneLogin;
    this.etPhoneCode = etPhoneCode;
    this.etPhoneNum = etPhoneNum;
    this.ivAliLastLogin = ivAliLastLogin;
    this.ivAppLogo = ivAppLogo;
    this.ivPhoneLastLogin = ivPhoneLastLogin;
    this.ivQqLastLogin = ivQqLastLogin;
    this.ivWxLastLogin = ivWxLastLogin;
    this.rlWxLogin = rlWxLogin;
    this.toolbar = toolbar;
    this.tvAliLogin = tvAliLogin;
    this.tvPhoneLogin = tvPhoneLogin;
    this.tvPhoneLoginConfirm = tvPhoneLoginConfirm;
    this.tvPrivacyRule = tvPrivacyRule;
    this.tvQqLogin = tvQqLogin;
    this.tvSendCode = tvSendCode;
    this.tvUserRule = tvUserRule;
  }

  /**
   * Convenience overload, equivalent to the four-argument form with DataBindingUtil's default
   * component.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent, so nothing is attached and the root's XML layout params are not
   * resolved against a parent.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * The view passed must be the root of an activity_login layout, because the layout id tells the
   * binding mapper which class to build.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
