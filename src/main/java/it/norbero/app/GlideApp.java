/*
 * Static forwarders to Glide.with, so callers can write GlideApp.with just as they would with a
 * generated API.
 */
package it.norbero.app;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * The app's entry point to Glide, which Glide's annotation processor would generate from an
 * AppGlideModule; the app registers no module of its own, so these are Glide's own requests.
 */
public final class GlideApp {
  /**
   * Private so the class is used only through its static methods.
   */
  private GlideApp() {
  }

  @NonNull
  public static RequestManager with(@NonNull Context context) {
    return Glide.with(context);
  }

  @NonNull
  public static RequestManager with(@NonNull View view) {
    return Glide.with(view);
  }
}
