/*
 * Holds typed references to the five views of the about-us screen: the app logo and the app-name,
 * version, version-check and ICP text views. It also offers static ways to get an instance for
 * R.layout.activity_about_us. Every inflate overload ends in ViewDataBinding.inflateInternal, and
 * the bind overloads attach to a view that has already been inflated. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.R;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAppLogo;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvCheckVersion;

  @NonNull
  public final TextView tvIcp;

  @NonNull
  public final TextView tvVersion;

  /**
   * Subclasses pass in the views they located in the layout. Because the fields are final, these
   * references stay fixed for the life of the binding.
   */
  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAppLogo, TextView tvAppName, TextView tvCheckVersion, TextView tvIcp,
      TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAppLogo = ivAppLogo;
    this.tvAppName = tvAppName;
    this.tvCheckVersion = tvCheckVersion;
    this.tvIcp = tvIcp;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so callers that set none get the same result as the
    // deprecated overload would give with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must place the returned root view
    // into a hierarchy itself.
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by the activity_about_us layout id, so the view passed in should be
    // that layout's root.
    return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
  }
}
