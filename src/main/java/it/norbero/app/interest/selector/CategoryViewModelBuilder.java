/*
 * Declares the chainable setters for a category row model, each returning the builder so calls can
 * be strung together. The setters cover the row's id, its lifecycle and visibility callbacks, grid
 * span, checked state, title, subtitle and checked-change listener.
 */
package it.norbero.app.interest.selector;

import android.widget.CompoundButton;

import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelCheckedChangeListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Implemented by CategoryViewModel_, whose addTo rejects a model unless some title overload and
 * some subtitle overload were called. Checked state and the listener may be left unset.
 */
public interface CategoryViewModelBuilder {

    CategoryViewModelBuilder id(long id);

    CategoryViewModelBuilder id(long id1, long id2);

    CategoryViewModelBuilder id(CharSequence key);

    CategoryViewModelBuilder id(CharSequence key, long id);

    CategoryViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

    CategoryViewModelBuilder id(Number... ids);

    CategoryViewModelBuilder onBind(OnModelBoundListener<CategoryViewModel_, CategoryView> listener);

    CategoryViewModelBuilder onUnbind(OnModelUnboundListener<CategoryViewModel_, CategoryView> listener);

    CategoryViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CategoryViewModel_, CategoryView> listener);

    CategoryViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CategoryViewModel_, CategoryView> listener);

    CategoryViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    CategoryViewModelBuilder checked(boolean checked);

    /**
     * The title can come from a string resource, a formatted resource, literal text or a plural
     * resource chosen by quantity. In the implementation each overload overwrites the same holder,
     * so whichever is called last wins.
     */
    CategoryViewModelBuilder title(@StringRes int stringRes);

    CategoryViewModelBuilder title(@StringRes int stringRes, Object... args);

    CategoryViewModelBuilder title(CharSequence title);

    CategoryViewModelBuilder titleQuantityRes(@PluralsRes int pluralRes, int quantity, Object... args);

    /**
     * Subtitle overloads follow the same four forms and the same last-call-wins rule as the title
     * ones.
     */
    CategoryViewModelBuilder subTitle(@StringRes int stringRes);

    CategoryViewModelBuilder subTitle(@StringRes int stringRes, Object... args);

    CategoryViewModelBuilder subTitle(CharSequence subTitle);

    CategoryViewModelBuilder subTitleQuantityRes(@PluralsRes int pluralRes, int quantity, Object... args);

    /**
     * Either listener form replaces the other, because both are stored in one field. The
     * model-aware form is wrapped into a plain CompoundButton listener before it is stored.
     */
    CategoryViewModelBuilder checkedChangeListener(OnModelCheckedChangeListener<CategoryViewModel_, CategoryView> listener);

    CategoryViewModelBuilder checkedChangeListener(CompoundButton.OnCheckedChangeListener listener);
}
