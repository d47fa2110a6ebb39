/*
 * Holds typed references to the account-login screen's views: the account and password inputs, the
 * login row, the agreement checkbox and the two rule text views. It also offers static ways to
 * obtain an instance for R.layout.activity_account_login. The inflate overloads create the view
 * tree through ViewDataBinding.inflateInternal, while the bind overloads wrap a view that already
 * exists. Variants without a component argument use DataBindingUtil.getDefaultComponent(); the
 * ones that take a component are deprecated.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.R;

public abstract class ActivityAccountLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbInfoAgree;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final RelativeLayout rlLogin;

  @NonNull
  public final TextView tvPrivacyRule;

  @NonNull
  public final TextView tvUserRule;

  /**
   * Subclasses supply the views in the parameter order shown here. That order is alphabetical by
   * field name and does not follow their position in the layout.
   */
  protected ActivityAccountLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbInfoAgree, EditText etAccount, EditText etPassword, RelativeLayout rlLogin,
      TextView tvPrivacyRule, TextView tvUserRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbInfoAgree = cbInfoAgree;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.rlLogin = rlLogin;
    this.tvPrivacyRule = tvPrivacyRule;
    this.tvUserRule = tvUserRule;
  }

  @NonNull
  public static ActivityAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so that callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountLoginBinding>inflateInternal(inflater, R.layout.activity_account_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached, and layout params
    // from a parent are not applied.
    return ViewDataBinding.<ActivityAccountLoginBinding>inflateInternal(inflater, R.layout.activity_account_login, null, false, component);
  }

  public static ActivityAccountLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the activity_account_login layout id, so the view should be the root
    // of that layout.
    return (ActivityAccountLoginBinding)bind(component, view, R.layout.activity_account_login);
  }
}
