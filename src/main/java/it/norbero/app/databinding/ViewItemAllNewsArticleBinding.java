package it.norbero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.norbero.app.R;

/**
 * it.norbero.app implementation of View Binding.
 * Provides type-safe access to views for the view_item_all_news_article.xml layout.
 *
 * View Binding generates a binding class for each XML layout file present in that module.
 * An instance of the binding class contains direct references for the layout views that have IDs.
 */
public final class ViewItemAllNewsArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgArticle;

  @NonNull
  public final TextView txtArticleCategory;

  @NonNull
  public final TextView txtArticleDate;

  @NonNull
  public final TextView txtArticleTitle;

  /**
   * Private, so every instance has passed the checks in bind and all four views are non-null.
   */
  private ViewItemAllNewsArticleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgArticle, @NonNull TextView txtArticleCategory,
      @NonNull TextView txtArticleDate, @NonNull TextView txtArticleTitle) {
    this.rootView = rootView;
    this.imgArticle = imgArticle;
    this.txtArticleCategory = txtArticleCategory;
    this.txtArticleDate = txtArticleDate;
    this.txtArticleTitle = txtArticleTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemAllNewsArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemAllNewsArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attaching is done separately so the returned view
    // is always this layout's root.
    View root = inflater.inflate(R.layout.view_item_all_news_article, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemAllNewsArticleBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Lookups run in field order. The error reports the first missing ID, so a layout missing both
    // imgArticle and txtArticleTitle reports imgArticle.
    missingId: {
      id = R.id.imgArticle;
      ImageView imgArticle = ViewBindings.findChildViewById(rootView, id);
      if (imgArticle == null) {
        break missingId;
      }

      id = R.id.txtArticleCategory;
      TextView txtArticleCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtArticleCategory == null) {
        break missingId;
      }

      id = R.id.txtArticleDate;
      TextView txtArticleDate = ViewBindings.findChildViewById(rootView, id);
      if (txtArticleDate == null) {
        break missingId;
      }

      id = R.id.txtArticleTitle;
      TextView txtArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtArticleTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Binding a view of another type throws ClassCastException.
      return new ViewItemAllNewsArticleBinding((LinearLayout) rootView, imgArticle,
          txtArticleCategory, txtArticleDate, txtArticleTitle);
    }
    // The resource name has the form package:id/txtArticleTitle and is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
